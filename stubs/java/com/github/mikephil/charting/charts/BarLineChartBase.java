// Replacement for the charting library's BarLineChartBase, which the registry does not serve: the
// part of the bar and line charts that lays out the plot area, maps x positions and y values to
// pixels (upright, or turned for horizontal bars), and draws the axes' lines, grid and labels
// around the data that the subclass draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * Lays out the plot area, fits the x range and a padded value range to the data, and draws the
 * grid, the data, the axis lines and the labels in that order. Unlike the library's chart, nothing
 * here answers touch, so there is no dragging, zooming or tapping to highlight.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The plot area in pixels, set at each draw. */
    protected float contentLeft, contentTop, contentRight, contentBottom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Fills the plot area with a light grey behind the data. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** This replacement does not zoom; the flags are kept for the callers. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /**
     * Only stores the flag. In the library this turns scaling by gesture on and off, but this
     * chart has no gestures at all.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** True when x runs up the view and values run to the right (horizontal bars). */
    protected abstract boolean isHorizontal();

    /** How far the x range reaches past the first and last entry, in x units. */
    protected abstract float getXPadding();

    /** Whether the automatic value range always holds 0 (bars grow from 0). */
    protected abstract boolean includesZero();

    /** Draws the data sets inside the plot area. */
    protected abstract void drawData(Canvas canvas);

    /** The pixel along the x direction for an x position. */
    protected float xToPixel(float x) {
        float f = (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        return isHorizontal() ? contentBottom - f * (contentBottom - contentTop)
                : contentLeft + f * (contentRight - contentLeft);
    }

    /** The pixel along the value direction for a value on the given axis. */
    protected float valueToPixel(float value, AxisBase axis) {
        float f = (value - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum());
        return isHorizontal() ? contentLeft + f * (contentRight - contentLeft)
                : contentBottom - f * (contentBottom - contentTop);
    }

    /** The point on screen of (x, value) on the given value axis. */
    protected PointF toPixels(float x, float value, AxisBase axis) {
        float a = xToPixel(x), b = valueToPixel(value, axis);
        return isHorizontal() ? new PointF(b, a) : new PointF(a, b);
    }

    @Override
    protected void drawChart(Canvas canvas, float left, float top, float right, float bottom) {
        calculateRanges();
        float labelHeight = labelPaint.getFontMetrics().descent - labelPaint.getFontMetrics().ascent;
        float gap = 4f * density;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        float startLeft = left, startRight = right;
        if (isHorizontal()) {
            if (xLabels) left += maxLabelWidth(xAxis) + gap;
            if (leftLabels) bottom -= labelHeight + gap;
            if (rightLabels) top += labelHeight + gap;
        } else {
            if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= labelHeight + gap;
            if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP) top += labelHeight + gap;
            if (leftLabels) left += maxLabelWidth(axisLeft) + gap;
            if (rightLabels) right -= maxLabelWidth(axisRight) + gap;
            // Room for the halves of the end labels that stick out of the plot area.
            if (leftLabels || rightLabels) {
                if (!(xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP)) top += labelHeight / 2f;
                if (!(xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM)) bottom -= labelHeight / 2f;
            }
            if (xLabels) {
                float[] at = xAxis.computeLabelPositions();
                float firstHalf = labelPaint.measureText(xAxis.getFormattedLabel(at[0])) / 2f;
                float lastHalf = labelPaint.measureText(xAxis.getFormattedLabel(at[at.length - 1])) / 2f;
                if (at[0] <= xAxis.getAxisMinimum()) left = Math.max(left, startLeft + firstHalf);
                if (at[at.length - 1] >= xAxis.getAxisMaximum()) right = Math.min(right, startRight - lastHalf);
            }
        }
        if (right <= left || bottom <= top) return;
        contentLeft = left;
        contentTop = top;
        contentRight = right;
        contentBottom = bottom;
        viewPortHandler.setContentRect(left, top, right, bottom);

        if (drawGridBackground) {
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, gridPaint);
        }
        drawGrid(canvas, xAxis, true);
        drawGrid(canvas, axisLeft, false);
        drawGrid(canvas, axisRight, false);
        drawData(canvas);
        drawAxisLines(canvas);
        drawLabels(canvas, labelHeight, gap);
    }

    private void calculateRanges() {
        float xMin = data.getXMin(), xMax = data.getXMax();
        float pad = getXPadding();
        if (xMax - xMin + 2 * pad <= 0f) pad = 0.5f;
        xAxis.calculate(xMin - pad, xMax + pad);

        float yMin = data.getYMin(), yMax = data.getYMax();
        if (includesZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        float space = (yMax - yMin) * 0.1f;
        if (space == 0f) space = Math.max(1f, Math.abs(yMax) * 0.1f);
        float autoMin = includesZero() && yMin >= 0f ? yMin : yMin - space;
        float autoMax = includesZero() && yMax <= 0f ? yMax : yMax + space;
        axisLeft.calculate(autoMin, autoMax);
        axisRight.calculate(autoMin, autoMax);
    }

    private float maxLabelWidth(AxisBase axis) {
        float w = 0f;
        for (float v : axis.computeLabelPositions()) w = Math.max(w, labelPaint.measureText(axis.getFormattedLabel(v)));
        return w;
    }

    private void drawGrid(Canvas canvas, AxisBase axis, boolean isX) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) return;
        gridPaint.setStyle(Paint.Style.STROKE);
        // The grid colour and width are fixed here for every axis. The library takes both from
        // each axis's own grid settings.
        gridPaint.setColor(Color.rgb(200, 200, 200));
        gridPaint.setStrokeWidth(1f * density);
        gridPaint.setPathEffect(axis.getGridDashPathEffect(density));
        for (float v : axis.computeLabelPositions()) {
            if (isX) {
                PointF a = toPixels(v, axisLeft.getAxisMinimum(), axisLeft);
                PointF b = toPixels(v, axisLeft.getAxisMaximum(), axisLeft);
                drawPathLine(canvas, a, b);
            } else {
                PointF a = toPixels(xAxis.getAxisMinimum(), v, axis);
                PointF b = toPixels(xAxis.getAxisMaximum(), v, axis);
                drawPathLine(canvas, a, b);
            }
        }
        gridPaint.setPathEffect(null);
    }

    private void drawPathLine(Canvas canvas, PointF a, PointF b) {
        android.graphics.Path p = new android.graphics.Path();
        p.moveTo(a.x, a.y);
        p.lineTo(b.x, b.y);
        canvas.drawPath(p, gridPaint);
    }

    private void drawAxisLines(Canvas canvas) {
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1f * density);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            if (isHorizontal()) canvas.drawLine(contentLeft, contentTop, contentLeft, contentBottom, gridPaint);
            else {
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? contentBottom : contentTop;
                canvas.drawLine(contentLeft, y, contentRight, y, gridPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            if (isHorizontal()) canvas.drawLine(contentLeft, contentBottom, contentRight, contentBottom, gridPaint);
            else canvas.drawLine(contentLeft, contentTop, contentLeft, contentBottom, gridPaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            if (isHorizontal()) canvas.drawLine(contentLeft, contentTop, contentRight, contentTop, gridPaint);
            else canvas.drawLine(contentRight, contentTop, contentRight, contentBottom, gridPaint);
        }
    }

    private void drawLabels(Canvas canvas, float labelHeight, float gap) {
        float ascent = -labelPaint.getFontMetrics().ascent;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            for (float v : xAxis.computeLabelPositions()) {
                String text = xAxis.getFormattedLabel(v);
                float p = xToPixel(v);
                if (isHorizontal()) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    drawCenteredText(canvas, text, contentLeft - gap, p, labelPaint);
                } else {
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                            ? contentBottom + gap + ascent : contentTop - gap - labelHeight + ascent;
                    canvas.drawText(text, p, y, labelPaint);
                }
            }
        }
        drawValueAxisLabels(canvas, axisLeft, true, gap, ascent, labelHeight);
        drawValueAxisLabels(canvas, axisRight, false, gap, ascent, labelHeight);
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawValueAxisLabels(Canvas canvas, YAxis axis, boolean isLeft, float gap, float ascent, float labelHeight) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        for (float v : axis.computeLabelPositions()) {
            String text = axis.getFormattedLabel(v);
            float p = valueToPixel(v, axis);
            if (isHorizontal()) {
                labelPaint.setTextAlign(Paint.Align.CENTER);
                float y = isLeft ? contentBottom + gap + ascent : contentTop - gap - labelHeight + ascent;
                canvas.drawText(text, p, y, labelPaint);
            } else {
                labelPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                drawCenteredText(canvas, text, isLeft ? contentLeft - gap : contentRight + gap, p, labelPaint);
            }
        }
    }
}
