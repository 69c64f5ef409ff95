/*
 * Holds what a basket bundle product row shows. Its colour and icons are derived on each read from
 * the DTO's promotionUsed and info fields, and it hands decoration calls to the given
 * CellDecoration.
 */
package basket.bundle

import app.ContextResources
import app.LiveDataHasher
import app.minenor.BundleInfoBottomSheetAction
import com.elrino.R
import com.v2.payment.basket.model.BasketBundleProductDataDto
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class BundleProductCellModel(
    private val resourceHelper: ContextResources,
    val data: BasketBundleProductDataDto,
    val changeVariantListener: BundleVariantClickListener?,
    val infoClickListener: BundleInfoBottomSheetAction,
    private val cellDecoration: CellDecoration) : CellModel, CellDecoration by cellDecoration {
    /**
     * Recomputed on each read by hashing the whole data DTO, so the id follows the DTO's current
     * values rather than a fixed key.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(data)


    val textColor: Int
        get() {
            // Green once a promotion has been used, warm grey otherwise, resolved through
            // resourceHelper on every access.
            return if (data.promotionUsed) {
                resourceHelper.getColor(R.color.gg_green)
            } else {
                resourceHelper.getColor(R.color.warm_grey)
            }
        }

    val iconRes: Int
        get() {
            return if (data.promotionUsed) {
                R.drawable.ic_bundle_gift
            } else {
                R.drawable.ic_basket_item_bundle
            }
        }

    val infoIconRes: Int?
        get() {
            // Null when the bundle carries no info, so no info icon resource is offered.
            return if (data.info != null) {
                R.drawable.ic_info_campaign
            } else {
                null
            }
        }


}
