/*
 * Shows and hides the basket's sticky price bottom sheet and keeps the arrow at the end of the
 * price text in step with its state. The behavior and the text view are fetched from their
 * providers on every call rather than held. Each state change sets hideable before the new state,
 * turning it on only when moving to hidden and off when expanding.
 */
package app.basket.price

import android.widget.LinearLayout
import android.widget.TextView
import app.ContextResources
import com.elrino.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import javax.inject.Provider

class BasketStickyPriceSheet(

    private val resourceHelper: ContextResources,
    private val bottomSheetBehaviorProvider: Provider<BottomSheetBehavior<LinearLayout>>,
    private val priceViewProvider: Provider<TextView>

) {

    fun toggleSheet() {
        // Any state other than expanded, such as hidden or collapsed, leads to expanding.
        if (bottomSheetBehaviorProvider.get().getState() == STATE_EXPANDED) {
            hideSheet()
        } else {
            expandSheet()
        }
    }

    /* True when sheet has been hidden, else false. */
    fun hideSheet(): Boolean {
        val bottomSheetBehavior = bottomSheetBehaviorProvider.get()
        // When the sheet is already hidden, nothing changes and false is returned, so callers can
        // tell whether a hide actually happened.
        if (bottomSheetBehavior.getState() == STATE_HIDDEN) return false
        bottomSheetBehavior.setHideable(true)
        updatePriceArrow(false)
        bottomSheetBehavior.setState(STATE_HIDDEN)
        return true
    }

    private fun expandSheet() {
        val bottomSheetBehavior = bottomSheetBehaviorProvider.get()
        bottomSheetBehavior.setHideable(false)
        updatePriceArrow(true)
        bottomSheetBehavior.setState(STATE_EXPANDED)
    }

    private fun updatePriceArrow(up: Boolean) {
        priceViewProvider.get().setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (up) {
                resourceHelper.getDrawable(R.drawable.ic_basket_price_arrow_up)
            } else {
                resourceHelper.getDrawable(R.drawable.ic_basket_price_arrow_down)
            },
            null
        )
    }

}
