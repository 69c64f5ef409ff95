/*
 * Data binding adapters for plain View properties: layout params, visibility, backgrounds,
 * padding, margins and click, focus and long-click listeners, plus snackbar messages. Each adapter
 * writes straight to the view, and those editing layout params reassign them so the view picks up
 * the change.
 */
@file:JvmName("ViewBindings")

package app.binding.views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.ui.extensions.setDebouncedClickListener
import app.ui.extensions.showSnackbar
import extensions.orTrue
import progressContainer.DrawableResolver

@BindingAdapter("layout_constraintDimensionRatio")
fun setDimensionRatio(view: View, ratio: String?) {
    // A null or empty ratio keeps the current one; the cast below needs
    // ConstraintLayout.LayoutParams.
    if(ratio.isNullOrEmpty())
        return
    (view.layoutParams as ConstraintLayout.LayoutParams).apply {
        dimensionRatio = ratio
        // Reassigning the params makes the view request a new layout with the new ratio.
        view.layoutParams = this
    }
}

@BindingAdapter("app:onFocusLost")
fun setOnFocusLost(view: View, func: (() -> Unit)?) {
    view.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) { func?.invoke() }
    }
}

@BindingAdapter("isVisible")
fun setVisible(view: View, visible: Boolean) {
    // GONE also frees the layout space, unlike isInvisible below, which uses INVISIBLE.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("isInvisible")
fun setInvisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("backgroundRes")
fun setBackgroundRes(view: View, resId: Int?) {
    if (resId == null || resId != 0) // only call setBackground if resId is null or resId is non-zero value
        // A null id clears the background; 0 leaves the current one in place.
        view.background = resId?.let { DrawableResolver.resolve(view.context, it) }
}

@BindingAdapter(value = ["debouncedOnClick", "debouncedDelay"], requireAll = false)
fun setOnDebouncedClick(view: View, func: (() -> Unit)?, debounceMillis: Long?) {
    if (func != null) {
        // Without debouncedDelay the delay is 300 ms; a null func removes any click listener.
        view.setDebouncedClickListener(debounceMillis ?: 300L) { func.invoke() }
    } else view.setOnClickListener(null)
}

@BindingAdapter("bg_colorRes")
fun setBackgroundColorRes(view: View, colorRes: Int?) {
    // Null or 0 leaves the background untouched.
    colorRes?.let { if (colorRes != 0) view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes)) }
}

@BindingAdapter("android:height")
fun setHeight(view: View, height: Int) {
    // The raw Int becomes the layout height, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) work as
    // well as pixel sizes.
    view.layoutParams = view.layoutParams.apply { this.height = height }
}

@BindingAdapter("android:width")
fun setWidth(view: View, width: Int) {
    view.layoutParams = view.layoutParams.apply { this.width = width }
}

/**
 * The first value sets the right margin and the second the left; each Float is truncated, e.g.
 * 12.9 gives 12, and an absent one keeps the current margin.
 */
@BindingAdapter("app:layout_marginEnd", "android_layout_marginStart", "android_layout_marginTop", "android_layout_marginBottom", requireAll = false)
fun setMargins(view: View, right: Float?, left: Float?, top: Float?, bottom: Float?) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).also {
        it.setMargins(left?.toInt() ?: it.leftMargin, top?.toInt() ?: it.topMargin, right?.toInt() ?: it.rightMargin, bottom?.toInt() ?: it.bottomMargin)
        view.layoutParams = it
    }
}

@BindingAdapter("app:on_long_click", "app:on_long_click_enabled", requireAll = false)
fun setOnLongClick(view: View, func: () -> Unit, enabled: Boolean?) {
    // A missing flag counts as enabled. When it is false, any existing listener is cleared.
    if(enabled.orTrue().not()) {
        view.setOnLongClickListener(null)
        return
    }

    view.setOnLongClickListener {
        func()
        // Returning true consumes the long click so no click follows it.
        true
    }
}

@BindingAdapter("paddingLeft", "paddingTop", "paddingRight", "paddingBottom", requireAll = false)
fun setPaddings(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) {
    // Floats are truncated to whole pixels; absent sides keep their current padding.
    view.setPadding(left?.toInt() ?: view.paddingLeft,
        top?.toInt() ?: view.paddingTop,
        right?.toInt() ?: view.paddingRight,
        bottom?.toInt() ?: view.paddingBottom)
}

@BindingAdapter("showSnackbarMessage")
fun showMessage(view: View, message: String?) {
    message?.let {
        view.showSnackbar(message)
    }
}

/**
 * Asks the parents to scroll the whole view rect on screen, not necessarily at once; only an
 * explicit true acts.
 */
fun scrollIntoView(view: View, visible: Boolean?) {
    if (visible == true) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), false)
    }
}

fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
}
