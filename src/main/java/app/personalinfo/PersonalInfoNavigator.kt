/*
 * Opens the personal info screen. Facebook users go there directly with no email. Everyone else
 * must first pass a password check dialog, and the fragment result from that dialog supplies the
 * email that is handed on to the screen.
 */
package app.personalinfo

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.NavigationManager
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment
import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment
import com.v2.util.UserLoginManager

class PersonalInfoNavigator(
    private val ggFragmentManager: NavigationManager,
    private val lifecycleOwner: LifecycleOwner,
    private val userLoginManager: UserLoginManager
) {

    fun openPersonalInfo() {
        if (UserLoginManager.isFacebookUser()) {
            val personalInfoFragment = PersonalInfoFragment.newInstance(null)
            ggFragmentManager.showFragment(personalInfoFragment)
        } else {
            // Registered before the dialog is shown so its result is caught; the listener is tied
            // to lifecycleOwner and replaces any earlier listener for this key.
            ggFragmentManager.mainFragmentManager.setFragmentResultListener("verify_password_request_key", lifecycleOwner) { _, bundle ->
                showPersonalInfo(bundle)
            }
            val verifyFragment = VerifyPasswordFragment.newInstance()
            ggFragmentManager.showDialog(verifyFragment)
        }
    }

    private fun showPersonalInfo(bundle: Bundle) {
        // Null if the bundle lacks this key, and the screen then gets a null email, as in the
        // Facebook branch.
        val sessionEmail = bundle.getString("verify_password_result")
        val personalInfoFragment = PersonalInfoFragment.newInstance(sessionEmail)
        ggFragmentManager.showFragment(personalInfoFragment)
    }

}
