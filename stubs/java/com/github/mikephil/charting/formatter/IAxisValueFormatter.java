// Replacement for the charting library's IAxisValueFormatter, which the registry does not serve:
// turns an axis position into the label drawn on that axis.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
