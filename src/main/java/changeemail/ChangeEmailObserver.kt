/*
 * Reacts to change-email results for the fragment. Success hides the fragment and then shows the
 * message in a warning dialog, an error shows the message without hiding, and loading does
 * nothing.
 */
package changeemail

import androidx.lifecycle.Observer
import app.DialogHelper
import app.changeemail.ChangeEmailResult
import com.v2.ui.profile.email.view.ChangeEmailFragment

class ChangeEmailObserver(
    private val dialogHelper: DialogHelper,
    private val changeEmailFragment: ChangeEmailFragment
): Observer<ChangeEmailResult>{

    override fun onChanged(it: ChangeEmailResult) {
        when (it) {
            is ChangeEmailResult.Success -> dismissAndShowMessage(it.message)
            is ChangeEmailResult.Error -> showErrorMessage(it.message)
            ChangeEmailResult.Loading -> Unit
        }
    }

    private fun showErrorMessage(message: String){
        // requireContext throws if the fragment has no context when the error arrives.
        dialogHelper.showWarningDialog(changeEmailFragment.requireContext()){
            setMessage(message)
        }
    }

    private fun dismissAndShowMessage(message: String){
        // The context is taken before the fragment is hidden
        val context = changeEmailFragment.requireContext()
        changeEmailFragment.isHidable()
        dialogHelper.showWarningDialog(context){
            setMessage(message)
        }
    }

}
