// Replacement for the charting library's LineChart, which the registry does not serve: a view that
// draws each line data set as a line through its points (colour, width, dash), the area under it
// filled down to the fill formatter's level, optional point circles and values, inside the axes.
// animateX draws the line in from left to right.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each data set as straight segments through its points, with an optional fill, circles and
 * values, clipped to the plot area. Unlike the library, it ignores the set's drawing mode, so
 * cubic and stepped lines come out straight.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected float getXPadding() {
        return 0f;
    }

    @Override
    protected boolean includesZero() {
        return false;
    }

    @Override
    protected void drawData(Canvas canvas) {
        canvas.save();
        canvas.clipRect(contentLeft, contentTop, contentRight, contentBottom);
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            int n = set.getEntryCount();
            if (n == 0) continue;

            // The part of the line that the x animation has reached so far.
            float reach = phaseX * (n - 1);
            int last = (int) Math.floor(reach);
            List<PointF> points = new ArrayList<>();
            for (int j = 0; j <= last && j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                points.add(toPixels(e.getX(), e.getY() * phaseY, getAxisLeft()));
            }
            float frac = reach - last;
            if (frac > 0f && last + 1 < n) {
                Entry a = set.getEntryForIndex(last), b = set.getEntryForIndex(last + 1);
                points.add(toPixels(a.getX() + (b.getX() - a.getX()) * frac,
                        (a.getY() + (b.getY() - a.getY()) * frac) * phaseY, getAxisLeft()));
            }

            Path line = new Path();
            for (int j = 0; j < points.size(); j++) {
                if (j == 0) line.moveTo(points.get(j).x, points.get(j).y);
                else line.lineTo(points.get(j).x, points.get(j).y);
            }

            if (set.isDrawFilledEnabled() && points.size() > 1) {
                float fillLevel = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this)
                        : getAxisLeft().getAxisMinimum();
                float fillY = valueToPixel(fillLevel, getAxisLeft());
                Path fill = new Path(line);
                fill.lineTo(points.get(points.size() - 1).x, fillY);
                fill.lineTo(points.get(0).x, fillY);
                fill.close();
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setPathEffect(null);
                linePaint.setColor(set.getFillColor());
                linePaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, linePaint);
            }

            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            linePaint.setStrokeJoin(Paint.Join.ROUND);
            linePaint.setStrokeCap(Paint.Cap.ROUND);
            // Only the set's first colour is used for the whole line. The library colours each
            // segment with its own colour when a set has more than one.
            linePaint.setColor(set.getColor(0));
            linePaint.setPathEffect(set.getDashPathEffect(density));
            canvas.drawPath(line, linePaint);
            linePaint.setPathEffect(null);

            int shown = Math.min(n, last + 1);
            if (set.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < shown; j++) {
                    linePaint.setColor(set.getColor(0));
                    canvas.drawCircle(points.get(j).x, points.get(j).y, 4f * density, linePaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        linePaint.setColor(Color.WHITE);
                        canvas.drawCircle(points.get(j).x, points.get(j).y, 2f * density, linePaint);
                    }
                }
            }
            if (set.isDrawValuesEnabled()) {
                valuePaint.setTextSize(set.getValueTextSize() * density);
                valuePaint.setTextAlign(Paint.Align.CENTER);
                valuePaint.setColor(Color.DKGRAY);
                for (int j = 0; j < shown; j++) {
                    Entry e = set.getEntryForIndex(j);
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, viewPortHandler)
                            : formatValue(e.getY());
                    canvas.drawText(text, points.get(j).x, points.get(j).y - 6f * density, valuePaint);
                }
            }
        }
        canvas.restore();
    }
}
