// Replacement for the progress HUD library's KProgressHUD, which the registry does not serve: a
// modal dialog, a spinning ProgressBar on a dark rounded box over a clear window, that blocks the
// screen while it shows; show() and dismiss() may be called repeatedly on the same instance.
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {

    /** The kind of indicator shown: here an indeterminate spinner. */
    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private Dialog dialog;
    private boolean cancellable = true;

    private KProgressHUD(Context context) {
        this.context = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        return this;
    }

    /** Whether the back key (or a tap outside) closes the HUD. */
    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        if (dialog != null) dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD show() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) return this;
        if (dialog == null) dialog = build();
        dialog.setCancelable(cancellable);
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog == null || !dialog.isShowing()) return;
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException ignored) {
            // The window was already gone with its activity.
        }
    }

    private Dialog build() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.argb(200, 0, 0, 0));
        box.setCornerRadius(10 * density);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);

        FrameLayout frame = new FrameLayout(context);
        frame.setBackground(box);
        int pad = (int) (20 * density);
        frame.setPadding(pad, pad, pad, pad);
        frame.addView(spinner, new FrameLayout.LayoutParams(
                (int) (48 * density), (int) (48 * density), Gravity.CENTER));
        d.setContentView(frame);

        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
            window.setGravity(Gravity.CENTER);
        }
        return d;
    }
}
