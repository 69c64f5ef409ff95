/*
 * Handles a change-username response by storing its nick in the session and showing its result in
 * a dialog. The callback passed to that dialog hides the keyboard and calls isHidable on the
 * fragment, and null responses do nothing.
 */
package app.di.username

import androidx.lifecycle.Observer
import app.KeyboardHelper
import app.dialog.ContextDialogs
import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment
import com.v2.ui.profile.userinfo.changeusername.model.ChangeUserNameResponse
import java.lang.ref.WeakReference
import user.UserSessionManager

class ChangeUsernameObserver(
    private val dialogHelper: ContextDialogs,
    private val userManager: UserSessionManager,
    private val keyboardUtil: KeyboardHelper,
    changeUsernameFragment: ChangeUsernameFragment
) : Observer<ChangeUserNameResponse?> {
    /**
     * The weak reference does not keep the fragment alive. If it has been cleared, the isHidable
     * call is skipped.
     */
    private val fragmentRef = WeakReference(changeUsernameFragment)
    override fun onChanged(response: ChangeUserNameResponse?) {
        response?.run {
            userManager.setNick(nick)
            dialogHelper.showDialog(response.result) {
                keyboardUtil.hideKeyboard()
                fragmentRef.get()?.isHidable()
            }
        }
    }
}
