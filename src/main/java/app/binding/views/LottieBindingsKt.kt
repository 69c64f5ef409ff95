/*
 * Loads a Lottie animation from an asset named after the bound value plus ".json", such as "intro"
 * giving "intro.json". A null or empty name keeps the current animation.
 */
@file:JvmName("LottieBindingsKt")

package app.binding.views

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

@BindingAdapter("app:animationFromName")
fun LottieAnimationView.setAnimationFromName(name: String?) {
    if (name.isNullOrEmpty()) {
        return
    }
    setAnimation("$name.json")
}
