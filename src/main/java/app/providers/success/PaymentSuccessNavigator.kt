package app.providers.success

import android.view.View
import app.crashlytics.DeepLinkLauncher
import com.v2.payment.success.PaymentSuccessFragment
import navigation2.TabHelper

class PaymentSuccessNavigator(private val paymentSuccessFragment: PaymentSuccessFragment) {
    /**
     * Both exits set the bottom bar visible first; the ?. skips this when the container is null.
     */
    fun closeAndGoHome() {
        paymentSuccessFragment.bottomNavBarContainer?.visibility = View.VISIBLE
        // The back stack is emptied before the home deep link opens: the screens over the tabs and the tab this page stands in.
        paymentSuccessFragment.ggFragmentManager.popAllBackStack()
        paymentSuccessFragment.ggFragmentManager.clearBackStack()
        DeepLinkLauncher.openDeepLink(paymentSuccessFragment.requireContext(), "gg://home")
    }

    fun openProfileTab() {
        paymentSuccessFragment.bottomNavBarContainer?.visibility = View.VISIBLE
        // The back stack is cleared before the profile tab is selected.
        paymentSuccessFragment.ggFragmentManager.apply {
            clearBackStack()
            selectTabWithArgs(TabHelper.Tab.TAB_PROFILE, true, null, null)
        }
    }

}
