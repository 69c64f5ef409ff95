/*
 * Turns rate types into rate filter cell descriptions, one per type and in input order.
 */
package ratefilter

import com.obvevex.connection.responseclasses.AverageProductRateType
import com.v2.ui.recyclerview.CellDescription

object RateFilterMapper {

    /**
     * A cell starts checked only when its key is in selectedRateKeys, so an empty selection leaves
     * every cell unchecked.
     */
    fun mapRateTypes(rateTypes: List<AverageProductRateType>, selectedRateKeys: List<Int>): List<CellDescription> {
        return rateTypes.map { rateType ->
            CellDescription(
                RateFilterCellType, RateFilterCellModel(
                    key = rateType.key,
                    value = rateType.value,
                    count = rateType.count,
                    checked = if (selectedRateKeys.isEmpty()) false else rateType.key in selectedRateKeys
                )
            )
        }
    }
}
