/*
 * Animates view heights for expanding and collapsing sections, and adds small helpers to tint a
 * tab and toggle visibility. Every height animation writes the view's LayoutParams height on each
 * frame and calls requestLayout, so the parent lays the view out again at the new size. The
 * Animation-based pair measures or reads the height itself; the ValueAnimator-based pair runs
 * between the current height and a height the caller supplies.
 */
package com.welronex.mobile.android.common.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

public class AnimationUtil {

    private static final String TAG = "AnimationUtil";

    /**
     * Grows the view from 1 px to its measured height over 450 ms. The layout params are turned
     * into measure specs against the parent's size.
     */
    public static void expand(final View view) {
        // Without a View parent, the parent size is taken as 0; a MATCH_PARENT dimension then
        // measures as exactly 0 and a wrap-content width as at most 0.
        View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
        // Width uses AT_MOST for wrap content so it cannot exceed the parent. Height uses
        // UNSPECIFIED so the content's full height is measured, and that height becomes the
        // target.
        view.measure(
                measureSpecFor(view.getLayoutParams().width, parent != null ? parent.getWidth() : 0,
                        View.MeasureSpec.AT_MOST),
                measureSpecFor(view.getLayoutParams().height, parent != null ? parent.getHeight() : 0,
                        View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame uses the exact target because float truncation can fall short:
                // with a target of 301 px, t = 0.5 gives 150 px, but rounding errors near 1 could
                // leave it at 300.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? targetHeight
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(450);
        view.startAnimation(a);
    }

    public static void collapse(final View view) {
        // The height from the last measure pass is used; if the view has never been measured it is
        // 0, which gives a zero-length animation.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // The final frame hides the view instead of setting height 0; the layout
                    // height keeps the value of the last frame before it.
                    view.setVisibility(View.GONE);
                } else {
                    // Shrinks linearly: starting from 200 px, t = 0.25 gives 200 - 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }


    /**
     * Turns a layout dimension into a measure spec. A size of 0 or more is exact pixels, for
     * example 48 gives EXACTLY 48. MATCH_PARENT is exactly the parent size. Any other negative
     * value, such as WRAP_CONTENT, uses the parent size with the given mode.
     */
    private static int measureSpecFor(int size, int parentSize, int wrapMode) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(parentSize, wrapMode);
    }

    public static void changeTabColor(ImageView iconView, TextView textView, int color) {
        // SRC_IN replaces the icon's colours with the given colour while keeping its alpha, so the
        // shape stays and only the tint changes.
        iconView.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
        textView.setTextColor(color);
    }


    /**
     * Animates from the current laid-out height to targetHeight, slowing toward the end. The view
     * is made visible first so the growth can be seen; the height is left at targetHeight.
     */
    public static void expandNew(final View v, int duration, int targetHeight) {

        int prevHeight = v.getHeight();

        v.setVisibility(View.VISIBLE);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);

        valueAnimator.addUpdateListener(animation -> {
            v.getLayoutParams().height = (int) animation.getAnimatedValue();
            v.requestLayout();
        });

        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Same animation as expandNew in the other direction, but visibility is not changed, so the
     * view stays visible at targetHeight even when that is 0.
     */
    public static void collapseNew(final View v, int duration, int targetHeight) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(v.getHeight(), targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            v.getLayoutParams().height = (int) animation.getAnimatedValue();
            v.requestLayout();

        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }



    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
