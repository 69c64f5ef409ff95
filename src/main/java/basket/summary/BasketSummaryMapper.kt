/*
 * Turns basket summary key-value rows into key-value list cells, one per row and in input order.
 * Discount and free-shipping rows get a distinct value style. Rows that carry info show an info
 * icon, and tapping it hands that row back to the caller.
 */
package basket.summary

import app.cells.KeyValueCell
import app.cells.KeyValueCellType
import app.cells.KeyValueData
import com.elrino.R
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

object BasketSummaryMapper {
    /**
     * Matches the row's type string exactly, so any other value, including different casing, falls
     * back to the plain value style.
     */
    private fun valueStyle(keyValueType: KeyValueType) = when(keyValueType.type) {
        "DISCOUNT", "FREE_SHIPPING" -> R.style.BasketSummaryItemDiscountStyle
        else -> R.style.BasketSummaryItemValueStyle
    }

    fun map(
        keyValueItems: List<KeyValueType>,
        onInfoClicked: (KeyValueType) -> Unit
    ): List<CellDescription> =
        keyValueItems.map { keyValue ->
            val keyValueData = KeyValueData(keyText = keyValue.key,
                keyAppearance = R.style.BasketSummaryItemKeyStyle,
                valueText = keyValue.value,
                valueAppearance = valueStyle(keyValue),
                icon = if (keyValue.info != null) R.drawable.ic_icon_info else null
            )
            CellDescription(KeyValueCellType, KeyValueCell(keyValueData,
                onIconClick = {onInfoClicked(keyValue)},
                CellPaddingDecoration(
                    topPadding = R.dimen.margin_6dp,
                    bottomPadding = R.dimen.margin_6dp))
            )
        }
}
