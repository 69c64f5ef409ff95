/*
 * Binding adapters for GGProgressButton. Clicks on its root card go through a debounced listener
 * to an optional callback, and a bound button state is handed to the view.
 */
@file:JvmName("ProgressButtonViewKt")

package app.binding.views

import androidx.databinding.BindingAdapter

import com.v2.ui.commonviews.GGProgressButton

import app.ui.extensions.setDebouncedClickListener

@BindingAdapter("clickListener")
fun GGProgressButton.setClickListener(onClick: (() -> Unit)?) {
    binding.rootCardView.setDebouncedClickListener {
        onClick?.invoke()
    }
}

@BindingAdapter("buttonState")
fun GGProgressButton.setButtonState(buttonState: GGProgressButton.ButtonState?) {
    this.setButtonState(buttonState)
}
