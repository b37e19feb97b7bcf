// Replacement for the charting library's BarEntry, which the registry does not serve: one bar, at x
// position x with length y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
