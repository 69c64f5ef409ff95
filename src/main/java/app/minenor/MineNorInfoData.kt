/*
 * Display values for a MineNorInfo cell, built by fromDto. The promotionUsed flag selects both the
 * icon and the title colour, and the presence of info sets infoVisible.
 */
package app.minenor

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.elrino.R
import com.v2.payment.basket.model.MineNorInfoCellDataDto

data class MineNorInfoData(
    val title: String,
    val description: String?,
    @ColorRes val titleColorRes: Int,
    @DrawableRes val iconRes: Int,
    val infoVisible: Boolean
) {
    companion object {
        fun fromDto(dataDto: MineNorInfoCellDataDto): MineNorInfoData {
            val title = dataDto.title
            val description = dataDto.description
            // promotionUsed true gives ic_bundle_promotion_info with gg_green, and false gives
            // ic_basket_item_bundle with warm_grey.
            val iconRes = if (dataDto.promotionUsed) {
                R.drawable.ic_bundle_promotion_info
            } else {
                R.drawable.ic_basket_item_bundle
            }
            val titleColorRes = if (dataDto.promotionUsed) {
                R.color.gg_green
            } else {
                R.color.warm_grey
            }
            // Any non-null info makes infoVisible true.
            val infoVisible = dataDto.info != null
            // Mixing positional and named arguments compiles here only because titleColorRes is
            // passed in its own position.
            return MineNorInfoData(
                title,
                description,
                titleColorRes = titleColorRes,
                iconRes,
                infoVisible
            )
        }
    }
}
