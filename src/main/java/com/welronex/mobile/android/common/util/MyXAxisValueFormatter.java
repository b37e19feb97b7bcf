/*
 * X-axis labels for a chart. The float axis value is truncated to an index into the date strings,
 * and that entry is reformatted as day and short month; e.g. value 2.7 picks the third string.
 */
package com.welronex.mobile.android.common.util;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class MyXAxisValueFormatter implements IAxisValueFormatter
{

    private List<String> values;

    public MyXAxisValueFormatter(List<String> values){
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return DateUtils.getStringDateFromString(values.get((int) value), "dd MMM");
    }
}
