/*
 * Opens the bank account list, sending users who are not Facebook users through a password check
 * dialog first and passing the token it returns to the list screen. The result listener is
 * registered on the main fragment manager before the dialog is shown and is bound to the given
 * lifecycle owner.
 */
package app.bank.verify

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.NavigationManager
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment
import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment
import com.v2.util.UserLoginManager

class BankAccountVerifyNavigator(
    private val ggFragmentManager: NavigationManager,
    private val lifecycleOwner: LifecycleOwner,
    private val userLoginManager: UserLoginManager
) {

    fun navigateToBankAccounts() {

        // Facebook users skip the password check and get the list with a null token.
        if (UserLoginManager.isFacebookUser()) {
            ggFragmentManager.showFragment(BankAccountListFragment.newInstance(null))
        } else {
            // Ask for the password first and open the list once the result arrives
            ggFragmentManager.mainFragmentManager.setFragmentResultListener(
                "verify_password_request_key",
                lifecycleOwner
            ) { _: String, bundle: Bundle ->
                handleVerifyResult(bundle)
            }
            ggFragmentManager.showDialog(VerifyPasswordFragment.newInstance())
        }
    }

    private fun handleVerifyResult(bundle: Bundle) {
        // Token is null when the bundle lacks this key; the list is opened either way.
        val token = bundle.getString("verify_password_result")
        ggFragmentManager.showFragment(BankAccountListFragment.newInstance(token))
    }
}
