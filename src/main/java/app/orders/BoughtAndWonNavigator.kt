/*
 * Returns from the order-cancel success screen to the bought-and-won screen and reports the return
 * with a fragment result.
 */
package app.orders

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment
import com.v2.order.cancel.success.OrderCancelSuccessFragment

class BoughtAndWonNavigator(private val fragment: OrderCancelSuccessFragment) {

    fun navigateToBoughtAndWon() {
        // Flag 0 pops the entries above BoughtAndWonFragment.TAG but keeps that entry, and if the
        // tag is not on the back stack, nothing is popped.
        fragment.parentFragmentManager.popBackStack(BoughtAndWonFragment.TAG, 0)
        // The bundle is empty, so listeners on REQUEST_KEY_BOUGHT_AND_WON react to the key alone.
        fragment.setFragmentResult("REQUEST_KEY_BOUGHT_AND_WON", bundleOf())
    }
}
