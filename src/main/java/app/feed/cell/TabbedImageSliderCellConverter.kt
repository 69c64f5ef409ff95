/*
 * Builds the banner slider cell for a tabbed image slider. A TabbedImageSliderMapper built around
 * the navigation action factory turns the whole DTO into the slider content, and the decoration is
 * converted on its own.
 */
package app.feed.cell

import app.di.order2.TabbedImageSliderMapper
import app.home.navigation.NavigationActionFactory
import com.obvevex.connection.responseclasses.home.dto.imageslider.TabbedImageSliderCellDto
import com.v2.ui.commoncells.slider.BannerSliderCellType
import com.v2.ui.commoncells.slider.BannerSliderViewCellModel
import com.v2.ui.recyclerview.CellDescription
import home2.CellMapper

/**
 * Maps a tabbed image slider DTO to the banner slider cell.
 */
class TabbedImageSliderCellConverter(
    private val bannerClickHandlerProvider: NavigationActionFactory,
    private val cellDecorationConverter: CellDecorationConverter = CellDecorationConverter
) : CellMapper<TabbedImageSliderCellDto> {
    /**
     * A new mapper is created on every call, and the converter keeps only the factory, so no
     * slider state carries over between cells.
     */
    override fun createViewItem(baseCell: TabbedImageSliderCellDto) = CellDescription(
        BannerSliderCellType,
        BannerSliderViewCellModel(
            TabbedImageSliderMapper(bannerClickHandlerProvider).toSliderCell(baseCell),
            cellDecorationConverter.convert(baseCell.decoration)
        )
    )
}
