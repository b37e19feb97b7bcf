// Replacement for the charting library's IBarDataSet, which the registry does not serve: a data
// set of bars, as a bar chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
