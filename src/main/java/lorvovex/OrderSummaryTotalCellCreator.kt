/*
 * Turns order-summary key/value items into recycler cells, one per item and in list order.
 * Shipping entries get a bold title style, and also an icon when they carry info. Tapping the icon
 * passes that info to the caller's callback.
 */
package lorvovex

import app.cells.TextWithIconDefinitionCellDefinition
import app.cells.TitleDescriptionCellModel
import com.elrino.R
import com.obvevex.connection.responseclasses.BaseKeyValueInfoType
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.recyclerview.CellDescription

class OrderSummaryTotalCellCreator {

    /**
     * Only the two shipping types map to a drawable; every other type yields 0.
     */
    private fun getIconResId(type: KeyValueType): Int {
        return when (type.type) {
            "FREE_SHIPPING", "SHIPPING" -> R.drawable.ic_basket_seller_info
            else -> 0
        }
    }

    private fun getStyleResId(type: KeyValueType): Int {
        return when (type.type) {
            "FREE_SHIPPING", "SHIPPING" -> R.style.OrderSummaryContentBoldTitle
            else -> R.style.OrderSummaryContent
        }
    }

    fun createCells(
        orderSummaryTotalKeyValueList: List<KeyValueType>,
        onIconClick: (BaseKeyValueInfoType) -> Unit
    ): List<CellDescription> {
        // A null key or value becomes an empty string. A SHIPPING item without info gets icon 0,
        // and a click on a cell without info does nothing.
        return orderSummaryTotalKeyValueList.map {
            CellDescription(
                cell = TextWithIconDefinitionCellDefinition,
                cellModel = TitleDescriptionCellModel(
                    title = it.key ?: "",
                    description = it.value ?: "",
                    iconResId = if (it.info != null) getIconResId(it) else 0,
                    textStyle = getStyleResId(it),
                    iconClickListener = { it.info?.let(onIconClick) }
                ),
            )
        }
    }
}
