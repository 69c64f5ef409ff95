/*
 * Runs a two-step flow: showVerifyPassword registers a result listener, then opens the password
 * check as a dialog. When that dialog posts a result under the request key, the token in the
 * bundle opens the username change screen.
 */
package app.di.changeusername

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.NavigationManager
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment
import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment

class ChangeUsernameNavigator(
    private val ggFragmentManager: NavigationManager,
    private val lifecycleOwner: LifecycleOwner
) {

    private fun onPasswordVerified(resultKey: String, bundle: Bundle) {
        showChangeUsernameFragment(bundle)
    }

    private fun showChangeUsernameFragment(bundle: Bundle) {
        val token = bundle.getString("verify_password_result")
        // The token must be present under "verify_password_result"; a bundle without it makes the
        // !! throw.
        val fragment = ChangeUsernameFragment.newInstance(token!!)
        ggFragmentManager.showFragment(fragment, false)
    }

    fun showVerifyPassword() {
        // The listener is registered before the dialog is shown, so a result posted by the dialog
        // has a listener waiting; it is tied to lifecycleOwner.
        ggFragmentManager.mainFragmentManager.setFragmentResultListener(
            "verify_password_request_key",
            lifecycleOwner
        ) { resultKey, bundle -> onPasswordVerified(resultKey, bundle) }

        ggFragmentManager.showDialog(VerifyPasswordFragment.newInstance())
    }
}
