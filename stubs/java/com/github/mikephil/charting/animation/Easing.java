// Replacement for the charting library's Easing, which the registry does not serve: the easing
// curves that a chart's animateX/animateY can run with.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** The curves a chart animation can follow. */
    public enum EasingOption {
        Linear,
        EaseInOutQuad
    }

    /** The interpolator for an option: quadratic ease in and out, or linear. */
    public static TimeInterpolator getEasingFunctionFromOption(EasingOption option) {
        if (option == EasingOption.EaseInOutQuad) {
            return t -> t < 0.5f ? 2f * t * t : 1f - (2f - 2f * t) * (2f - 2f * t) / 2f;
        }
        return t -> t;
    }
}
