/*
 * Assembles the ordered list of info summary rows: shipment first, then same-day delivery, then
 * seller, skipping any creator that returns null.
 */
package app.cargoinfo

import com.obvevex.connection.responseclasses.ProductCargoDetail
import com.obvevex.connection.responseclasses.SellerInfoResponse
import com.v2.ui.recyclerview.CellDescription

class InfoSummaryListCreator(
    private val cargoInfoSummaryCreator: CargoInfoSummaryCreator,
    private val sameDayDeliveryInfoSummaryCreator: SameDayDeliveryInfoSummaryCreator,
    private val sellerInfoCreator: SellerInfoCreator,
) {
    fun buildSummaries(cargoInfo: ProductCargoDetail?, sellerInfo: SellerInfoResponse?): ArrayList<CellDescription> {
        val sellerSummary = sellerInfoCreator.createSummary(sellerInfo)
        val sameDayDeliverySummary = sameDayDeliveryInfoSummaryCreator.createSummary(cargoInfo)
        // The shipment row uses the multiple-row cell type whenever another row will follow it;
        // e.g. with only cargo data it gets the single type, with cargo and seller data the
        // multiple type.
        val isMultiple = sameDayDeliverySummary != null || sellerSummary != null

        val cargoSummary = cargoInfoSummaryCreator.createSummary(cargoInfo, isMultiple)

        return ArrayList<CellDescription>().apply {
            if (cargoSummary != null) add(cargoSummary)
            if (sameDayDeliverySummary != null) add(sameDayDeliverySummary)
            if (sellerSummary != null) add(sellerSummary)
        }
    }
}
