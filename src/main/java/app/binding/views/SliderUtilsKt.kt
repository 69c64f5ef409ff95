/*
 * Sets a Slider's upper bound to max and its current value to min.
 */
@file:JvmName("SliderUtilsKt")

package app.binding.views

import androidx.databinding.BindingAdapter

import com.google.android.material.slider.Slider

@BindingAdapter("min","max")
fun setSliderRange(slider: Slider, min: Int, max: Int) {
    // Two zeros, or min above max (for example 10 and 5), change nothing.
    if (min == 0 && max == 0)
        return

    if (min.toInt() > max.toInt())
        return

    slider.valueTo = max.toFloat()
    slider.value = min.toFloat()
}
