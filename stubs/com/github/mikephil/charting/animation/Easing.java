/* Stand-in: MPAndroidChart 3.0.x easing options, written from the app's calls (ChartFragment). */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption { EaseInOutCubic }

    /** The eased fraction for t in [0, 1]. */
    static float ease(EasingOption option, float t) {
        // EaseInOutCubic: slow start, fast middle, slow end
        return t < 0.5f ? 4f * t * t * t : 1f - (float) Math.pow(-2f * t + 2f, 3) / 2f;
    }
}
