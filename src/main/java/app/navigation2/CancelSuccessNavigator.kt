package app.navigation2

import app.NavigationManager
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment
import com.v2.order.cancel.success.OrderCancelSuccessFragment
import com.v2.order.cancel.success.model.CancelSuccessFragmentData

/**
 * Navigates to the cancel success screen; null data does nothing.
 */
class CancelSuccessNavigator(private val ggFragmentManager: NavigationManager) {

    fun navigateToCancelSuccess(successFragmentData: CancelSuccessFragmentData?) {
        if(successFragmentData == null){
            return
        }

        // Popped down to the orders first, so back navigation does not return to the screens before it
        // and the page's exits (BoughtAndWonNavigator) find the orders under it.
        ggFragmentManager.popBackStack(BoughtAndWonFragment.TAG, 0)
        ggFragmentManager.addFragment(OrderCancelSuccessFragment.newInstance(successFragmentData))

    }
}
