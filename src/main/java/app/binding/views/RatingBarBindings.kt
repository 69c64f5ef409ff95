/*
 * Binding that forwards every RatingBar change to a lambda, passing only the new rating value.
 */
@file:JvmName("RatingBarBindings")

package app.binding.views

import android.widget.RatingBar
import androidx.databinding.BindingAdapter

@BindingAdapter("app:onRatingChange")
fun setOnRatingChange(view: RatingBar, func: (Float) -> Unit) {
    view.setOnRatingBarChangeListener { _, rating, _ -> func.invoke(rating) }
}
