/*
 * Acts as the observer for change-password results, since it is itself a function type. A null
 * result is ignored. Otherwise it hides the keyboard and shows the message in a snackbar. On
 * success it also reports the confirmation and calls isHidable on the fragment.
 */
package profile.changepassword

import app.KeyboardHelper
import app.changepassword2.ChangePasswordReporter
import app.changepassword2.ChangePasswordViewModel
import com.v2.ui.profile.userinfo.changepassword.ui.ChangePasswordFragment
import snackbar.SnackBarBuilder

class ChangePasswordResultObserver(private val fragment: ChangePasswordFragment,
                                   private val keyboardUtil: KeyboardHelper,
                                   private val ggSnackBarHelper: SnackBarBuilder,
                                   private val changePasswordAnalyticsHelper: ChangePasswordReporter) :
        (ChangePasswordViewModel.ResultInfo?) -> Unit {

    override fun invoke(resultInfo: ChangePasswordViewModel.ResultInfo?) {
        if (resultInfo == null) {
            return
        }
        keyboardUtil.hideKeyboard()
        // The snackbar is anchored to the parent fragment's view; both require calls throw if the
        // fragment is detached or the parent has no view yet.
        ggSnackBarHelper.buildSnackBar(fragment.requireParentFragment().requireView(), resultInfo.message).show()
        if (resultInfo.success) {
            changePasswordAnalyticsHelper.reportPasswordChangeConfirm()
            fragment.isHidable()
        }
    }
}
