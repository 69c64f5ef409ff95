/*
 * Turns a cargo detail into the shipment row of an info summary, or null when there is no
 * overview. The overview's type string picks both the status icon and the icon's opacity, and the
 * click action comes from the constructor's provider.
 */
package app.cargoinfo

import app.shipping.CargoInfoClickAction
import com.elrino.R
import com.obvevex.connection.responseclasses.ProductCargoDetail
import com.v2.ui.recyclerview.CellDescription
import infosummary.InfoSummaryCellModel
import infosummary.InfoSummaryMultipleCellType
import infosummary.InfoSummarySingleCellType

class CargoInfoSummaryCreator(private val cargoInfoSummaryClickListenerProvider: (ProductCargoDetail) -> CargoInfoClickAction) {
    private fun cargoStatusIcon(status: String?): Int? {
        // Only type "S" shows a checkmark; other values, null included, show none.
        if (status == "S") return R.drawable.ic_info_checkmark
        return null
    }

    private fun cargoIconAlpha(status: String?): Float {
        // Types "O" and "U" dim the shipment icon to 0.25 opacity.
        if (status == "O" || status == "U") return 0.25f
        return 1f
    }

    fun createSummary(cargoInfo: ProductCargoDetail?, isMultiple: Boolean): CellDescription? {
        if (cargoInfo?.cargoOverview == null) return null

        val cargoOverview = cargoInfo.cargoOverview

        val summaryItemDataModel = InfoSummaryCellModel(
            R.drawable.ic_info_summary_shipment,
            cargoIconAlpha(cargoOverview.type),
            cargoStatusIcon(cargoOverview.type),
            cargoOverview.title,
            cargoOverview.desc,
            R.drawable.ic_info_summary_info,
            cargoInfoSummaryClickListenerProvider(cargoInfo)
        )
        return CellDescription(if (isMultiple) InfoSummaryMultipleCellType else InfoSummarySingleCellType, summaryItemDataModel)
    }
}
