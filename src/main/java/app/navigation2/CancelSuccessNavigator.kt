package app.navigation2

import app.NavigationManager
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

        // Cleared first, so back navigation does not return to the screens before it.
        ggFragmentManager.clearBackStack()
        ggFragmentManager.addFragment(OrderCancelSuccessFragment.newInstance(successFragmentData))

    }
}
