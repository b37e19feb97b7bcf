// Replacement for the charting library's ComponentBase, which the registry does not serve: what
// the parts of a chart (axes, legend, description) share: whether they are drawn.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
