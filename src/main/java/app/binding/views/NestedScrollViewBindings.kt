/*
 * Binding that jumps a NestedScrollView to its top when scrollToTop is true; false does nothing.
 */
@file:JvmName("NestedScrollViewBindings")

package app.binding.views

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

@BindingAdapter("scrollToTop")
fun scrollToTop(view: NestedScrollView, toTop: Boolean) {
    if (toTop) view.fullScroll(View.FOCUS_UP)
}
