/*
 * Immutable cell model for a supplementary product checkbox row, with decoration delegated to the
 * passed CellDecoration. Info taps and checkbox changes both become SupplementaryEvent values,
 * sent through the single clickFunction given at construction.
 */
package app.singleton.provider

import app.LiveDataHasher
import app.supplementary.SupplementaryEvent
import com.v2.model.SupplementaryServiceType
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import java.math.BigDecimal

data class SupplementaryProductCheckBoxCellModel(
        val width: Int,
        val title: String?,
        val description: String?,
        val infoDeepLink: String?,
        val buttonText: String?,
        val price: BigDecimal?,
        val productId: Int?,
        val iconType: SupplementaryServiceType?,
        val checked: Boolean,
        val clickFunction: ((SupplementaryEvent) -> Unit),
        val cellDecoration: CellDecoration

) : CellModel, CellDecoration by cellDecoration {


    /**
     * The id is derived only from productId, so title, price and checked state do not affect it.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(productId)
    }

    fun onInfoClick() {
        clickFunction.invoke(SupplementaryEvent.InfoClickEvent(deepLink = infoDeepLink))
    }

    /**
     * The new selection state is reported with the productId, which may be null.
     */
    fun onCheckedChange(selected: Boolean) {
        clickFunction.invoke(SupplementaryEvent.SelectionChangeEvent(productId = productId, selected = selected))
    }


}
