/*
 * Builds the seller row of an info summary, with the multiple-row cell type and no click action,
 * or null when the response has no seller overview.
 */
package app.cargoinfo

import com.elrino.R
import com.obvevex.connection.responseclasses.SellerInfoResponse
import com.v2.ui.recyclerview.CellDescription
import infosummary.InfoSummaryCellModel
import infosummary.InfoSummaryMultipleCellType

class SellerInfoCreator {
    private fun sellerBadgeIcon(badgeType: String?): Int? {
        // Maps the overview's type to a badge; only "SELLER_GOLD" and "SELLER_DIAMOND" get one,
        // any other or null type gets none.
        return when (badgeType) {
            "SELLER_GOLD" -> R.drawable.ic_info_summary_seller_gold
            "SELLER_DIAMOND" -> R.drawable.ic_info_summary_seller_diamond
            else -> null
        }
    }

    fun createSummary(sellerInfo: SellerInfoResponse?): CellDescription? {
        if (sellerInfo?.sellerOverview == null) return null

        val sellerOverview = sellerInfo.sellerOverview

        val summaryItemDataModel = InfoSummaryCellModel(
            R.drawable.ic_info_summary_seller,
            title = sellerOverview.title,
            description = sellerOverview.desc,
            imageBadge = sellerBadgeIcon(sellerOverview.type)
        )
        return CellDescription(InfoSummaryMultipleCellType, summaryItemDataModel)
    }
}
