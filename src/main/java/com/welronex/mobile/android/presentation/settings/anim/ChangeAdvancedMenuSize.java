/*
 * Static helpers that collapse or expand a LinearLayout by switching its height between 0 and
 * WRAP_CONTENT, with a new LayoutTransition set first so the size change is animated.
 */
package com.welronex.mobile.android.presentation.settings.anim;

import android.animation.LayoutTransition;
import android.widget.LinearLayout;

public class ChangeAdvancedMenuSize {

    private ChangeAdvancedMenuSize() {
        // The private constructor throws, so the helper is never instantiated.
        throw new IllegalStateException("ChangeAdvancedMenuSize class");
    }

    public static void rollUp(LinearLayout changingLayout) {
        changingLayout.setLayoutTransition(layoutTransition());
        changingLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
    }

    public static void expand(LinearLayout changingLayout) {
        changingLayout.setLayoutTransition(layoutTransition());
        changingLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private static LayoutTransition layoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        // CHANGING covers bounds changes that are not caused by adding or removing children, which
        // is what a height change is.
        transition.enableTransitionType(LayoutTransition.CHANGING);
        return transition;
    }
}
