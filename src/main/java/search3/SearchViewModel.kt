/*
 * Runs a product search results screen. It sends searches and page loads through the
 * detailed-search use case, turns each response into LiveData states for the product list, banner
 * slider, drill-down chips and related-category chips, and handles watch-list, basket and
 * ad-tracking actions. The search request is not held here: it is the shared
 * ProductListViewModel's currentSearchRequest, changed in place before every call, so
 * setSearchFilterSharedViewModel and the lateinit fields must be set before any search or state
 * getter runs. A new search ends in getProductsSuccess, which only hands the response to the
 * shared view model. onSearchResponse is the method that rebuilds the whole screen from a full
 * response, while loadMoreProducts sends later pages straight into handleSearchResponse.
 * currentPage decides whether a response replaces the list (page 0) or adds a page to it.
 */
package search3

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.BasketAddHandler
import app.ContextResources
import app.base.BaseViewModel
import app.bankinfo.model.DeleteFromWatchListUseCase
import app.cells.TextWithIconCellDefinition
import app.cells.TextWithIconCellModel
import app.config.features.AppConfig
import app.headerlist.HeaderListViewModel
import app.productspec.FacetCellFactory
import ads.AdEventTracker
import analytics.AnalyticsReporter
import analytics.mapper.ProductAnalyticsMapper
import banner.analytics.DcpBannerActionProvider
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.elrino.utils.MivetraManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.app.fragmentdata.ProductListFragmentData
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.obvevex.connection.responseclasses.ClsProduct
import com.obvevex.connection.responseclasses.SearchBanner
import com.obvevex.connection.responseclasses.SearchShowCase
import com.obvevex.connection.responseclasses.SearchSpellingCorrectionInfo
import com.v2.ui.commoncells.slider.BannerSliderViewData
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import datasource.MutableContent
import extensions.toErrorMessage
import relatedcategory.RelatedCategoryMapper
import product.search.CargoDetailUseCase
import product.search.ClsDetailedSearchUseCase
import productlist.ProductListViewModel
import roller.RollerCellModel
import roller.RollerCellType
import searchfilter.ChipCellDescriptor
import searchfilter.ChipCellModel

/**
 * Takes one search use case, a watch-list use case, a basket handler and an ad tracker; the cargo
 * detail use case is accepted but not stored as a property.
 */
class SearchViewModel(
    private val getProductsUseCase: ClsDetailedSearchUseCase,
    getCargoDetailUseCase: CargoDetailUseCase,
    private val watchUseCase: DeleteFromWatchListUseCase,
    private val addToBasketManager: BasketAddHandler,
    private val adEventManager: AdEventTracker
) : BaseViewModel() {

    /**
     * Chip cells for related categories, filled by updateRelatedCategories together with the
     * visibility below.
     */
    val relatedCategoryItems: MutableLiveData<List<CellDescription>> = MutableLiveData()
    val relatedCategoriesVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    /**
     * Holds two cells, the drill-down header and one roller of chips; drillDownVisibility is set
     * to VISIBLE only after this list is assigned.
     */
    val drillDownItems: MutableLiveData<List<CellDescription>> = MutableLiveData()
    val drillDownVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)
    /**
     * Main list state: LoadingState while a search runs, then ProductList, MoreProductList,
     * NoProducts or EmptyState.
     */
    val productListState: MutableLiveData<ProductListState> = MutableLiveData()
    /**
     * True only while a watch-list call is running; watchProduct sets it and toggleWatchList or
     * responseFail clear it.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    private val topSalesState: MutableLiveData<TopSalesState> = MutableLiveData()
    private val searchTypeState: MutableLiveData<SearchTypeState> = MutableLiveData()
    val miveTraState = MutableLiveData<MiveTra>()
    val keywordLiveData = MutableLiveData<String>()
    val searchFilterErrorEvent = MutableContent<String>()
    val addToWatchListEvent = MutableContent<ClsProduct>()
    /**
     * The most recent response, stored by every success path. Reading it before the first response
     * throws, except in getSearchTypeState, which checks isInitialized first.
     */
    lateinit var clsDetailedSearchResponse: ClsDetailedSearchResponse
    /**
     * Rebuilt by updateBanners on each full response, and null when the response has no banners.
     */
    var searchBannerSlider: BannerSliderViewData? = null
        private set
    lateinit var bannerClickHandlerProvider: DcpBannerActionProvider
    lateinit var resourceHelper: ContextResources
    lateinit var productListFragmentData: ProductListFragmentData
    private lateinit var searchFilterSharedViewModel: ProductListViewModel
    /**
     * Zero-based page index. The request offset is derived from it as start = currentPage * rows.
     */
    private var currentPage: Int = PAGE_INITIAL_INDEX
    /**
     * Set to true by loadMoreProducts and set back to false when the page arrives or fails.
     */
    var isLoading: Boolean = false
        private set
    private lateinit var sortSelectionViewModel: HeaderListViewModel

    /**
     * The paging flag is cleared and a readable message is emitted. A failed first page replaces
     * the loading state with EmptyState.
     */
    private fun getProductsFail(throwable: Throwable) {
        // loadMoreProducts has already advanced currentPage before this runs, so a failed later
        // page does not reach the EmptyState branch and the list already shown stays in place.
        isLoading = false
        if (currentPage == PAGE_INITIAL_INDEX) {
            productListState.postValue(ProductListState.EmptyState)
        }
        searchFilterErrorEvent.setValue(throwable.toErrorMessage(resourceHelper))
    }

    private fun getProductsSuccess(response: ClsDetailedSearchResponse) {
        // Posts no list state itself; it stores the response and publishes it through the shared
        // view model's searchResponse LiveData.
        clsDetailedSearchResponse = response
        searchFilterSharedViewModel.searchResponse.value = response
    }

    private fun publishProductList(response: ClsDetailedSearchResponse) {
        // The total result count is published for every full response, including empty ones.
        miveTraState.postValue(MiveTra.MiveTraState(response.count))
        // searchType is compared by enum ordinal. A recommendation response with products always
        // disables load more, because it passes true as noLoadMore.
        if (ClsDetailedSearchResponse.SearchType.RECOMMENDATION.ordinal == response.searchType &&
                response.products?.isNotEmpty() == true
        ) {
            productListState.postValue(
                ProductListState.ProductList(
                    response.products.toList(),
                    response.searchBanners,
                    response.searchShowCase,
                    true
                )
            )
        } else if (response.products != null && response.products.isNotEmpty()) {
            val productList = response.products.toList()
            val listCount = response.products.size
            // Load more stays off when the page is short or weekly top sales are shown
            val shouldDisableLoadMore =
                listCount < searchFilterSharedViewModel.currentSearchRequest.rows
                        || productListFragmentData.request.withWeeklyTopSales != null &&
                        productListFragmentData.request.withWeeklyTopSales!!
            productListState.postValue(
                ProductListState.ProductList(
                    productList,
                    response.searchBanners,
                    response.searchShowCase,
                    shouldDisableLoadMore
                )
            )
        } else {
            // Null and empty product arrays both end here.
            productListState.postValue(ProductListState.EmptyState)
        }
    }

    private fun handleSearchResponse(response: ClsDetailedSearchResponse) {
        // Cleared first so that a new load can start even if a later step in this method throws.
        isLoading = false

        // Crashlytics breadcrumb that records both request references, so a later crash report
        // shows whether either one was null.
        FirebaseCrashlytics.getInstance().log(
            "Current search request should not be null productListRef:${productListFragmentData.request}" +
                    "sharedListRef:${searchFilterSharedViewModel.currentSearchRequest}"
        )

        when {
            // currentPage 0 replaces the list through publishProductList; a later page carries
            // only its own products in MoreProductList, and an empty later page posts NoProducts.
            currentPage == PAGE_INITIAL_INDEX -> publishProductList(response)

            currentPage > PAGE_INITIAL_INDEX -> {
                if (response.products != null && response.products.isNotEmpty()) {
                    productListState.postValue(ProductListState.MoreProductList(response.products.toList()))
                } else {
                    productListState.postValue(ProductListState.NoProducts)
                }
            }

            else -> productListState.postValue(ProductListState.NoProducts)
        }

        // Derived from pageNumber in the fragment data, not from currentPage. handleCategories
        // clears it again when products arrive.
        productListFragmentData.isFirstPage = productListFragmentData.pageNumber == 1
        clsDetailedSearchResponse = response
        // When the server returns a keyword, the previous fragment keyword is kept as the last
        // keyword, and the server keyword replaces the request keyword for the next page loads.
        if (response.keyword != null && response.keyword.isNotEmpty()) {
            productListFragmentData.setLastKeyword(productListFragmentData.keyword)
            productListFragmentData.setResponseKeyword(response.keyword)
            searchFilterSharedViewModel.currentSearchRequest.keyword = response.keyword
        }
        // Categories are refreshed only when this response has products, so an empty page keeps
        // the previous categories.
        if (response.products != null && response.products.isNotEmpty()) {
            handleCategories(response)
        }
        SearchReporter().report(productListFragmentData, response)
    }

    private fun handleCategories(response: ClsDetailedSearchResponse) {
        // With products present the response no longer counts as a first page.
        if (productListFragmentData.isFirstPage) {
            productListFragmentData.isFirstPage = false
        }
        // With weekly top sales on and categories already known, the existing list is kept and not
        // replaced by this response's categories.
        if (searchFilterSharedViewModel.currentSearchRequest.withWeeklyTopSales != null &&
                (searchFilterSharedViewModel.currentSearchRequest.withWeeklyTopSales == true &&
                        productListFragmentData.categories != null && !productListFragmentData.categories.isEmpty())
        ) {
            return
        }
        // A fresh list is filled from the response; when the response has no categories the field
        // becomes null rather than an empty list.
        productListFragmentData.categories = ArrayList()
        if (response.categories != null) {
            for (clsSearchCategory in response.categories) {
                productListFragmentData.categories.add(clsSearchCategory)
            }
        } else {
            productListFragmentData.categories = null
        }
    }

    private fun loadMoreProductsSuccess(response: ClsDetailedSearchResponse) {
        // Stores the response and reuses the common handler; because currentPage is above 0 here,
        // the page arrives as MoreProductList.
        clsDetailedSearchResponse = response
        handleSearchResponse(response)
    }

    /**
     * Runs only after the watch-list call succeeds, so favorite is flipped locally to match the
     * server, on the same product object the list holds.
     */
    private fun toggleWatchList(clsProduct: ClsProduct) {
        loadingState.postValue(false)
        if (clsProduct.favorite) {
            MivetraManager.getInstance()
                .sendEvent("RemoveWatchList")
            clsProduct.favorite = false
        } else {
            MivetraManager.getInstance()
                .sendEvent("AddWatchList")
            clsProduct.favorite = true
        }
        // Observers receive the product with its new favorite value.
        addToWatchListEvent.setValue(clsProduct)
    }

    private fun updateBanners(response: ClsDetailedSearchResponse) {
        // Each banner becomes an image URL (an empty string when it is missing) paired with a
        // click action indexed 0, 1, 2 in list order. Example: three banners get actions 0, 1 and
        // 2.
        val result =
            if (response.searchBanners?.isNotEmpty() == true) {
                var clickIndex = 0
                val list =
                    response.searchBanners
                        .map { currentBanner ->
                            Pair(
                                currentBanner.imageUrl ?: "",
                                bannerClickHandlerProvider.createAction(clickIndex++, currentBanner)
                            )
                        }
                        .toList()
                // The frequency from the response becomes the slider's auto-scroll interval as a
                // Long.
                val frequency = response.searchBannerFrequency.toLong()
                BannerSliderViewData(
                    imageWithViewActionHandlerList = list,
                    ratio = response.searchBannerRatio,
                    addPageTransformer = true,
                    scrollInterval = frequency
                )
            } else null
        searchBannerSlider = result
    }

    /**
     * Builds the guided filter from the first drill-down filter only. Uses setValue, so it has to
     * run on the main thread, as LiveData requires.
     */
    private fun updateDrillDown(
        response: ClsDetailedSearchResponse,
        reversed: Boolean = false,
        fromHeaderClick: Boolean = false
    ) {
        if (response.drillDownFilters == null || response.drillDownFilters.isEmpty()) {
            drillDownVisibility.value = View.GONE
            return
        }

        val cells = ArrayList<CellDescription>()

        val decoration = CellPaddingDecoration(
            leftPadding = R.dimen.margin_12dp,
            rightPadding = R.dimen.search_related_categories_chip_cell__offset
        )

        // Clicking the header flips the order of the chips
        val headerCell = TextWithIconCellModel(
            textValue = "${response.drillDownFilters[0].name} ${resourceHelper.getString(R.string.please_select)}",
            cellDecoration = decoration,
            resourceHelper = resourceHelper,
            icon = if (reversed) R.drawable.ic_guided_filter_desc else R.drawable.ic_guided_filter_asc,
            textAppearanceRes = R.style.CampaignBoldTextStyle,
            onClickAction = { updateDrillDown(response, !reversed, true) }
        )

        // fromHeaderClick is true only for rebuilds started by the header click and false for the
        // first build from a response.
        val rollerCells = FacetCellFactory.createFacetCells(response.drillDownFilters[0], fromHeaderClick)
        if (reversed) {
            // Reverses the facet list in place before the cells are wrapped.
            rollerCells.reverse()
        }
        val cellDescriptions = rollerCells.map { CellDescription(ChipCellDescriptor, it) }

        cells += CellDescription(TextWithIconCellDefinition, headerCell)
        cells += CellDescription(RollerCellType, RollerCellModel(cellDescriptions))
        drillDownItems.value = cells
        drillDownVisibility.value = View.VISIBLE
    }

    /**
     * Maps related categories to chip cells; a null or empty list just hides the row and keeps the
     * old items.
     */
    private fun updateRelatedCategories(response: ClsDetailedSearchResponse) {
        if (response.relatedCategories != null && response.relatedCategories.isNotEmpty()) {
            val chipCellModels = RelatedCategoryMapper.map(response.relatedCategories)
            val cellDescriptions = chipCellModels.map { CellDescription(ChipCellDescriptor, it) }
            relatedCategoryItems.value = cellDescriptions
            relatedCategoriesVisibility.value = View.VISIBLE
        } else {
            relatedCategoriesVisibility.value = View.GONE
        }
    }

    private fun responseFail(throwable: Throwable) {
        // Error path for the watch-list call; it hides the loader, and the product's favorite flag
        // stays as it was.
        loadingState.postValue(false)
        searchFilterErrorEvent.setValue(throwable.toErrorMessage(resourceHelper))
    }

    /**
     * Called only when adding a product to the watch list. It sends a fixed analytics event and a
     * Reporter payload that holds the product mapped for analytics.
     */
    private fun trackAddToFavorite(clsProduct: ClsProduct) {
        AnalyticsReporter.trackEvent(
            "SRP",
            "SRP - Click",
            "\u0130zlemeye Al"
        )
        val reporterData = ReporterData<String, Any>()
        reporterData.addData("fibae", true)
        val addProduct = ProductAnalyticsMapper.fromProduct(clsProduct)
        reporterData.addData("fibae_add_to_wish_list", addProduct)
        Reporter.report(reporterData)
    }

    /**
     * Recomputed on each call from the shared request and returned as read-only LiveData. The
     * weekly top sales flag set to true, or a first campaign id equal to the configured top-sales
     * campaign id, gives CampaignState; a false or null flag otherwise gives TopSalesOffState.
     */
    fun getTopSalesState(): LiveData<TopSalesState> {
        if (searchFilterSharedViewModel.currentSearchRequest.withWeeklyTopSales == true) {
            topSalesState.value = TopSalesState.CampaignState
        } else if (searchFilterSharedViewModel.currentSearchRequest.campaignIds != null
            && searchFilterSharedViewModel.currentSearchRequest.campaignIds.isNotEmpty()
            && searchFilterSharedViewModel.currentSearchRequest.campaignIds[0] == AppConfig.getTopSalesCampaignId()
        ) {
            topSalesState.value = TopSalesState.CampaignState
        } else if (searchFilterSharedViewModel.currentSearchRequest.withWeeklyTopSales != null) {
            if (searchFilterSharedViewModel.currentSearchRequest.withWeeklyTopSales == true) {
                topSalesState.value = TopSalesState.TopSalesOnState
            } else {
                topSalesState.value = TopSalesState.TopSalesOffState
            }
        } else {
            topSalesState.value = TopSalesState.TopSalesOffState
        }
        return topSalesState
    }

    /**
     * Maps the stored response's searchType ordinal to a state carrying the product count. If
     * there is no request or no response yet, it posts NoSearchTypeState. A type that matches none
     * of the branches posts nothing, so the previous value stays.
     */
    fun getSearchTypeState(): LiveData<SearchTypeState> {
        if (productListFragmentData.request != null && this::clsDetailedSearchResponse.isInitialized) {
            when {
                clsDetailedSearchResponse.searchType == ClsDetailedSearchResponse.SearchType.DEFAULT_SEARCH.ordinal ->
                    searchTypeState.postValue(SearchTypeState.DefaultSearch(clsDetailedSearchResponse.count))

                clsDetailedSearchResponse.searchType == ClsDetailedSearchResponse.SearchType.DYM.ordinal ->
                    searchTypeState.postValue(SearchTypeState.DYM(clsDetailedSearchResponse.count))

                clsDetailedSearchResponse.searchType == ClsDetailedSearchResponse.SearchType.FUZZY.ordinal ->
                    searchTypeState.postValue(SearchTypeState.FUZZY(clsDetailedSearchResponse.count))

                clsDetailedSearchResponse.searchType == ClsDetailedSearchResponse.SearchType.RECOMMENDATION.ordinal ->
                    searchTypeState.postValue(SearchTypeState.RECOM(clsDetailedSearchResponse.count))

                clsDetailedSearchResponse.searchType == ClsDetailedSearchResponse.SearchType.CORRECTION.ordinal -> {
                    val spellingCorrection = clsDetailedSearchResponse.spellingCorrection
                    searchTypeState.postValue(SearchTypeState.CORRECTION(
                        spellingCorrection,
                        clsDetailedSearchResponse.count
                    ))
                    // For a spelling correction the shared request keyword becomes the corrected
                    // keyword, so the following page loads and filter searches use the corrected
                    // term.
                    spellingCorrection?.let { searchFilterSharedViewModel.currentSearchRequest.keyword = it.correctedKeyword }
                }
            }
        } else {
            searchTypeState.postValue(SearchTypeState.NoSearchTypeState)
        }
        return searchTypeState
    }

    /**
     * Counts filters on the shared request. Most set filters count once; the price range counts
     * once whether min, max or both are set; review rates and specs count once per entry. Example:
     * free shipping true, minPrice and maxPrice both set and two specs gives 1 + 1 + 2 = 4.
     */
    fun getActiveFilterCount(): Int {
        var count = 0
        val request = searchFilterSharedViewModel.currentSearchRequest
        // isNew and isInternational count whenever they are non-null, even when their value is
        // false.
        if (request.isNew != null) count++
        if (request.isfreeShip != null && request.isfreeShip!!) count++
        if (!TextUtils.isEmpty(request.city)) count++
        if (request.format != "") count++
        if (request.withDailyDeals != null && request.withDailyDeals!!) count++
        if (request.withSellerPromotion != null && request.withSellerPromotion!!) count++
        if (request.sameDayDelivery != null && request.sameDayDelivery!!) count++
        if (request.nextDayDelivery != null && request.nextDayDelivery!!) count++
        if (!TextUtils.isEmpty(request.seller)) count++
        if (!TextUtils.isEmpty(request.maxPrice)) {
            count++
        } else if (!TextUtils.isEmpty(request.minPrice)) {
            count++
        }
        if (!TextUtils.isEmpty(request.category)) count++
        if (request.averageReviewRates != null && request.averageReviewRates.isNotEmpty()) {
            count += request.averageReviewRates.size
        }
        if (request.isInternational != null) count++
        if (request.specs != null) {
            count += request.specs.size
        }
        return count
    }

    /**
     * Re-runs the current shared request from the first page with order, category and specs
     * unchanged.
     */
    fun reloadProducts() {
        productListState.postValue(ProductListState.LoadingState)
        searchWithParams()
    }

    fun watchProduct(clsProduct: ClsProduct) {
        loadingState.postValue(true)
        // Analytics are sent only for an add; a removal is not tracked here.
        if (!clsProduct.favorite) {
            trackAddToFavorite(clsProduct)
        }
        // isDelete follows the current favorite flag: a product already watched is removed and any
        // other product is added.
        val request = DeleteFromWatchListUseCase.WatchUseCaseRequestParameters(
            productId = clsProduct.id,
            variandId = "",
            isDelete = clsProduct.favorite
        )
        watchUseCase.execute(
            onSuccess = { toggleWatchList(clsProduct) },
            onFail = ::responseFail,
            request = request
        )
    }

    /**
     * Syncs the selected category into the shared view model before the screen is rebuilt. With a
     * category code and id already set it takes the last category of the shared searchResponse,
     * otherwise the first parent. Both are read from the shared LiveData, not from the argument.
     */
    fun onSearchResponse(detailedSearchResponse: ClsDetailedSearchResponse) {
        if (searchFilterSharedViewModel.currentSearchRequest.category != null &&
                searchFilterSharedViewModel.currentSearchRequest.category.isNotEmpty() &&
                searchFilterSharedViewModel.currentSearchRequest.categoryId != null
        ) {
            if (searchFilterSharedViewModel.currentSearchRequest.categoryId != null) {
                val category = searchFilterSharedViewModel.searchResponse.value?.categories?.last()
                searchFilterSharedViewModel.categoryLive.setValue(category)
                searchFilterSharedViewModel.currentSearchRequest.category = category?.code
                searchFilterSharedViewModel.currentSearchRequest.categoryId = category?.categoryId
            }
        } else {
            val category = searchFilterSharedViewModel.searchResponse.value?.parent?.first()
            searchFilterSharedViewModel.categoryLive.setValue(category)
            searchFilterSharedViewModel.currentSearchRequest.category = category?.code
        }

        // A full response always counts as page 0, so handleSearchResponse replaces the list
        // instead of adding to it.
        currentPage = 0
        // Banners are built before the list state is posted, so searchBannerSlider already holds
        // this response's banners by then.
        updateBanners(detailedSearchResponse)
        handleSearchResponse(detailedSearchResponse)
        updateRelatedCategories(detailedSearchResponse)
        updateDrillDown(detailedSearchResponse)
    }

    /**
     * Advances the page and sets the offset. Example: rows 20 and currentPage 0 gives currentPage
     * 1 and start 20; the next call gives start 40.
     */
    fun loadMoreProducts() {
        isLoading = true
        val request = searchFilterSharedViewModel.currentSearchRequest
        request.start = ++currentPage * request.rows
        productListFragmentData.setResponseKeyword(productListFragmentData.responseKeyword)
        // Later pages use the keyword the server returned, which may differ from what the user
        // typed.
        request.keyword = productListFragmentData.responseKeyword

        getProductsUseCase.execute(
            onSuccess = ::loadMoreProductsSuccess,
            onFail = { throwable ->
                getProductsFail(throwable)
                currentPage--
            },
            request = request
        )
    }

    /**
     * Tracks the chip label and runs a new first-page search with the chip identifier as the
     * category code.
     */
    fun onCategoryChipSelected(selectedChip: ChipCellModel) {
        AnalyticsReporter.trackEvent(
            ReportingConstants.SRP_ACTION,
            ReportingConstants.SRP_CATEGORY_SELECTION,
            selectedChip.text.value ?: ""
        )

        searchWithParams(category = selectedChip.identifier)
    }

    fun onSpellingCorrectionSelected() {
        val request = searchFilterSharedViewModel.currentSearchRequest
        // The keyword is taken from the correction info and becomes null when there is none.
        // As in searchWithParams, start and currentPage go back to the first page.
        currentPage = PAGE_INITIAL_INDEX
        request.start = 0
        // The flag is set on the shared request object, and nothing in this class clears it for
        // later searches.
        request.setIgnoreQueryRedirect(true)
        request.keyword = clsDetailedSearchResponse.spellingCorrection?.keyword
        AnalyticsReporter.trackEvent(
            ReportingConstants.SRP_ACTION,
            ReportingConstants.SRP_SPELLING_CORRECTION_ACTION,
            ReportingConstants.SRP_SPELLING_CORRECTION_LABEL
        )
        // Like searchWithParams, the result arrives through getProductsSuccess, but no
        // LoadingState is posted first.
        getProductsUseCase.execute(
            onSuccess = ::getProductsSuccess,
            onFail = ::getProductsFail,
            request = request
        )
    }

    /**
     * Forwards an ad impression with its list position; trackAdEventClick does the same for
     * clicks.
     */
    fun trackAdEvent(impressionUrl: String, adPosition: Int) {
        adEventManager.trackImpression(impressionUrl, adPosition)
    }

    fun trackAdEventClick(clickUrl: String, adPosition: Int) {
        adEventManager.trackClick(clickUrl, adPosition)
    }

    /**
     * Has to be called before any search, page load or state getter, because all of them read this
     * lateinit property.
     */
    fun setSearchFilterSharedViewModel(searchFilterSharedViewModel: ProductListViewModel) {
        this.searchFilterSharedViewModel = searchFilterSharedViewModel
    }

    /**
     * Has to be called before updateSortOptions, which reads this lateinit property.
     */
    fun setSortSelectionViewModel(sortSelectionViewModel: HeaderListViewModel) {
        this.sortSelectionViewModel = sortSelectionViewModel
    }

    fun addToBasket(index: Int, clsProduct: ClsProduct) {
        // -1 means there is no list position, so only the basket add runs. Any other index also
        // reads clsDetailedSearchResponse, which has to be set by then.
        if (index != -1) {
            AnalyticsReporter.trackSearchResult(
                index,
                clsProduct,
                clsDetailedSearchResponse.parent
            )
        }
        addToBasketManager.addProduct(clsProduct)
    }

    /**
     * Lets a caller set the top sales state directly; the next getTopSalesState call recomputes
     * and overwrites it.
     */
    fun setState(state: TopSalesState) {
        topSalesState.value = state
    }

    fun onSpecChipSelected(selectedChip: ChipCellModel) {
        AnalyticsReporter.trackEvent(
            ReportingConstants.SRP_SPEC_SELECTION,
            "${ReportingConstants.SRP_SPEC_SELECTION_ACTION_CONSTANT}${selectedChip.identifier}",
            selectedChip.text.value ?: ""
        )

        // Each selected chip becomes a spec whose name is the chip identifier and whose value is
        // the chip text.
        val spec = com.obvevex.connection.requestclasses.ClsSpec().apply {
            name = selectedChip.identifier
            value = selectedChip.text.value
        }

        searchWithParams(spec = spec)
    }

    /**
     * Starts a new first-page search on the shared request. A null order or category keeps the
     * current value; a spec is appended to the existing specs without a duplicate check, and the
     * updated list is published to the shared view model.
     */
    fun searchWithParams(
        order: String? = null,
        category: String? = null,
        spec: com.obvevex.connection.requestclasses.ClsSpec? = null
    ) {
        productListState.postValue(ProductListState.LoadingState)
        currentPage = 0
        searchFilterSharedViewModel.currentSearchRequest.start = 0
        searchFilterSharedViewModel.currentSearchRequest.order =
            order ?: searchFilterSharedViewModel.currentSearchRequest.order
        if (category != null) {
            searchFilterSharedViewModel.currentSearchRequest.category = category
        }
        spec?.let {
            searchFilterSharedViewModel.currentSearchRequest.specs.add(it)
            searchFilterSharedViewModel.specs.value =
                searchFilterSharedViewModel.currentSearchRequest.specs
        }
        getProductsUseCase.execute(
            onSuccess = ::getProductsSuccess,
            onFail = ::getProductsFail,
            request = searchFilterSharedViewModel.currentSearchRequest
        )
    }

    /**
     * Fills the shared sort header from application-context resources and rebuilds its items from
     * SortItemFactory.
     */
    fun updateSortOptions() {
        sortSelectionViewModel.headerText.value =
            GGMainApplication.mAppContext.resources.getString(R.string.sort_subtitle)
        sortSelectionViewModel.items.value = SortItemFactory.createSortItems(sortSelectionViewModel)
    }

    companion object {
        private const val PAGE_INITIAL_INDEX = 0
    }

    /**
     * TopSalesOnState is set only through setState; getTopSalesState yields the other two states.
     */
    sealed class TopSalesState {
        object TopSalesOnState : TopSalesState()
        object TopSalesOffState : TopSalesState()
        object CampaignState : TopSalesState()
    }

    /**
     * One state per server search type, each carrying the product count. CORRECTION also carries
     * the correction info, which may be null.
     */
    sealed class SearchTypeState {
        object NoSearchTypeState : SearchTypeState()
        data class DefaultSearch(val productCount: Int) : SearchTypeState()
        data class DYM(val productCount: Int) : SearchTypeState()
        data class FUZZY(val productCount: Int) : SearchTypeState()
        data class RECOM(private val productCount: Int) : SearchTypeState()
        data class CORRECTION(
            val correctionInfo: SearchSpellingCorrectionInfo?,
            val productCount: Int
        ) : SearchTypeState()
    }

    /**
     * ProductList replaces the list and carries banners, showcase and the noLoadMore flag.
     * MoreProductList carries only the products of one later page.
     */
    sealed class ProductListState {
        object NoProducts : ProductListState()
        object EmptyState : ProductListState()
        object LoadingState : ProductListState()
        data class MoreProductList(val productList: List<ClsProduct>) : ProductListState()
        data class ProductList(
            val productList: List<ClsProduct>,
            private val dcpBanners: List<SearchBanner>?,
            val searchShowCase: SearchShowCase?,
            val noLoadMore: Boolean
        ) : ProductListState()
    }

    /**
     * Carries the total result count that publishProductList posts for each full response.
     */
    sealed class MiveTra {
        data class MiveTraState(val count: Int) : MiveTra()
    }
}
