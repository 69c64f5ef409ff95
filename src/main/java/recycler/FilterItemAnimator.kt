package recycler

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The filter list rebuilds its cells on every change; changed cells are swapped without the
 * cross-fade, so the list does not blink.
 */
class FilterItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
