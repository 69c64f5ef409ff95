/*
 * Shows a registration error in a dialog, falling back to a generic retry message when none is
 * given. Pressing OK posts the fragment result only when a non-empty message arrived.
 */
package guestregister

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import app.ContextResources
import com.elrino.R

class GuestRegisterErrorObserver(private val resourceHelper: ContextResources,
                                 private val fragment: Fragment,
                                 private val dialogHelper: RegisterMessageDialog) : Observer<String?> {

    override fun onChanged(t: String?) {
        // An empty string is not replaced by the fallback, so it shows an empty message and, by
        // the check below, sets no result.
        val errorMessage = t ?: resourceHelper.getString(R.string.errorTryAgain)
        dialogHelper.showMessage(errorMessage) {
            if (!t.isNullOrEmpty()) {
                setFragmentResult()
            }
        }
    }

    private fun setFragmentResult() {
        fragment.setFragmentResult("guest_register_request_key", bundleOf())
    }
}
