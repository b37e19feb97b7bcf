// Replacement for the charting library's YAxis, which the registry does not serve: the value axis
// of a bar or line chart (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public YAxis() {
        super(0f);
    }
}
