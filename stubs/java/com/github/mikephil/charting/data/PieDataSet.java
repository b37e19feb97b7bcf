// Replacement for the charting library's PieDataSet, which the registry does not serve: the slices
// of a pie, each drawn in the colour at its index.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
