/*
 * Builds a single campaign-item cell from gift promotion info, copying its icon resource, text,
 * bold fragments and info.
 */
package promotions.gift

import app.injection.factories.CampaignInfoClickAction
import app.product.campaign.CampaignItemCellType
import app.product.campaign.ProductDetailCampaignItemCellModel
import com.v2.model.PromotionsGiftInfo
import com.v2.ui.recyclerview.CellDescription

/**
 * Called once for each built cell with the promotion's info, which may be null, to produce that
 * cell's info click action.
 */
class PromotionsGiftCellMapper (private val campaignInfoClickListenerProvider: (String?) -> CampaignInfoClickAction) {

    fun toCell(itemId: Int, promotionsInfo: PromotionsGiftInfo): CellDescription =
            CellDescription(
                    CampaignItemCellType,
                    ProductDetailCampaignItemCellModel(
                            itemId = itemId,
                            icon = promotionsInfo.iconType?.drawableRes,
                            text = promotionsInfo.text,
                            boldValues = promotionsInfo.boldStrings,
                            info = promotionsInfo.info,
                            infoClickListener = campaignInfoClickListenerProvider(promotionsInfo.info)))
}
