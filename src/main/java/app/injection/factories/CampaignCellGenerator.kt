/*
 * Builds the cell list for the campaign section. The list holds a title, a separator, one mapped
 * cell per campaign with separators only between items, and a show-more cell when there are over
 * three campaigns. With showAll false only the first three are mapped, and the show-more text
 * states how many are hidden. With showAll true every campaign is mapped, and the text offers to
 * show less. The caller's click callback is passed through unchanged to the show-more cell.
 */
package app.injection.factories

import android.view.ViewGroup
import app.ContextResources
import app.cells.TextCellModel
import app.cells.TextCellType
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.model.PromotionsGiftInfo
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import productdetail.ShowMoreCell
import productdetail.ShowMoreCellFactory
import promotions.gift.PromotionsGiftCellMapper

class CampaignCellGenerator(
    private val campaignItemCellMapper: PromotionsGiftCellMapper,
    private val resourceHelper: ContextResources
) {

    /**
     * The index passed to the mapper is the position within the visible list, starting at 0.
     */
    private fun createCells(list: List<PromotionsGiftInfo>) =
        arrayListOf<CellDescription>().apply {
            add(createTitleCell())
            add(createSeparatorCell())

            list.forEachIndexed { index, promotionsGiftInfo ->
                add(campaignItemCellMapper.toCell(index, promotionsGiftInfo))

                // A separator goes between items but not after the last one, so the show-more cell
                // comes directly after the final item.
                if(index != list.lastIndex) {
                    add(createSeparatorCell())
                }
            }
        }

    private fun createTitleCell()
            = CellDescription(
        cell = TextCellType,
        cellModel = TextCellModel(
            textValue = resourceHelper.getString(R.string.campaign_title),
            textAppearanceRes = R.style.TextStyle,
            cellDecoration = CellPaddingDecoration(
                leftPadding = R.dimen.margin_14dp,
                rightPadding = R.dimen.margin_14dp,
                topPadding = R.dimen.margin_14dp,
                bottomPadding = R.dimen.margin_14dp
            )
        )
    )

    private fun createShowMoreCell(text: String, onShowMoreClick: () -> Unit) =
        CellDescription(
            cell = ShowMoreCellFactory,
            cellModel = ShowMoreCell(
                text = text,
                onShowMoreClick = onShowMoreClick,
                cellDecoration = CellPaddingDecoration(
                    leftPadding = R.dimen.margin_14dp,
                    rightPadding = R.dimen.margin_14dp,
                    bottomPadding = R.dimen.margin_14dp
                )
            )
        )


    private fun createSeparatorCell()
            = CellDescription(
        cell = SeparatorShadowCellFactory,
        cellModel = SeparatorShadowCellModel(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp),
            enableTopShadow = false,
            enableBottomShadow = false,
            colorInt = resourceHelper.getColor(R.color.gg_separator_gray)
        )
    )

    /**
     * Only called when list.size > 3, so the hidden count is at least 1; with 5 campaigns it is 5
     * - 3 = 2.
     */
    private fun getShowMoreText(showAll: Boolean, list: ArrayList<PromotionsGiftInfo>) =
        if (!showAll) {
            resourceHelper.getFormattedString(R.string.see_more_campaigns, list.size - 3)
        } else {
            resourceHelper.getString(R.string.see_less_campaings)
        }

    fun getCells(list: ArrayList<PromotionsGiftInfo>?, showAll: Boolean, onShowMoreClick: () -> Unit)
            : List<CellDescription>
    {
        // A null or empty list gives no cells at all, not even the title.
        if (list.isNullOrEmpty()) {
            return emptyList()
        }

        // For example, 5 campaigns with showAll false give title, separator, three items with two
        // separators between them, and a show-more cell, for 8 cells in all.
        val visibleList = if (showAll) list else list.take(3)
        return createCells(visibleList).apply {
            // The check uses the full list size, not the visible one, so the toggle stays
            // available after expanding.
            if (list.size > 3) {
                add(createShowMoreCell(getShowMoreText(showAll, list), onShowMoreClick))
            }
        }
    }
}
