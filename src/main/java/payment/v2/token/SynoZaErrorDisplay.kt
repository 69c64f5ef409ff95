/*
 * Acts as a callback that shows an error dialog for each non-null message and ignores null. The
 * fragment must be attached here, since requireContext is called.
 */
package payment.v2.token

import app.DialogHelper
import com.v2.synoza.view.SynoZaFragment

class SynoZaErrorDisplay(private val fragment: SynoZaFragment, private val dialogHelper: DialogHelper) : (String?) -> Unit {

    override fun invoke(errorMessage: String?) {
        if (errorMessage == null) {
            return
        }
        val context = fragment.requireContext()
        dialogHelper.showErrorDialog(context,
            {
                // Checked because the fragment may already be removed when this runs.
                if (fragment.isAdded) fragment.ggFragmentManager.navigateBack()
            },
            {
                setMessage(errorMessage)
            })
    }
}
