// Replacement for the charting library's AxisBase, which the registry does not serve: one axis of a
// bar or line chart: its range (fixed or from the data), the line, grid lines and labels it draws,
// the step between labels and the formatter of the labels.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawLimitLinesBehindData;
    private float granularity;
    private boolean customMin, customMax;
    private float axisMinimum, axisMaximum;
    private IAxisValueFormatter valueFormatter;
    private float gridDashLength, gridDashSpace, gridDashPhase;
    private boolean gridDashed;

    protected AxisBase(float defaultGranularity) {
        granularity = defaultGranularity;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** No limit lines are drawn by this replacement; the flag is kept for the callers. */
    public void setDrawLimitLinesBehindData(boolean behind) {
        drawLimitLinesBehindData = behind;
    }

    /** The smallest step between two labels (and grid lines). */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    /** The fixed minimum, or the one the chart computed from its data when none was set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public boolean isAxisMinCustom() {
        return customMin;
    }

    public boolean isAxisMaxCustom() {
        return customMax;
    }

    /** Called by the chart with the range it uses; fixed ends are kept. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) axisMinimum = dataMin;
        if (!customMax) axisMaximum = dataMax;
        if (axisMaximum <= axisMinimum) {
            if (customMin && !customMax) axisMaximum = axisMinimum + 1f;
            else axisMinimum = axisMaximum - 1f;
        }
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashed = true;
        gridDashLength = lineLength;
        gridDashSpace = spaceLength;
        gridDashPhase = phase;
    }

    /** The dash of the grid lines, or null when they are solid. */
    public DashPathEffect getGridDashPathEffect(float density) {
        if (!gridDashed || gridDashSpace <= 0f || gridDashLength <= 0f) return null;
        return new DashPathEffect(new float[]{gridDashLength * density, gridDashSpace * density}, gridDashPhase * density);
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The label positions: multiples of a rounded step, about six over the range. */
    public float[] computeLabelPositions() {
        float range = axisMaximum - axisMinimum;
        if (range <= 0f) return new float[]{axisMinimum};
        double raw = range / 5.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double step = (norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10) * magnitude;
        if (granularity > 0f && step < granularity) step = granularity;
        double first = Math.ceil(axisMinimum / step - 1e-6) * step;
        int count = 0;
        for (double v = first; v <= axisMaximum + step * 1e-6; v += step) count++;
        float[] positions = new float[count];
        for (int i = 0; i < count; i++) positions[i] = (float) (first + i * step);
        return positions;
    }

    /** The text of the label at value: the formatter's, or the number itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return new DecimalFormat("#,##0.##").format(value);
    }
}
