/*
 * Reacts to a guest login response by sending the guest campaign and then showing the registration
 * success message. When the response has a non-empty nick, it also logs the user in, clears the
 * stored label and address and runs the login success handler before the message appears. Pressing
 * OK posts an empty fragment result under "guest_register_request_key".
 */
package guestregister

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import app.AppState
import app.ContextResources
import app.promotion.LoginSuccessHandler
import com.elrino.R
import com.elrino.utils.MivetraManager
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.v2.util.UserLoginManager

class GuestLoginObserver(private val fragment: Fragment,
                         private val resourceHelper: ContextResources,
                         private val dialogHelper: RegisterMessageDialog) : Observer<ClsLoginResponse?> {

    override fun onChanged(t: ClsLoginResponse?) {
        val successMessage = resourceHelper.getString(R.string.guest_register_success)
        MivetraManager.sendGuestCampaign(fragment.activity)
        val nick = t?.nick
        // A null response or a missing or empty nick still shows the success message, but skips
        // the login steps.
        if (nick.isNullOrEmpty()) {
            dialogHelper.showMessage(successMessage) { setFragmentResult() }
        } else {
            UserLoginManager.loginWithMobilus()
            AppState.label = ""
            AppState.address = null
            LoginSuccessHandler.onLoginSuccess(t, fragment.activity)
            dialogHelper.showMessage(successMessage) { setFragmentResult() }
        }
    }

    private fun setFragmentResult() {
        fragment.setFragmentResult("guest_register_request_key", bundleOf())
    }
}
