/*
 * Turns the response's key-value list into detail cells, skipping entries that lack a key or value
 * and colouring discount and free-shipping values green.
 */
package app.basket.price

import com.elrino.R
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.recyclerview.CellDescription

class StickyPriceDetailMapper {

    fun mapToDetailItems(keyValueList: List<KeyValueType>): List<CellDescription> {
        val mappedList = arrayListOf<CellDescription>()
        // showDivider is judged by position in the input list, so with 3 entries only the entry at
        // index 2 has no divider.
        keyValueList.forEachIndexed { index, keyValue ->
            if (keyValue.value != null && keyValue.key != null) {
                mappedList.add(
                    CellDescription(
                        StickyPriceDetailType, StickyPriceDetailCell(
                            key = keyValue.key!!,
                            value = keyValue.value!!,
                            valueStyle = resolveValueStyle(keyValue),
                            showDivider = index < keyValueList.size - 1
                        )
                    )
                )
            }
        }
        return mappedList
    }

    /**
     * Any other type, including null, gets the plain value style.
     */
    private fun resolveValueStyle(keyValue: KeyValueType) = when (keyValue.type) {
        "DISCOUNT", "FREE_SHIPPING" -> R.style.BasketPriceDetailValueGreen
        else -> R.style.BasketPriceDetailValue
    }

}
