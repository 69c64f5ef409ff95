/*
 * Builds the pieces of a product roller cell and wires them together. The three listener functions
 * return lambdas that build a new click listener for each item. The shared data sources and
 * reporter are captured once when each function is called. createRollerCellFactory passes these
 * lambdas to CymeDexItemMapper, and createAutoScrollCell wraps that mapper with an auto-scroll
 * rule and the reporter. The data-source functions wrap use cases into controllers that the
 * listeners consume.
 */
package app.basket.roller3

import app.ContextResources
import app.basket.AddItemsToBasketUseCase.AddItemsRequestParams
import app.basket.analytics.BasketReporter
import app.basket.roller.AutoScrollSpanRule
import app.basket.roller.CymeDexCellConverter
import app.basket.roller2.CymeDexItemMapper
import app.orderhistory.di.AddWatchedItemToBasketUseCase
import app.orderhistory.di.TaldeLorBuyLaterRequest
import app.orderhistory.di.RemoveFromWatchListUseCase
import app.payment.di5.ProductDetailNavigator
import cymedex.CymeDexAddClickListener
import cymedex.CymeDexNavigateClickListener
import cymedex.CymeDexRemoveClickListener
import quavovex.BasketProductWatchRequest
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse
import com.v2.payment.basket.model.CymeDexItemDto
import datasource.UseCaseController
import datasource.UseCaseControllerImpl

object CymeDexFactory {

/**
 * Only wiring happens here; each provider lambda runs later, once per item, when the mapper needs
 * a listener.
 */
fun createRollerCellFactory(
    resourceHelper: ContextResources,
    addToBasketClickListenerProvider: (CymeDexItemDto, String, String) -> CymeDexAddClickListener,
    deleteClickListenerProvider: (CymeDexItemDto, String) -> CymeDexRemoveClickListener,
    itemClickListenerProvider: (CymeDexItemDto, String) -> CymeDexNavigateClickListener
) = CymeDexItemMapper(
    addToBasketClickListenerProvider = addToBasketClickListenerProvider,
    deleteClickListenerProvider = deleteClickListenerProvider,
    itemClickListenerProvider = itemClickListenerProvider,
    resourceHelper = resourceHelper
)

/**
 * The lambda's two String arguments are sliderId and then sliderTitle; they have the same type, so
 * swapping them at the call site still compiles.
 */
fun addToBasketClickListener(
    watchAddDataSource: UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>,
    productAddDataSource: UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse>,
    basketAnalyticsHelper: BasketReporter
): (CymeDexItemDto, String, String) -> CymeDexAddClickListener = {
        cymeDexItemDto: CymeDexItemDto, sliderId: String, sliderTitle: String ->
    CymeDexAddClickListener(
        watchAddDataSource = watchAddDataSource,
        productAddDataSource = productAddDataSource,
        basketAnalyticsHelper = basketAnalyticsHelper,
        cymeDexItemDto = cymeDexItemDto,
        sliderTitle = sliderTitle,
        sliderId = sliderId
    )
}

/**
 * The String argument becomes the listener's addToCartSource.
 */
fun itemClickListener(
    basketNavigator: ProductDetailNavigator,
    basketAnalyticsHelper: BasketReporter
): (CymeDexItemDto, String) -> CymeDexNavigateClickListener = { cymeDexItemDto: CymeDexItemDto, addToCartSource: String ->
    CymeDexNavigateClickListener(
        navigator = basketNavigator,
        cymeDexItemDto = cymeDexItemDto,
        analyticsHelper = basketAnalyticsHelper,
        addToCartSource = addToCartSource
    )
}

/**
 * Each call builds a remove listener for one item and slider; the remove data source is shared by
 * all of them.
 */
fun deleteClickListener(
    watchRemoveDataSource: UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>,
    basketAnalyticsHelper: BasketReporter
): (CymeDexItemDto, String) -> CymeDexRemoveClickListener = { cymeDexItemDto: CymeDexItemDto, sliderId: String ->
    CymeDexRemoveClickListener(
        cymeDexItemDto = cymeDexItemDto,
        watchRemoveDataSource = watchRemoveDataSource,
        basketAnalyticsHelper = basketAnalyticsHelper,
        sliderId = sliderId
    )
}

fun createAutoScrollCell(
    productRollerCellFactory: CymeDexItemMapper,
    autoScrollRule: AutoScrollSpanRule,
    basketAnalyticsHelper: BasketReporter
): CymeDexCellConverter {
    // The converter's argument order is the mapper, then the reporter, then the rule, which
    // differs from this function's parameter order.
    return CymeDexCellConverter(productRollerCellFactory, basketAnalyticsHelper, autoScrollRule)
}

/**
 * Wraps the use case in a controller through the shared UseCaseControllerImpl factory.
 */
fun createRemoveDataSource(
    useCase: RemoveFromWatchListUseCase,
): UseCaseController<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse> =
    UseCaseControllerImpl.factory.create(useCase)

/**
 * Returns a function reference, so each event is passed straight to Reporter.report.
 */
fun getReporter(): (ReporterData<String, Any>) -> Unit =
    Reporter::report

/**
 * Same wrapping as createRemoveDataSource, for the use case that adds a watched item to the
 * basket.
 */
fun createAddDataSource(useCase: AddWatchedItemToBasketUseCase): UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse> =
    UseCaseControllerImpl.factory.create(useCase)
}
