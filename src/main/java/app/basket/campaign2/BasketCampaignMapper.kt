/*
 * Turns basket campaign DTOs into recycler cell descriptions, with a thin divider before the first
 * row and after every row. Each DTO becomes one BasketCampaignCellModel drawn with
 * BasketCampaignViewType. The injected function builds the info click action from the DTO's extra
 * info, and ContextResources supplies the divider height in pixels.
 */
package app.basket.campaign2

import android.graphics.Color
import android.view.ViewGroup
import app.ClickAction
import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.payment.basket.model.BasketCampaignDto
import com.v2.payment.basket.model.ExtraInfo
import com.v2.ui.recyclerview.CellDescription

class BasketCampaignMapper(
    private val infoClickListener: (extraInfo: ExtraInfo) -> ClickAction?,
    private val resourceHelper: ContextResources
) {
    /**
     * Builds a full-width separator one margin_1dp tall, with both shadows off and a fixed light
     * grey color.
     */
    fun createDividerItem(): CellDescription {
        return CellDescription(
            cell = SeparatorShadowCellFactory,
            cellModel = SeparatorShadowCellModel(
                width = ViewGroup.LayoutParams.MATCH_PARENT,
                height = resourceHelper.getDimensionPixelSize(R.dimen.margin_1dp),
                enableTopShadow = false,
                enableBottomShadow = false,
                colorInt = Color.parseColor("#EAEAEA")
            )
        )
    }

    /**
     * For n items the result has 2n + 1 entries: two items give divider, row, divider, row,
     * divider, and an empty list still gives one divider.
     */
    fun createCells(items: List<BasketCampaignDto>): List<CellDescription> {
        return buildList {
            add(createDividerItem())
            // The info icon shows only when extraInfo is non-null, and the listener factory is
            // called only then, though it may still return null.
            items.forEach { item ->
                add(
                    CellDescription(
                        cell = BasketCampaignViewType,
                        cellModel = BasketCampaignCellModel(
                            id = item.id,
                            title = item.title,
                            price = item.price,
                            showInfoIcon = item.extraInfo != null,
                            infoClickListener = item.extraInfo?.let(infoClickListener)
                        )
                    )
                )
                add(createDividerItem())
            }
        }
    }
}
