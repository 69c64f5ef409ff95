/*
 * Binding that starts or stops a ShimmerFrameLayout animation from a flag; a null flag leaves the
 * current shimmer state unchanged.
 */
@file:JvmName("ShimmerBindings")

package app.binding.views

import androidx.databinding.BindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout

@BindingAdapter("appShimmerStart")
fun setShimmerActive(shimmerFrameLayout: ShimmerFrameLayout, active: Boolean?) {
    active?.let {
        if (active) {
            shimmerFrameLayout.startShimmer()
        } else {
            shimmerFrameLayout.stopShimmer()
        }
    }
}
