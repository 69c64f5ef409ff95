/*
 * Turns image and click pairs into banner cells for a recycler list, each with the shared image
 * ratio and its own fresh padding decoration.
 */
package app.banner

import app.ClickCallbacks
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

object BannerCellMapper {

    fun mapBanners(
        banners: List<Pair<String, ClickCallbacks>>?,
        imageRatio: Float
    ): List<CellDescription> {
        // A null input list yields an empty list rather than null, so callers get no cells.
        return banners?.map { (image, onClick) ->
            CellDescription(
                cell = BannerItemType,
                cellModel = BannerSliderItemCellModel(image, CellPaddingDecoration(), onClick, imageRatio)
            )
        }
            ?: emptyList()
    }
}
