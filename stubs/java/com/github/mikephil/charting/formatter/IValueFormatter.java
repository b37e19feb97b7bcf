// Replacement for the charting library's IValueFormatter, which the registry does not serve: turns
// an entry's value into the label drawn next to it (a bar's or a point's value text).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
