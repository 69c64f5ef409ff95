/*
 * Routes a feed cell to the mapper for its concrete type and returns that mapper's view
 * description. A when over the cell's runtime type picks one provider accessor, smart-casts the
 * cell to that type and calls createViewItem on the result. Types it does not list yield null.
 * Container mappers are given a CellDispatcher of their own, so the same routing also maps cells
 * nested inside stacks, sliders, grids and rollers.
 */
package home2

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.valdevan.ValdeVanCellDto
import com.obvevex.connection.responseclasses.home.dto.grid.GridCellDto
import com.obvevex.connection.responseclasses.home.dto.header.HeaderCellDto
import com.obvevex.connection.responseclasses.home.dto.headerwithimage.HeaderWithImageCellDto
import com.obvevex.connection.responseclasses.home.dto.highlight.HighlightCellDto
import com.obvevex.connection.responseclasses.home.dto.image.ImageCellDto
import com.obvevex.connection.responseclasses.home.dto.imageslider.TabbedImageSliderCellDto
import com.obvevex.connection.responseclasses.home.dto.inline.InlineCellDto
import com.obvevex.connection.responseclasses.home.dto.lifestyle.LifestyleCellDto
import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDto
import com.obvevex.connection.responseclasses.home.dto.product.reviewable.ReviewableProductCellDto
import com.obvevex.connection.responseclasses.home.dto.product.stretched.RenleRaCellDto
import com.obvevex.connection.responseclasses.home.dto.roller.RollerCellDto
import com.obvevex.connection.responseclasses.home.dto.separator.SeparatorCellDto
import com.obvevex.connection.responseclasses.home.dto.showcase.ShowCaseCellDto
import com.obvevex.connection.responseclasses.home.dto.slider.SliderCellDto
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto
import com.obvevex.connection.responseclasses.home.dto.story.BelleRiaDto
import com.obvevex.connection.responseclasses.home.dto.story.StoryV2CellDto
import com.v2.campaign.model.JalvaNexCellDto
import com.v2.campaign.model.CampaignEmptyCellDto
import com.v2.campaign.model.CampaignPersonalAuthCellDto
import com.v2.campaign.model.CampaignProductCellDto
import com.v2.campaign.model.CampaignRemainTimerBannerCellDto
import com.v2.payment.basket.model.BasketInfoCellDto
import com.v2.ui.recyclerview.CellDescription

/**
 * Holds no state besides the provider, so which mapper instances are used and how cells are sized
 * come entirely from that provider. With CellComponentProviderImpl, a new mapper is built for
 * every cell dispatched, except basket info cells.
 */
class CellDispatcher(private val dependencyProvider: CellComponentProvider) : CellMapper<BaseCellDto> {
    /**
     * Null means the cell is not mapped: either its type is not listed here or the chosen mapper
     * itself returned null, and callers must handle both. The provider accessor is called only
     * after a type matches, so an unlisted cell triggers no mapper construction.
     */
    override fun createViewItem(cell: BaseCellDto): CellDescription? {
        // Branches are tested top to bottom and the first match wins, so if one DTO type ever
        // extends another, the more specific check must come first. A new cell type needs an
        // accessor on CellComponentProvider, an implementation and a branch here, or it falls to
        // else and returns null.
        return when (cell) {
            is TabbedImageSliderCellDto -> dependencyProvider.tabbedImageSliderComponent()
                .createViewItem(cell)

            is RollerCellDto -> dependencyProvider.rollerComponent().createViewItem(cell)

            is ProductCellDto -> dependencyProvider.productComponent().createViewItem(cell)

            is ReviewableProductCellDto -> dependencyProvider.reviewableProductComponent()
                .createViewItem(cell)

            is LifestyleCellDto -> dependencyProvider.lifestyleComponent().createViewItem(cell)

            is HeaderCellDto -> dependencyProvider.headerComponent().createViewItem(cell)

            is HeaderWithImageCellDto -> dependencyProvider.headerWithImageComponent()
                .createViewItem(cell)

            is BelleRiaDto -> dependencyProvider.storyComponent().createViewItem(cell)

            is StoryV2CellDto -> dependencyProvider.storyV2Component().createViewItem(cell)

            is HighlightCellDto -> dependencyProvider.highlightComponent().createViewItem(cell)

            is RenleRaCellDto -> dependencyProvider.renleRaComponent()
                .createViewItem(cell)

            is GridCellDto -> dependencyProvider.gridComponent().createViewItem(cell)

            is ImageCellDto -> dependencyProvider.imageComponent().createViewItem(cell)

            is SeparatorCellDto -> dependencyProvider.separatorComponent()
                .createViewItem(cell)

            is StackCellDto -> dependencyProvider.stackComponent().createViewItem(cell)

            is ShowCaseCellDto -> dependencyProvider.showCaseComponent().createViewItem(cell)

            is CampaignRemainTimerBannerCellDto -> dependencyProvider.campaignTimerComponent()
                .createViewItem(cell)

            is CampaignPersonalAuthCellDto -> dependencyProvider.campaignPersonalAuthComponent()
                .createViewItem(cell)

            is JalvaNexCellDto -> dependencyProvider.jalvaNexComponent()
                .createViewItem(cell)

            is CampaignEmptyCellDto -> dependencyProvider.campaignEmptyComponent()
                .createViewItem(cell)

            is CampaignProductCellDto -> dependencyProvider.campaignProductComponent()
                .createViewItem(cell)

            is ValdeVanCellDto -> dependencyProvider.valdeVanComponent().createViewItem(cell)

            is InlineCellDto -> dependencyProvider.inlineComponent().createViewItem(cell)

            is BasketInfoCellDto -> dependencyProvider.basketInfoComponent().createViewItem(cell)

            is SliderCellDto -> dependencyProvider.sliderComponent().createViewItem(cell)

            // Handle unknown cell types
            else -> null
        }
    }
}
