/*
 * Maps an InlineCellDto to an inline scratch-card or ad cell, chosen from the string in
 * cellData.type. Both the view type and the analytics event label come from that same string, so
 * they stay consistent with each other. The model also carries the ratio and the decoration.
 */
package app.feed.cell

import com.obvevex.connection.responseclasses.home.dto.inline.InlineCellDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellType
import home2.CellMapper
import teldavo.InlineAdCellType
import teldavo.InlineCellModel
import teldavo.InlineScratchCellType

/**
 * Unlike the other mappers, a single FeedAnalyticsHelper is injected and shared by every inline
 * cell, rather than being built per cell from analytic data.
 */
class InlineCellMapper(
    private val feedAnalyticsHelper: FeedAnalyticsHelper,
    private val decorationConverter: CellDecorationConverter = CellDecorationConverter,
) : CellMapper<InlineCellDto> {

    /**
     * Only SCRATCH_CARD selects the scratch view. AD and every unrecognised value fall back to
     * InlineAdCellType, so an unknown type is shown as an ad instead of failing.
     */
    private fun resolveViewType(dto: InlineCellDto): CellType {
        return when (dto.cellData.type) {
            "SCRATCH_CARD" -> InlineScratchCellType
            "AD" -> InlineAdCellType
            else -> InlineAdCellType
        }
    }

    /**
     * Uses the same fallback as resolveViewType: SCRATCH_CARD yields EventScratch, and everything
     * else yields HomeAd.
     */
    private fun resolveEventLabel(dto: InlineCellDto): String {
        return when (dto.cellData.type) {
            "SCRATCH_CARD" -> "EventScratch"
            "AD" -> "HomeAd"
            else -> "HomeAd"
        }
    }

    override fun createViewItem(cell: InlineCellDto): CellDescription {
        val ratio = cell.cellData.ratio
        val viewType = resolveViewType(cell)
        val eventLabel = resolveEventLabel(cell)
        val model = InlineCellModel(
            ratio = ratio,
            eventName = eventLabel,
            analyticsHelper = feedAnalyticsHelper,
            cellDecoration = decorationConverter(cell.decoration),
        )
        return CellDescription(viewType, model)
    }

}
