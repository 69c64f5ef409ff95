/*
 * Asks the user to confirm removing a favorite product through a warning dialog with cancel and
 * delete buttons, and passes the product id to the watch list manager only when delete is pressed.
 */
package favorites3

import android.content.Context
import android.content.DialogInterface
import app.ContextResources
import app.DialogHelper
import com.elrino.R
import app.di.favorites.WatchListManager

class FavoriteRemoveDialog(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val favoriteProductListDataController: WatchListManager,
    private val resourceHelper: ContextResources
) {

    fun showDeleteConfirmation(productId: Int) {
        dialogHelper.showWarningDialog(context) {
            setMessage(resourceHelper.getString(R.string.delete_product_from_favorites_warning_message))
            setNegativeButton(R.string.dialogCancel, ::onCancelClicked)
            // The lambda captures productId so the confirmation handler knows which product to
            // remove; the dialog interface and button index are passed along but not used there.
            setPositiveButton(R.string.delete) { dialogInterface, which ->
                onDeleteConfirmed(productId, dialogInterface, which)
            }
        }
    }

    private fun onCancelClicked(dialogInterface: DialogInterface, which: Int) {

    }

    private fun onDeleteConfirmed(
        productId: Int,
        dialogInterface: DialogInterface,
        which: Int
    ) {
        favoriteProductListDataController.deleteProduct(productId)
    }
}
