/*
 * Loads the home page through a use-case controller and exposes its result, load state and
 * validity as LiveData for the screen: loading and retry flags, a combined content-ready flag, and
 * the list of feed cells. The controller is created with a request of default params; forceRefresh
 * sends a new load with forceRequest set, and reset hands back to the controller's own reset. Each
 * successful response is turned into cells by a CellDispatcher that reads the lateinit providers,
 * so the host has to assign them before a success arrives. analyticsHelper also serves
 * trackPageView and trackPageExit.
 */
package app.home.navigation

import app.ResultState
import app.ContextResources
import app.NoOpClickListener
import app.WeakContextHolder
import app.base.BaseViewModel
import app.home.params.HomePageRequestParams
import app.order.HomePageUseCase
import com.obvevex.connection.responseclasses.home.ClsHomePageResponse
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto
import com.v2.payment.basket.model.ExtraInfo
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import com.v2.ui.recyclerview.CellDescription
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData
import extensions.mergeSources
import home2.CellComponentProviderImpl
import home2.CellDispatcher
import navigation.NavigationClickFactory
import navigation.Navigator
import payment.basket.infocell.BasketInfoCellMapper
import payment.basket.infocell.ExtraInfoClickHandler
import sizing.Sizer
import productdetail.cells.MakeReviewClickListener
import productdetail.cells.ProductDetailClickListener

class HomeFeedViewModel(
    homePageUseCase: HomePageUseCase,
) : BaseViewModel() {

    /**
     * These lateinit fields must all be set before feedItems maps a non-null response, or
     * reading them throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    lateinit var resourceHelper: ContextResources
    lateinit var contextSupplier: WeakContextHolder
    lateinit var extraInfoClickListenerProvider: (ExtraInfo) -> ExtraInfoClickHandler
    lateinit var bannerClickHandlerProvider: DefaultNavigationActionFactory
    lateinit var analyticsHelperProviderBanner: (BannerAnalyticDataDto?) -> FeedAnalyticsHelper
    lateinit var analyticsHelperProviderProduct: (ProductAnalyticDataDto?) -> FeedAnalyticsHelper

    lateinit var analyticsHelper: FeedAnalyticsHelper
    lateinit var makeReviewListenerProvider: (id: Int, key: String) -> MakeReviewClickListener
    lateinit var aboutItemListenerProvider: (id: Int) -> ProductDetailClickListener

    /**
     * The controller owns the request lifecycle; every LiveData below is derived from its result,
     * loadState or validity streams, so none of them hold state of their own.
     */
    private val homePageState: UseCaseController<HomePageRequestParams, ClsHomePageResponse> =
        UseCaseControllerImpl.create(
            homePageUseCase,
            UseCaseRequest(createRequest())
        )

    /**
     * Only a ResultState.Success yields data; loading or error results map to null, which
     * feedItems turns into an empty list.
     */
    private val responseLiveData = homePageState.result.mapLiveData(ResponseDataExtractor)

    val loadingLiveData = homePageState.loadState.mapLiveData(LoadingStateFilter)

    /**
     * True exactly when the latest result is a ResultState.Error, so the screen can offer a retry.
     */
    val showRetry = homePageState.result.mapLiveData(SuccessResponseFilter)

    private val idleLiveData = homePageState.loadState.mapLiveData(IdleStateFilter)

    private val validLiveData = homePageState.validity.mapLiveData(ValidStateFilter)

    /**
     * mergeSources folds the validity, retry and idle flags with BooleanAndCombiner, a plain
     * logical AND of two flags at a time.
     */
    val contentReadyLiveData =
        mergeSources(BooleanAndCombiner, listOf(validLiveData, showRetry, idleLiveData))

    /**
     * Reads the lateinit fields on every non-null response, not at construction, which is why they
     * may be assigned after the view model is created.
     */
    val feedItems = responseLiveData.mapLiveData {
        it?.let { response ->
            val cells = mutableListOf<CellDescription>()
            response.cells?.forEach {
                // A new dispatcher and component provider are built for each cell, each capturing
                // the fields' current values at that moment.
                val cellDispatcher = CellDispatcher(
                    CellComponentProviderImpl(
                        NavigationClickFactory(navigator),
                        bannerClickHandlerProvider,
                        resourceHelper,
                        contextSupplier,
                        analyticsHelperProviderBanner,
                        analyticsHelperProviderProduct,
                        analyticsHelper,
                        Sizer.Default,
                        NoOpClickListener,
                        makeReviewListenerProvider,
                        aboutItemListenerProvider,
                        BasketInfoCellMapper(extraInfoClickListenerProvider)
                    )
                )
                // Cells the dispatcher returns null for are dropped, so five response cells with
                // two it cannot map give three items; a null cells list gives an empty list.
                val cellDesc = cellDispatcher.createViewItem(it)
                cellDesc?.let { cell -> cells.add(cell) }
            }
            cells

        } ?: mutableListOf()
    }

    /**
     * Creates request params with their default values.
     */
    private fun createRequest() = HomePageRequestParams()

    /**
     * Requires analyticsHelper to be assigned first, like trackPageExit.
     */
    fun trackPageView() {
        analyticsHelper.scheduleMivetra()
    }

    /**
     * Resets the state of the page.
     */
    fun reset() {
        homePageState.reset()
    }

    /**
     * Reloads the page with forceRequest set on the request params
     */
    fun forceRefresh() {
        // Fresh params keep forceRequest from leaking into the request built at construction,
        // which stays at its default values.
        val request = createRequest()
        request.forceRequest = true
        homePageState.load(UseCaseRequest(request))
    }

    fun trackPageExit() {
        analyticsHelper.reportState()
    }

    private object LoadingStateFilter : (UseCaseController.LoadState) -> Boolean {
        override fun invoke(p1: UseCaseController.LoadState) =
            p1 == UseCaseController.LoadState.LOADING
    }

    private object IdleStateFilter : (UseCaseController.LoadState) -> Boolean {
        override fun invoke(p1: UseCaseController.LoadState) =
            p1 == UseCaseController.LoadState.IDLE
    }

    private object SuccessResponseFilter : (ResultState<ClsHomePageResponse>) -> Boolean {
        override fun invoke(p1: ResultState<ClsHomePageResponse>) =
            p1 is ResultState.Error
    }

    /**
     * Returns null for every state that is not a Success, such as a loading or error result.
     */
    private object ResponseDataExtractor :
        (ResultState<ClsHomePageResponse>) -> ClsHomePageResponse? {
        override fun invoke(p1: ResultState<ClsHomePageResponse>) =
            (p1 as? ResultState.Success)?.data
    }

    private object ValidStateFilter : (UseCaseController.ValidityState) -> Boolean {
        override fun invoke(p1: UseCaseController.ValidityState) =
            p1 == UseCaseController.ValidityState.VALID
    }

    private object BooleanAndCombiner : (Boolean, Boolean) -> Boolean {
        override fun invoke(p1: Boolean, p2: Boolean) = p1 and p2
    }

    private object BannerAnalyticsHelperFactory :
        ((BannerAnalyticDataDto?) -> FeedAnalyticsHelper) {
        override fun invoke(analyticData: BannerAnalyticDataDto?): FeedAnalyticsHelper {
            val feedAnalyticsHelper = FeedAnalyticsHelper(analyticData)
            feedAnalyticsHelper.createLifecycleObserver()
            return feedAnalyticsHelper
        }
    }
}
