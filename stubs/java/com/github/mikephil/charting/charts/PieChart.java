// Replacement for the charting library's PieChart, which the registry does not serve: a view that
// draws the first data set of its PieData as slices (each in its colour, sized by its share of the
// total), an optional hole and translucent ring, the slices' labels and values, and the legend.
// animateY sweeps the slices in.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The hole's radius in percent of the pie's radius; 0 draws a full pie. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    /** The translucent ring around the hole, in percent of the radius; at or below the hole, none. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    /** Values are drawn as percentages of the total instead of as given. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = data.getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas, float left, float top, float right, float bottom) {
        PieDataSet set = data.getDataSets().get(0);
        float total = 0f;
        for (PieEntry e : set.getValues()) total += Math.abs(e.getValue());
        if (total <= 0f) return;

        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f) return;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        viewPortHandler.setContentRect(oval.left, oval.top, oval.right, oval.bottom);

        float angle = -90f;
        float[] mids = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * phaseY;
            mids[i] = angle + sweep / 2f;
            slicePaint.setColor(set.getColor(i));
            if (sweep > 0f) canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }

        float holeRadius = radius * holeRadiusPercent / 100f;
        if (transparentCircleRadiusPercent > holeRadiusPercent && holeRadiusPercent > 0f) {
            slicePaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, slicePaint);
        }
        if (holeRadius > 0f) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, holeRadius, slicePaint);
        }

        // Labels and values sit in the middle of each slice's ring.
        float labelRadius = holeRadius > 0f ? (radius + holeRadius) / 2f : radius * 0.65f;
        valuePaint.setTextSize(set.getValueTextSize() * density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(Color.WHITE);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            String label = drawEntryLabels ? e.getLabel() : null;
            String value = null;
            if (set.isDrawValuesEnabled()) {
                float shown = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                value = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(shown, e, 0, viewPortHandler)
                        : formatValue(shown) + (usePercentValues ? " %" : "");
            }
            if (label == null && value == null) continue;
            double rad = Math.toRadians(mids[i]);
            float x = cx + (float) Math.cos(rad) * labelRadius;
            float y = cy + (float) Math.sin(rad) * labelRadius;
            float line = valuePaint.getTextSize() * 1.2f;
            if (label != null && value != null) {
                drawCenteredText(canvas, label, x, y - line / 2f, valuePaint);
                drawCenteredText(canvas, value, x, y + line / 2f, valuePaint);
            } else {
                drawCenteredText(canvas, label != null ? label : value, x, y, valuePaint);
            }
        }
    }
}
