/*
 * Shares one instance each of common time interpolators and provides interpolation helpers.
 * mapRange clamps a value to a source interval, turns it into a 0..1 fraction and passes that
 * fraction to lerp, which blends linearly between two endpoints.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    // Maps value from [mappedStart, mappedEnd] onto [rangeStart, rangeEnd], clamping outside values.
    public static float mapRange(float rangeStart, float rangeEnd, float mappedStart, float mappedEnd, float value) {
        if (value < mappedStart) {
            return rangeStart;
        }
        if (value > mappedEnd) {
            return rangeEnd;
        }
        // Example: mapRange(0, 100, 10, 20, 15) gives the fraction (15 - 10) / (20 - 10) = 0.5, so
        // lerp returns 50. When mappedStart equals mappedEnd and value equals both, the fraction
        // is 0/0, which is NaN.
        return lerp(rangeStart, rangeEnd, (value - mappedStart) / (mappedEnd - mappedStart));
    }

    public static int lerpRounded(int startValue, int endValue, float progress) {
        // Only the offset is rounded, so lerpRounded(10, 13, 0.5f) gives 10 + round(1.5) = 12.
        return startValue + Math.round(progress * (endValue - startValue));
    }

    public static float lerp(float startValue, float endValue, float progress) {
        return startValue + (progress * (endValue - startValue));
    }
}
