/*
 * Supplies every feed cell mapper from one set of constructor dependencies, so a single provider
 * can back a CellDispatcher for the whole feed. Each component is a property with a custom getter,
 * so every accessor call constructs a new mapper; only the basket info mapper is the injected
 * instance, returned unchanged. Container cells (stack, slider, grid and roller) receive a nested
 * CellDispatcher. It is backed by a fresh provider that differs only in its sizer, so inner cells
 * are mapped by the same rules but sized differently. Sizing reaches only the campaign timer and
 * product mappers, the two that take a sizer here.
 */
package home2

import app.ClickAction
import app.ContextResources
import app.NoOpClickListener
import app.WeakContextHolder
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
import app.home.navigation.NavigationActionFactory
import jalvanex.JalvaNexCellConverter
import campaign.cell.CampaignEmptyCellConverter
import campaign.product.cell.CampaignProductCellMapper
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import navigation.NavigationClickFactory
import payment.basket.infocell.BasketInfoCellMapper
import sizing.Sizable
import sizing.Sizer

/**
 * Defaults let callers omit the sizer and the three click listeners, which become Sizer.Default
 * and NoOpClickListener, so campaign login, review and about-item clicks do nothing unless
 * supplied. The two analytics lambdas build a FeedAnalyticsHelper from a banner or product
 * analytics DTO, which may be null. Banner-style mappers get the banner lambda, renleRa and
 * product mappers get the product one, and inline cells share the single feedAnalyticsHelper.
 */
class CellComponentProviderImpl(
    private val navigatorFactory: NavigationClickFactory,
    private val bannerClickHandlerProvider: NavigationActionFactory,
    private val resourceHelper: ContextResources,
    private val contextSupplier: WeakContextHolder,
    private val feedAnalyticsHelperProviderBanner: (BannerAnalyticDataDto?) -> FeedAnalyticsHelper,
    private val feedAnalyticsHelperProviderProduct: (ProductAnalyticDataDto?) -> FeedAnalyticsHelper,
    private val feedAnalyticsHelper: FeedAnalyticsHelper,
    private val sizer: Sizer = Sizer.Default,
    private val campaignLoginClickListener: ClickAction = NoOpClickListener,
    private val makeReviewListenerProvider: (Int, String) -> ClickAction = { _, _ -> NoOpClickListener },
    private val aboutItemListenerProvider: (Int) -> ClickAction = { _ -> NoOpClickListener },
    private val basketInfoCellFactory: BasketInfoCellMapper
) : CellComponentProvider {


    // Like every component below except basketInfo, this is a getter, so nothing is built when the
    // provider is constructed. Each call to the matching accessor builds a new converter from the
    // current dependencies.
    private val valdeVanComponent
        get() = ValdeVanCellConverter(
            navigatorFactory,
            feedAnalyticsHelperProviderBanner
        )

    override fun valdeVanComponent() = valdeVanComponent

    private val jalvaNexComponent get() = JalvaNexCellConverter(navigatorFactory)
    override fun jalvaNexComponent() = jalvaNexComponent


    private val tabbedImageSliderComponent get() = TabbedImageSliderCellConverter(bannerClickHandlerProvider = bannerClickHandlerProvider)
    override fun tabbedImageSliderComponent() = tabbedImageSliderComponent


    // The stack's inner cells go through a dispatcher whose provider uses Sizer.Default, whatever
    // sizer this provider has. For example, a product cell in a stack nested in a grid is sized
    // with Sizer.Default, not MarginSizer. As a stored val this would recurse without end: the
    // nested provider would build its own stackComponent at construction, which builds another
    // provider, until the stack overflows.
    private val stackComponent
        get() = StackCellMapper(
            cellFactory = defaultSizedDispatcher()
        )

    override fun stackComponent() = stackComponent

    private val campaignProductComponent
        get() = CampaignProductCellMapper(navigatorFactory = navigatorFactory)
    override fun campaignProductComponent() = campaignProductComponent


    private val showCaseComponent
        get() = ShowCaseCellMapper(
            navigationFactory = navigatorFactory,
            analyticsHelperProvider = feedAnalyticsHelperProviderBanner
        )
    override fun showCaseComponent() = showCaseComponent


    // Inner slider cells get OffsetSizer, so a product or campaign timer cell inside a slider has
    // its primary size set to -1.
    private val sliderComponent get() = SliderCellMapper(cellFactory = offsetSizedDispatcher())
    override fun sliderComponent() = sliderComponent


    // Receives the shared helper itself, not a lambda, so every inline cell reports through the
    // same FeedAnalyticsHelper.
    private val inlineComponent get() = InlineCellMapper(feedAnalyticsHelper)
    override fun inlineComponent() = inlineComponent


    private val storyComponent
        get() = BelleRiaMapper(
            navigatorFactory = navigatorFactory,
            analyticsHelperProvider = feedAnalyticsHelperProviderBanner
        )
    override fun storyComponent() = storyComponent


    // One of the two components that use this provider's sizer, so its sizing depends on which
    // container, if any, the cell was dispatched through.
    private val campaignTimerComponent
        get() = CampaignRemainTimeBannerCellFactory(
            navigatorFactory = navigatorFactory,
            sizer = sizer
        )
    override fun campaignTimerComponent() = campaignTimerComponent


    // Gets the weak context holder rather than the resources helper; it is the only component here
    // that takes contextSupplier.
    private val separatorComponent
        get() = SeparatorCellMapper(contextSupplier = contextSupplier)
    override fun separatorComponent() = separatorComponent


    // Uses the product analytics lambda, as productComponent does; the other analytics-aware
    // mappers here use the banner one.
    private val renleRaComponent
        get() = RenleRaCellMapper(
            navigationFactory = navigatorFactory,
            analyticsHelperProvider = feedAnalyticsHelperProviderProduct
        )
    override fun renleRaComponent() = renleRaComponent


    private val campaignEmptyComponent get() = CampaignEmptyCellConverter()
    override fun campaignEmptyComponent() = campaignEmptyComponent


    private val headerComponent get() = HeaderCellConverter(navigatorFactory = navigatorFactory)
    override fun headerComponent() = headerComponent


    private val campaignPersonalAuthComponent
        get() = CampaignPersonalAuthCellConverter(campaignLoginClickListener = campaignLoginClickListener)
    override fun campaignPersonalAuthComponent() = campaignPersonalAuthComponent


    private val storyV2Component
        get() = BelleRiaMapper2(
            navigatorFactory = navigatorFactory,
            analyticsHelperProvider = feedAnalyticsHelperProviderBanner
        )
    override fun storyV2Component() = storyV2Component


    private val imageComponent
        get() = ImageCellMapper(
            navigationFactory = navigatorFactory,
            analyticsHelperProvider = feedAnalyticsHelperProviderBanner
        )
    override fun imageComponent() = imageComponent


    // Gets the review and about-item listener factories; with the constructor defaults both yield
    // NoOpClickListener for any arguments.
    private val reviewableProductComponent
        get() = ReviewableProductCellMapper(
            navigatorFactory = navigatorFactory,
            makeReviewListenerProvider = makeReviewListenerProvider,
            aboutItemListenerProvider = aboutItemListenerProvider
        )
    override fun reviewableProductComponent() = reviewableProductComponent


    // Children of grid cells go through MarginSizer, which sets the secondary size to -1 instead
    // of the primary one.
    private val gridComponent get() = GridCellConverter(dispatcher = marginSizedDispatcher())
    override fun gridComponent() = gridComponent


    // Children of roller cells use TopSizer, which makes the same setPrimarySize(-1) call as
    // OffsetSizer.
    private val rollerComponent get() = RollerCellMapper(cellFactory = topSizedDispatcher())
    override fun rollerComponent() = rollerComponent

    private val highlightComponent
        get() = HighlightCellMapper(
            navigationFactory = navigatorFactory,
            analyticsHelperProvider = feedAnalyticsHelperProviderBanner
        )
    override fun highlightComponent() = highlightComponent


// Takes both this provider's sizer and resourceHelper. The sizer is the one chosen by the
// enclosing container, for example MarginSizer for a product cell inside a grid.
private val productComponent
    get() = ProductCellConverter(
        navigatorFactory = navigatorFactory,
        sizer = sizer,
        analyticsHelperProvider = feedAnalyticsHelperProviderProduct,
        resourceHelper = resourceHelper
    )
    override fun productComponent() = productComponent




    private val headerWithImageComponent
        get() = HeaderWithImageCellConverter()
    override fun headerWithImageComponent() = headerWithImageComponent


    private val lifestyleComponent
        get() = LifestyleCellConverter(
            navigatorFactory,
            feedAnalyticsHelperProviderBanner
        )
    override fun lifestyleComponent() = lifestyleComponent


    // The lazy delegate only returns the injected mapper. So, unlike the other components, this is
    // the same instance on every call, and it is shared with every nested provider, since each
    // receives the same basketInfoCellFactory.
    private val basketInfoComponent by lazy { basketInfoCellFactory }
    override fun basketInfoComponent() = basketInfoComponent


    // Builds a whole new provider per call, passing every dependency through and swapping only the
    // sizer. Because rollerComponent is a getter, this runs each time a roller cell is mapped.
    private fun topSizedDispatcher(): CellMapper<BaseCellDto> {
        return CellDispatcher(
            CellComponentProviderImpl(
                navigatorFactory = navigatorFactory,
                bannerClickHandlerProvider = bannerClickHandlerProvider,
                resourceHelper = resourceHelper,
                contextSupplier = contextSupplier,
                feedAnalyticsHelperProviderBanner = feedAnalyticsHelperProviderBanner,
                feedAnalyticsHelperProviderProduct = feedAnalyticsHelperProviderProduct,
                feedAnalyticsHelper = feedAnalyticsHelper,
                sizer = TopSizer,
                campaignLoginClickListener = campaignLoginClickListener,
                makeReviewListenerProvider = makeReviewListenerProvider,
                aboutItemListenerProvider = aboutItemListenerProvider,
                basketInfoCellFactory = basketInfoCellFactory
            )
        )
    }

    // Stateless object that calls setPrimarySize(-1) on whatever Sizable it receives.
    private object TopSizer : Sizer {
        override fun size(sizable: Sizable) {
            sizable.setPrimarySize(-1)
        }
    }

    private fun offsetSizedDispatcher(): CellMapper<BaseCellDto> {
        return CellDispatcher(
            CellComponentProviderImpl(
                navigatorFactory = navigatorFactory,
                bannerClickHandlerProvider = bannerClickHandlerProvider,
                resourceHelper = resourceHelper,
                contextSupplier = contextSupplier,
                feedAnalyticsHelperProviderBanner = feedAnalyticsHelperProviderBanner,
                feedAnalyticsHelperProviderProduct = feedAnalyticsHelperProviderProduct,
                feedAnalyticsHelper = feedAnalyticsHelper,
                sizer = OffsetSizer,
                campaignLoginClickListener = campaignLoginClickListener,
                makeReviewListenerProvider = makeReviewListenerProvider,
                aboutItemListenerProvider = aboutItemListenerProvider,
                basketInfoCellFactory = basketInfoCellFactory
            )
        )
    }

    // Same body as TopSizer but a separate object, so changing one does not change the other.
    private object OffsetSizer : Sizer {
        override fun size(sizable: Sizable) {
            sizable.setPrimarySize(-1)
        }
    }

    // Review and about-item listeners are copied from this provider here
    private fun defaultSizedDispatcher(): CellMapper<BaseCellDto> {
        return CellDispatcher(
            CellComponentProviderImpl(
                navigatorFactory = navigatorFactory,
                bannerClickHandlerProvider = bannerClickHandlerProvider,
                resourceHelper = resourceHelper,
                contextSupplier = contextSupplier,
                feedAnalyticsHelperProviderBanner = feedAnalyticsHelperProviderBanner,
                feedAnalyticsHelperProviderProduct = feedAnalyticsHelperProviderProduct,
                feedAnalyticsHelper = feedAnalyticsHelper,
                sizer = Sizer.Default,
                campaignLoginClickListener = campaignLoginClickListener,
                makeReviewListenerProvider = makeReviewListenerProvider,
                aboutItemListenerProvider = aboutItemListenerProvider,
                basketInfoCellFactory = basketInfoCellFactory
            )
        )
    }


    // Review and about-item listeners are copied from this provider here
    private fun marginSizedDispatcher(): CellMapper<BaseCellDto> {
        return CellDispatcher(
            CellComponentProviderImpl(
                navigatorFactory = navigatorFactory,
                bannerClickHandlerProvider = bannerClickHandlerProvider,
                resourceHelper = resourceHelper,
                contextSupplier = contextSupplier,
                feedAnalyticsHelperProviderBanner = feedAnalyticsHelperProviderBanner,
                feedAnalyticsHelperProviderProduct = feedAnalyticsHelperProviderProduct,
                feedAnalyticsHelper = feedAnalyticsHelper,
                sizer = MarginSizer,
                campaignLoginClickListener = campaignLoginClickListener,
                makeReviewListenerProvider = makeReviewListenerProvider,
                aboutItemListenerProvider = aboutItemListenerProvider,
                basketInfoCellFactory = basketInfoCellFactory
            )
        )
    }

    // The only sizer here that touches the secondary size; it leaves the primary size untouched.
    private object MarginSizer : Sizer {
        override fun size(sizable: Sizable) {
            sizable.setSecondarySize(-1)
        }
    }


}
