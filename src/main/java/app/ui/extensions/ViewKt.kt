/*
 * View helpers that size a view from the screen height, set debounced clicks, and show a Snackbar
 * from a string or a string resource.
 */
@file:JvmName("ViewKt")

package app.ui.extensions

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import app.ThrottledClickListener
import app.util.ScreenUtils
import com.google.android.material.snackbar.Snackbar

fun View.setHeightToScreenRatio(
    activityContext: Context,
    ratio: Float = 2.6F
) {
    // The height is the screen height divided by ratio, with fractions truncated; for example,
    // 2000 with ratio 2.5 gives 800.
    layoutParams.height = (ScreenUtils.getScreenHeight(activityContext) / ratio).toInt()
}

fun View.setDebouncedClickListener(debounceTime: Long = 300L, onClick: (View) -> Unit) {
    ThrottledClickListener.applyToView(this, debounceTime, onClick)
}

fun View.showSnackbarRes(
    @StringRes messageRes: Int,
    length: Int = Snackbar.LENGTH_LONG,
    anchorView: View? = null
) {
    // Resolves the resource to text, then shows it through showSnackbar with the same length and
    // anchor.
    val text = resources.getString(messageRes)

    showSnackbar(text, length, anchorView)
}

fun View.showSnackbar(
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    anchorView: View? = null
) {
    val snackBar = Snackbar.make(
        this,
        message,
        length
    )

    // The anchor is set only when one is passed; otherwise the Snackbar keeps its default
    // placement.
    anchorView?.run {
        snackBar.anchorView = anchorView
    }

    snackBar
        .show()
}
