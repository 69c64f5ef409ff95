/*
 * Builds the same-day delivery row of an info summary from a cargo detail's delivery infos, always
 * with the multiple-row cell type.
 */
package app.cargoinfo

import app.shipping.DeliveryInfoClickAction
import com.elrino.R
import com.obvevex.connection.responseclasses.ProductCargoDetail
import com.v2.model.DeliveryInfo
import com.v2.ui.recyclerview.CellDescription
import infosummary.InfoSummaryCellModel
import infosummary.InfoSummaryMultipleCellType

class SameDayDeliveryInfoSummaryCreator(private val sameDayDeliveryInfoClickListenerProvider: (DeliveryInfo) -> DeliveryInfoClickAction) {
    private fun buildSummary(deliveryInfo: DeliveryInfo): CellDescription {
        // The same-day overview may be null, in which case title and description are null while
        // the icon and click action are still set.
        val summaryItemDataModel = InfoSummaryCellModel(
            R.drawable.ic_info_summary_fast_cargo,
            title = deliveryInfo.sameDayDeliveryOverview?.title,
            description = deliveryInfo.sameDayDeliveryOverview?.desc,
            descriptionEndImageSpan = R.drawable.ic_info_summary_info,
            infoClickListener = sameDayDeliveryInfoClickListenerProvider(deliveryInfo)
        )
        return CellDescription(InfoSummaryMultipleCellType, summaryItemDataModel)
    }

    fun createSummary(cargoInfo: ProductCargoDetail?): CellDescription? {
        val deliveryInfos = cargoInfo?.deliveryInfos
        if (deliveryInfos.isNullOrEmpty()) return null

        // Only the first delivery info is shown; any further entries are ignored.
        return buildSummary(deliveryInfos[0])
    }

}
