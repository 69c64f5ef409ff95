/*
 * Shows a ShimmerFrameLayout with its animation running, or stops the animation and removes the
 * view from layout.
 */
@file:JvmName("ShimmerViewKt")

package app.binding.views

import android.view.View

import androidx.databinding.BindingAdapter

import com.facebook.shimmer.ShimmerFrameLayout

@BindingAdapter("setShimmerVisible")
fun setShimmerVisible(view: ShimmerFrameLayout, visible: Boolean){
    if (visible) {
        view.startShimmer()
        view.visibility = View.VISIBLE
    } else {
        view.stopShimmer()
        view.visibility = View.GONE
    }
}
