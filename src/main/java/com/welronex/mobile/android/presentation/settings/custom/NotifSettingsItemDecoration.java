/*
 * Draws section headers for a notification-settings list. getItemOffsets reserves backgroundHeight
 * pixels above each row that the callback marks as a section start. onDrawOver paints a coloured
 * band in that gap and writes the callback's header text in it, so both gaps and text depend on
 * the callback answering consistently for a position.
 */
package com.welronex.mobile.android.presentation.settings.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.settings.callback.NotifSettingsHeaderCallback;

public class NotifSettingsItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Given in sp and multiplied by scaledDensity in getTextSize, so the header follows the user's
     * font scale.
     */
    private static float TEXT_SIZE = 13f;
    private int backgroundHeight,
            textMarginLeft;
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Context context;
    private NotifSettingsHeaderCallback listener;

    public NotifSettingsItemDecoration(NotifSettingsHeaderCallback listener, Context context){
        this.context = context;
        this.listener = listener;
        backgroundHeight = context.getResources().getDimensionPixelSize(R.dimen.sxxx);
        textMarginLeft = context.getResources().getDimensionPixelOffset(R.dimen.xxm);
        textPaint.setColor(context.getResources().getColor(R.color.text_default_color));
        textPaint.setTextSize(getTextSize());
        textPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (listener.isSectionEmail(position)){
            outRect.top = backgroundHeight;
        }else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Stops the same header text being drawn twice in one pass when two visible rows both
        // report a section start.
        String previousHeader = "";
        for(int i= 0; i < parent.getChildCount(); i++){
            View child = parent.getChildAt(i);
            int postition = parent.getChildAdapterPosition(child);
            // Rows without an adapter position, such as views being removed, are skipped because
            // the callback looks rows up by position.
            if (postition != RecyclerView.NO_POSITION){
                String header = listener.getHeader(postition);
                if (!previousHeader.equals(header) && listener.isSectionEmail(postition)){
                    drawText(c, parent.getChildAt(i) ,header);
                    previousHeader = header;
                }
            }
        }
    }

    private void drawText(Canvas c, View top, String header){
        Float posX = (float) textMarginLeft,
        posY = (float) top.getTop() - (backgroundHeight/2),
        offsetY = textPaint.getFontMetrics().ascent*-0.4f;
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(context.getResources().getColor(R.color.color_divider));
        backgroundPaint.setStyle(Paint.Style.FILL);
        // The band spans the full canvas width and fills exactly the gap that getItemOffsets
        // reserved above the row.
        c.drawRect(0, top.getTop() - backgroundHeight, c.getWidth(), top.getTop(), backgroundPaint);
        c.drawText(header, posX, posY+offsetY, textPaint);
    }

    private Float getTextSize(){
        return TEXT_SIZE * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
