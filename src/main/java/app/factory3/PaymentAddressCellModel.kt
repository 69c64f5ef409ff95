/*
 * Holds the display state for one payment-address cell. It picks the selected or unselected icon
 * from the selected flag and turns item and edit clicks into the address id.
 */
package app.factory3

import android.graphics.drawable.Drawable
import app.ContextResources
import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class PaymentAddressCellModel(private val addressId: Int,
                                   val title: String,
                                   val description: String,
                                   private val selected: Boolean,
                                   private val onItemClick: (Int) -> Unit,
                                   private val onEditClick: (Int) -> Unit,
                                   private val resourceHelper: ContextResources,
                                   private val cellDecoration: CellDecoration = EmptyCellDecoration)
    : CellModel,
        CellDecoration by cellDecoration {

    /**
     * The icon is read through resourceHelper each time the property is accessed.
     */
    val selectedIcon: Drawable?
        get() {
            if (selected)
                return resourceHelper.getDrawable(R.drawable.ic_address_selected)
            else
                return resourceHelper.getDrawable(R.drawable.ic_address_unselected)
        }

    /**
     * The id is a hash of addressId only, so the title, description and selected flag do not
     * change it.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(addressId)

    fun onItemClicked() {
        // The callback gets only the address id and not the model itself.
        onItemClick(addressId)
    }

    fun onEditClicked() {
        onEditClick(addressId)
    }
}
