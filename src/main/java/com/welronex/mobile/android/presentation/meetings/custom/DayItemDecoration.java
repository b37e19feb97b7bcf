/*
 * Draws day-section headers above a RecyclerView's rows. getItemOffsets pushes down each item the
 * callback marks as a section start by backgroundHeight pixels. onDrawOver then fills that gap
 * with a divider-colored band and the header text from the callback. Both methods ask
 * isSectionDate about the same position, so the band drawn and the space reserved stay in step.
 * Sizes, colors and the text paint are resolved once, in the constructor, from the given Context.
 */
package com.welronex.mobile.android.presentation.meetings.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.welronex.mobile.android.R;

public class DayItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height in pixels of the band reserved above each section-start item, and of the rectangle
     * drawn into it.
     */
    private int backgroundHeight;
    private int textMarginLeft;
    /**
     * Size in sp; getTextSize converts it, e.g. 13 × scaledDensity 2.0 = 26 px.
     */
    private static float TEXT_SIZE = 13;

    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private DateHeaderCallback listener;
    private Context context;

    public DayItemDecoration(DateHeaderCallback dateHeaderCallback, Context context) {
        this.context = context;
        this.listener = dateHeaderCallback;

        backgroundHeight = context.getResources().getDimensionPixelSize(R.dimen.sxxx);
        textMarginLeft = context.getResources().getDimensionPixelOffset(R.dimen.xxm);

        textPaint.setColor(context.getResources().getColor(R.color.color_black));
        textPaint.setTextSize(getTextSize());
        textPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                               @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int itemPosition = parent.getChildAdapterPosition(view);

        // A positive outRect.top shifts the child down, leaving room above it that onDrawOver
        // paints over.
        if (listener.isSectionDate(itemPosition)) {
            outRect.top = backgroundHeight;
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Holds the last header drawn, so consecutive visible children with the same header text
        // get it only once; children are visited in getChildAt order.
        String previousHeader = "";

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);

            final int itemPosition = parent.getChildAdapterPosition(child);

            // Children with no adapter position, such as views animating out after removal, are
            // skipped.
            if (itemPosition != RecyclerView.NO_POSITION) {
                final String header = listener.getHeader(itemPosition);

                if (!previousHeader.equals(header)) {
                    if (listener.isSectionDate(itemPosition)) {
                        drawText(c, child, header);
                        // Updated only when a header is actually drawn, so a non-section child
                        // never changes it.
                        previousHeader = header;
                    }
                }
            }
        }
    }

    private void drawText(Canvas canvas, View child, String text) {
        final float textX = textMarginLeft;
        // Middle of the band above the child, e.g. top 300 and height 40 give 280;
        // backgroundHeight / 2 is integer division, so 41 gives 20.
        final Float textY = (float) child.getTop() - backgroundHeight / 2;

        // The ascent is negative, so this is a downward shift of 0.4 of it (ascent −24 gives +9.6)
        // that moves the baseline to roughly center the glyphs on textY.
        final Float textCenterVerticalPos = -textPaint.getFontMetrics().ascent * 0.4f;

        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.color_divider));
        paint.setStyle(Paint.Style.FILL);
        // Spans the full canvas width, from the band top down to the child's top edge, covering
        // exactly the offset added in getItemOffsets.
        canvas.drawRect(
                0,
                child.getTop() - backgroundHeight,
                canvas.getWidth(),
                child.getTop(),
                paint
        );

        canvas.drawText(text, textX, textY + textCenterVerticalPos, textPaint);
    }


    /**
     * Converts TEXT_SIZE from sp to pixels using the display's scaled density.
     */
    private Float getTextSize(){
        return TEXT_SIZE * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
