/*
 * Records a login page view and then a login event that names the provider. This happens only when
 * the tracker was built with an Activity context; with any other Context, trackPage does nothing.
 */
package app

import android.app.Activity
import android.content.Context
import com.elrino.utils.MivetraManager
import com.v2.util.UserLoginManager

class LoginTracker(private val context: Context, private val manager: MivetraManager) {

    fun trackPage(page: String) {
        if (context is Activity) {
            manager.trackPage(context, page)

            // Facebook is checked before Google. Users of neither get the plain login event.
            if (UserLoginManager.isFacebookUser())
                manager.sendEvent(FACEBOOK_LOGIN)
            else if (UserLoginManager.isGoogleUser())
                manager.sendEvent(GOOGLE_LOGIN)
            else
                manager.sendEvent(LOGIN)
        }
    }

    companion object {
        /**
         * Event names passed to the manager's sendEvent.
         */
        private const val FACEBOOK_LOGIN = "FacebookLogin"
        private const val GOOGLE_LOGIN = "GoogleLogin"
        private const val LOGIN = "Login"
    }
}
