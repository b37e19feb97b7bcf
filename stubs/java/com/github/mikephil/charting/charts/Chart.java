// Replacement for the charting library's Chart, which the registry does not serve: the view that
// every chart is; it holds the data, the legend and description, runs the x/y reveal animation and
// draws the data (through the subclass), the legend row, or a "no data" text on its canvas.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final float density;
    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchEnabled = true;

    /** How much of the data is shown along x and along y (0..1); the animations move these. */
    protected float phaseX = 1f, phaseY = 1f;
    private ValueAnimator animatorX, animatorY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        valuePaint.setColor(Color.DKGRAY);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(10f * density);
        legendPaint.setTextSize(11f * density);
        legendPaint.setColor(Color.DKGRAY);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** This replacement has no gestures of its own (taps still reach a click listener). */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void animateX(int durationMillis) {
        animatorX = animate(animatorX, durationMillis, Easing.getEasingFunctionFromOption(Easing.EasingOption.Linear), true);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.EasingOption.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animatorY = animate(animatorY, durationMillis, Easing.getEasingFunctionFromOption(easing), false);
    }

    /**
     * Runs the phase from 0 to 1. The phase only follows frames that have advanced the clock, so a
     * host whose clock stands still (no frames drawn) keeps showing the whole chart.
     */
    private ValueAnimator animate(ValueAnimator old, int durationMillis, TimeInterpolator easing, final boolean alongX) {
        if (old != null) old.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (a.getCurrentPlayTime() <= 0 && a.getAnimatedFraction() < 1f) return;
            if (alongX) phaseX = (Float) a.getAnimatedValue();
            else phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        return animator;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorX != null) animatorX.end();
        if (animatorY != null) animatorY.end();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, labelPaint);
            labelPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float bottom = getHeight() - getPaddingBottom();
        if (legend.isEnabled()) {
            float legendHeight = legendPaint.getTextSize() + 8f * density;
            drawLegend(canvas, bottom - legendHeight / 2f);
            bottom -= legendHeight;
        }
        float left = getPaddingLeft() + 4f * density;
        float top = getPaddingTop() + 4f * density;
        float right = getWidth() - getPaddingRight() - 4f * density;
        drawChart(canvas, left, top, right, bottom - 4f * density);
    }

    /** Draws the data inside the given area. */
    protected abstract void drawChart(Canvas canvas, float left, float top, float right, float bottom);

    /** The legend's items: each data set's label and first colour (the pie lists its slices). */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (Object o : data.getDataSets()) {
            com.github.mikephil.charting.interfaces.datasets.IDataSet<?> set =
                    (com.github.mikephil.charting.interfaces.datasets.IDataSet<?>) o;
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    private void drawLegend(Canvas canvas, float centerY) {
        List<String> labels = new java.util.ArrayList<>();
        List<Integer> colors = new java.util.ArrayList<>();
        collectLegend(labels, colors);
        float x = getPaddingLeft() + 4f * density;
        float formSize = 8f * density;
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint.FontMetrics fm = legendPaint.getFontMetrics();
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < labels.size(); i++) {
            formPaint.setColor(colors.get(i));
            switch (legend.getForm()) {
                case CIRCLE:
                    canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, formPaint);
                    break;
                case LINE:
                    formPaint.setStrokeWidth(3f * density);
                    canvas.drawLine(x, centerY, x + formSize * 1.5f, centerY, formPaint);
                    x += formSize / 2f;
                    break;
                default:
                    canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, formPaint);
            }
            x += formSize + 4f * density;
            String label = labels.get(i);
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x, baseline, legendPaint);
                x += legendPaint.measureText(label);
            }
            x += 10f * density;
        }
    }

    /** The default text of a value: the number with up to one decimal. */
    protected static String formatValue(float value) {
        return new DecimalFormat("#,##0.#").format(value);
    }

    /** Draws text centred vertically on y. */
    protected static void drawCenteredText(Canvas canvas, String text, float x, float y, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
    }
}
