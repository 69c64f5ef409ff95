/*
 * Declares one accessor per feed cell kind, each returning the mapper or converter that turns that
 * kind of cell into a view description. CellDispatcher holds a provider of this type. For each
 * cell it receives, it calls the one accessor matching the cell's runtime type and passes the cell
 * to createViewItem on the returned object. The interface does not say whether results are cached:
 * an implementation may build a new object per call or return a shared one.
 */
package home2

import app.feed.cell.ValdeVanCellConverter
import app.feed.cell.GridCellConverter
import app.feed.cell.HeaderCellConverter
import app.feed.cell.HeaderWithImageCellConverter
import app.feed.cell.HighlightCellMapper
import app.feed.cell.ImageCellMapper
import app.feed.cell.InlineCellMapper
import app.feed.cell.LifestyleCellConverter
import app.feed.cell.ProductCellConverter
import app.feed.cell.RenleRaCellMapper
import app.feed.cell.ReviewableProductCellMapper
import app.feed.cell.RollerCellMapper
import app.feed.cell.SeparatorCellMapper
import app.feed.cell.ShowCaseCellMapper
import app.feed.cell.SliderCellMapper
import app.feed.cell.StackCellMapper
import app.feed.cell.BelleRiaMapper
import app.feed.cell.BelleRiaMapper2
import app.feed.cell.TabbedImageSliderCellConverter
import app.campaign.CampaignPersonalAuthCellConverter
import campaign.CampaignRemainTimeBannerCellFactory
import jalvanex.JalvaNexCellConverter
import campaign.cell.CampaignEmptyCellConverter
import campaign.product.cell.CampaignProductCellMapper
import payment.basket.infocell.BasketInfoCellMapper

/**
 * Accessors take no arguments, so every dependency a mapper needs, such as navigation, analytics
 * or sizing, must come from the implementing provider's own state.
 */
interface CellComponentProvider {
    fun valdeVanComponent(): ValdeVanCellConverter

    fun jalvaNexComponent(): JalvaNexCellConverter

    fun tabbedImageSliderComponent(): TabbedImageSliderCellConverter

    fun stackComponent(): StackCellMapper

    fun campaignProductComponent(): CampaignProductCellMapper

    fun showCaseComponent(): ShowCaseCellMapper

    fun sliderComponent(): SliderCellMapper

    fun inlineComponent(): InlineCellMapper

    fun storyComponent(): BelleRiaMapper

    /**
     * Named a factory, unlike its neighbours, but CellDispatcher uses it the same way as the
     * others, through createViewItem.
     */
    fun campaignTimerComponent(): CampaignRemainTimeBannerCellFactory

    fun separatorComponent(): SeparatorCellMapper

    fun renleRaComponent(): RenleRaCellMapper

    fun campaignEmptyComponent(): CampaignEmptyCellConverter

    fun headerComponent(): HeaderCellConverter

    fun campaignPersonalAuthComponent(): CampaignPersonalAuthCellConverter

    /**
     * Serves StoryV2CellDto cells, while storyComponent serves BelleRiaDto.
     */
    fun storyV2Component(): BelleRiaMapper2

    fun imageComponent(): ImageCellMapper

    fun reviewableProductComponent(): ReviewableProductCellMapper

    fun gridComponent(): GridCellConverter

    fun rollerComponent(): RollerCellMapper

    fun highlightComponent(): HighlightCellMapper

    fun basketInfoComponent(): BasketInfoCellMapper

    fun productComponent(): ProductCellConverter

    fun headerWithImageComponent(): HeaderWithImageCellConverter

    fun lifestyleComponent(): LifestyleCellConverter
}
