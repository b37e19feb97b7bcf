// Replacement for the charting library's HorizontalBarChart, which the registry does not serve: a
// view that draws each bar entry as a bar growing rightwards from 0 to its value, at its x position
// counted upwards, in its data set's colour for that index, with an optional shadow and the value
// text past (or inside) the bar's end. animateY grows the bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class HorizontalBarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws a faint band over each bar's whole value range behind the bar. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    /** True puts the value text just past the bar's end, false just inside it. */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    /** True makes the x range hold the first and last bars whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }

    @Override
    protected float getXPadding() {
        return fitBars ? data.getBarWidth() / 2f : 0.5f;
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        float zero = Math.max(getAxisLeft().getAxisMinimum(), Math.min(0f, getAxisLeft().getAxisMaximum()));
        List<IBarDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (drawBarShadow) {
                    barPaint.setColor(Color.argb(30, 0, 0, 0));
                    canvas.drawRect(rect(e.getX() - half, getAxisLeft().getAxisMinimum(),
                            e.getX() + half, getAxisLeft().getAxisMaximum()), barPaint);
                }
                barPaint.setColor(set.getColor(j));
                RectF bar = rect(e.getX() - half, zero, e.getX() + half, e.getY() * phaseY);
                canvas.drawRect(bar, barPaint);

                if (!set.isDrawValuesEnabled()) continue;
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler)
                        : formatValue(e.getY());
                valuePaint.setTextSize(set.getValueTextSize() * density);
                valuePaint.setColor(Color.DKGRAY);
                // Past the end: to the right of a positive bar, to the left of a negative one;
                // inside: the other way.
                boolean positive = e.getY() >= 0f;
                float gap = 4f * density;
                boolean toRight = positive == drawValueAboveBar;
                float end = positive ? bar.right : bar.left;
                valuePaint.setTextAlign(toRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = toRight ? end + gap : end - gap;
                drawCenteredText(canvas, text, x, bar.centerY(), valuePaint);
            }
        }
        valuePaint.setTextAlign(Paint.Align.LEFT);
    }

    private RectF rect(float x1, float v1, float x2, float v2) {
        PointF a = toPixels(x1, v1, getAxisLeft()), b = toPixels(x2, v2, getAxisLeft());
        return new RectF(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
    }
}
