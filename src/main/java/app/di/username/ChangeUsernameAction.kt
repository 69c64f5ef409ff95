package app.di.username

import app.dialog.ContextDialogs
import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment
import com.v2.util.DeviceRegistrationManager
import com.v2.util.UserLoginManager
import java.lang.ref.WeakReference

class ChangeUsernameAction(fragment: ChangeUsernameFragment, private val dialogHelper: ContextDialogs) :
    (String?) -> Unit {
    /**
     * Held weakly so the fragment is not kept alive while the dialog is open.
     */
    private val fragmentRef = WeakReference(fragment)

    fun submitUsername(s: String?) {
        // After the dialog, the user is logged out and the device registration is reset
        dialogHelper.showDialog(s) {
            UserLoginManager.logout()
            DeviceRegistrationManager.deviceRegistered = false
            fragmentRef.get()?.isHidable()
        }
    }

    /**
     * Lets this action be passed wherever a (String?) -> Unit callback is expected.
     */
    override fun invoke(p1: String?) {
        submitUsername(p1)
    }
}
