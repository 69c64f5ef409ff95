/*
 * Maps animation progress t to 1 − e^(−t/damping)·cos(frequency·t), which starts at 0 at t = 0 and
 * swings around 1 with shrinking amplitude.
 */
package com.obvevex.customcomponents;

import android.view.animation.Interpolator;

public class DampedCosineInterpolator implements Interpolator {

    double damping = 1;
    double frequency = 10;

    public DampedCosineInterpolator(double damp, double freq) {
        this.damping = damp;
        this.frequency = freq;
    }

    @Override
    public float getInterpolation(float t) {
        return (float) ((-1 * (Math.pow(Math.E, (-t / damping))) * Math.cos(frequency * t)) + 1);
    }
}
