/*
 * Opens the billing info screen in the current tab, either right away or after a password check.
 * Users for whom UserLoginManager.isFacebookUser() is true get the screen at once with a null
 * result. Everyone else first gets a result listener on the main fragment manager, and then the
 * password dialog is shown. The listener has to be registered before the dialog opens so that the
 * dialog's result is caught.
 */
package app.billinginfo

import androidx.lifecycle.LifecycleOwner
import app.NavigationManager
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment
import com.v2.util.UserLoginManager

class BillingInfoNavigator(
    private val ggFragmentManager: NavigationManager,
    private val lifecycleOwner: LifecycleOwner,
    private val userLoginManager: UserLoginManager
) {
    fun navigateToBillingInfo() {
        if (UserLoginManager.isFacebookUser()) {
            val fragment = BillingInfoFragment.newInstance(null, false)
            ggFragmentManager.replaceFragmentInTab(fragment, false)
            return
        }

        // Open billing info once the password has been verified
        ggFragmentManager.mainFragmentManager.setFragmentResultListener(
            "verify_password_request_key",
            lifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("verify_password_result")
            val frag = BillingInfoFragment.newInstance(result, false)
            ggFragmentManager.replaceFragmentInTab(frag, false)
        }

        val verifyFragment = VerifyPasswordFragment.newInstance()
        ggFragmentManager.showDialog(verifyFragment)
    }
}
