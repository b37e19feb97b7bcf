// Replacement for the charting library's LineDataProvider, which the registry does not serve: what
// a line chart offers to a fill formatter (its data and its left axis).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();

    YAxis getAxisLeft();
}
