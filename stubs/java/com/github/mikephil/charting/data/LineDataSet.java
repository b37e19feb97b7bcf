// Replacement for the charting library's LineDataSet, which the registry does not serve: the points
// of one line with its width, dash, circles and the filled area under it.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Holds a line's width, dash, fill and circle settings; a fill formatter that was never set stays
 * null, where the library supplies a default one.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private float lineWidth = 1f;
    private float dashLength, dashSpace, dashPhase;
    private boolean dashed;
    private boolean drawFilled;
    private int fillColor = 0xFF40A0DC;
    private int fillAlpha = 85;
    private IFillFormatter fillFormatter;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float widthDp) {
        // The width is stored as given, where the library clamps it to 0.2 to 10 dp and converts
        // it to pixels.
        lineWidth = widthDp;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashed = true;
        dashLength = lineLength;
        dashSpace = spaceLength;
        dashPhase = phase;
    }

    @Override
    public DashPathEffect getDashPathEffect(float density) {
        // A dash with no space between is a solid line.
        if (!dashed || dashSpace <= 0f || dashLength <= 0f) return null;
        return new DashPathEffect(new float[]{dashLength * density, dashSpace * density}, dashPhase * density);
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }
}
