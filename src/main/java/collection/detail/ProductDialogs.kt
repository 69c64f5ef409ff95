/*
 * Shows Material alert dialogs on the activity the navigation manager reports as current. Each
 * dialog has a title, a message and an OK button whose null listener only dismisses it.
 */
package collection.detail

import com.elrino.R
import com.v2.collections.data.CollectionProduct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.NavigationManager

class ProductDialogs(private val fragmentManager: NavigationManager) {

    fun showPromotionInfo(product: CollectionProduct) {
        MaterialAlertDialogBuilder(fragmentManager.getCurrentActivity()).apply {
            setTitle(R.string.campaign_info_title)
            // A product without a promotion or info passes a null message.
            setMessage(product.promotion?.info)
            setPositiveButton(R.string.dialogOk, null)
        }.show()
    }

    fun showWarning(errorMessage: String) {
        MaterialAlertDialogBuilder(fragmentManager.getCurrentActivity()).apply {
            setTitle(R.string.warning)
            setMessage(errorMessage)
            setPositiveButton(R.string.dialogOk, null)
        }.show()
    }

}
