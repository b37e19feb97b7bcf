// Replacement for the charting library's Legend, which the registry does not serve: the row under a
// chart that shows each data set's (or pie slice's) colour in a given form and its label.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /** The shape drawn before each legend label. */
    public enum LegendForm {
        SQUARE,
        CIRCLE,
        LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
