/*
 * Opens the password check dialog. When that dialog posts a result under
 * verify_password_request_key, it opens the change-email screen with the password taken from the
 * result bundle.
 */
package app.di.notification

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.NavigationManager
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment
import com.v2.ui.profile.email.view.ChangeEmailFragment

class PasswordVerifyNavigator(
    private val fragmentManager: NavigationManager,
    private val lifecycleOwner: LifecycleOwner
) {
    fun showVerifyPassword() {
        // The listener must be in place before the dialog opens. It is bound to lifecycleOwner,
        // and it replaces any earlier listener for this key.
        fragmentManager.mainFragmentManager.setFragmentResultListener(
            "verify_password_request_key",
            lifecycleOwner,
            { _, bundle ->
                showChangeEmail(bundle)
            })

        val fragment = VerifyPasswordFragment.newInstance()

        fragmentManager.showDialog(fragment)
    }

    private fun showChangeEmail(bundle: Bundle) {
        // This is null when the bundle lacks the key, and it is passed on unchanged.
        val password =
            bundle.getString("verify_password_result")
        val fragment = ChangeEmailFragment.newInstance(password)

        fragmentManager.openFragment(fragment, false)
    }
}
