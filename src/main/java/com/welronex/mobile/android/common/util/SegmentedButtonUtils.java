package com.welronex.mobile.android.common.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class SegmentedButtonUtils {

    /**
     * Marks button as the selected segment, with the first color as its background and the second
     * as its text, and gives the previous selection the two colors the other way round. Returns
     * the button, which the caller keeps as the new selection. Tapping the selection again changes
     * nothing.
     */
    public static View selectButton(View button, View selectedButton, int backgroundColor, int textColor) {
        if (button != selectedButton) {
            paint(button, backgroundColor, textColor);
            if (selectedButton != null) {
                paint(selectedButton, textColor, backgroundColor);
            }
        }
        return button;
    }

    private static void paint(View button, int backgroundColor, int textColor) {
        // mutate() keeps the change to this view when other views share the background resource.
        Drawable background = button.getBackground() == null ? null : button.getBackground().mutate();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(backgroundColor);
        } else {
            button.setBackgroundColor(backgroundColor);
        }
        ((TextView) button).setTextColor(textColor);
    }
}
