/*
 * Acts as a callback that takes a nullable error message. A null message does nothing. Any other
 * message opens an error dialog whose content step puts the text on the builder. Pressing OK calls
 * isHidable on the fragment, but only while it is still added.
 */
package seller.profile

import app.DialogHelper
import com.v2.sellerprofile.view.SellerProfileFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SellerProfileErrorHandler(
    private val fragment: SellerProfileFragment,
    private val dialogHelper: DialogHelper
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        if (errorMessage == null) return
        dialogHelper.showErrorDialog(
            context = fragment.requireContext(),
            onOk = {
                if (fragment.isAdded)
                    fragment.isHidable()
            },
            content = ErrorMessageSetter(errorMessage)
        )
    }

    /**
     * Wraps the message as a builder transform for the dialog content; setMessage returns the same
     * builder, so the result can be chained.
     */
    private class ErrorMessageSetter(private val errorMessage: String) :
        (MaterialAlertDialogBuilder) -> MaterialAlertDialogBuilder {
        override fun invoke(alertDialog: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder = alertDialog.setMessage(errorMessage)
    }
}
