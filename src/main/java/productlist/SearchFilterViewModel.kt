/*
 * Backs a search filter screen for a product list. It builds one cell model per filter (category,
 * price, toggles, rating, specs, seller, sale area), keeps each in its own LiveData, and assembles
 * them with removable chips into the ordered `cells` list. Every filter change sends a product
 * search through the use case and writes the accepted request and response into a shared
 * ProductListViewModel, which also holds the selected specs, rates, prices and flags.
 * setSharedViewModel must run before any other public method. Most methods turn the loading flag
 * on before a request and reset it on success or failure.
 */
package productlist

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.search.showmore.ShowMoreCellModel
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import cell.toggle.ToggleCellModel
import cell.toggle.ToggleCellSpec
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.obvevex.connection.requestclasses.ClsSpec as RequestClsSpec
import com.obvevex.connection.responseclasses.AverageProductRate
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.obvevex.connection.responseclasses.ClsSpec
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.DrawableDividerDecoration
import datasource.MutableContent
import extensions.copyParcelable
import product.search.ClsDetailedSearchUseCase
import searchfilter.ChipCellDescriptor
import searchfilter.ChipCellModel
import searchfilter2.CategoryFilterMapper
import searchfilter2.ChipListBuilder
import searchfilter2.PriceRangeMapper
import searchfilter2.RatingMapper
import searchfilter2.SaleAreaMapper
import searchfilter2.SellerItemMapper
import searchfilter2.SpecItemMapper
import ui.selectable.SelectableCellLayout
import ui.selectable.SelectableCellModel

/**
 * The loading flag is public so the screen can observe it. It is activated before each search
 * request and reset through clearLoading or onRuleFail.
 */
class SearchFilterViewModel(
    private val getProductsUseCase: ClsDetailedSearchUseCase,
    val searchFilterLoadingManager: FlagLiveData,
) : BaseViewModel() {
    /**
     * updateSelectionCells fills every cell LiveData below. updateCellList reads them with !!, so
     * it needs that to have run first.
     */
    val categorySelection = MutableLiveData<SelectableCellModel>()
    val chips = MutableLiveData<List<ChipCellModel>>()
    /**
     * Kept as a MutableList because moveSelectedCell splices entries into it in place and then
     * assigns it back.
     */
    val cells = MutableLiveData<MutableList<CellDescription>>()
    val dailyDealToggleCell = MutableLiveData<ToggleCellModel>()
    val freeCargoToggleCell = MutableLiveData<ToggleCellModel>()
    val nextDayDeliveryToggleCell = MutableLiveData<ToggleCellModel>()
    val sameDayDeliveryToggleCell = MutableLiveData<ToggleCellModel>()
    val sellerPromotionToggleCell = MutableLiveData<ToggleCellModel>()
    val rateCell = MutableLiveData<SelectableCellModel>()
    val priceRangeCell = MutableLiveData<SelectableCellModel>()
    val sellerCell = MutableLiveData<SelectableCellModel>()

    /**
     * Set only by setSharedViewModel. Almost every method reads it, and reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var searchFilterSharedViewModel: ProductListViewModel

    val specSelections = MutableLiveData<List<SelectableCellModel>>()
    /**
     * After toggleSpecFilter succeeds, this carries the response's version of the spec whose name
     * matches the toggled one.
     */
    val specSelectionEvents = MutableContent<ClsSpec>()
    /**
     * moveSelectedCell finds this model's slot in `cells` by comparing with ==, so it must be the
     * same value that updateCellList placed there.
     */
    val showMoreCell = MutableLiveData<ShowMoreCellModel>()
    val saleAreaSelection = MutableLiveData<SelectableCellModel>()

    /**
     * Builds a new thin separator on each call. Its height comes from a dimension resource, its
     * colour is black_10, and it has a 16dp padding decoration. updateCellList places one before
     * each optional toggle and before the rating cell.
     */
    private fun createDividerCell(): CellDescription {
        val context = GGMainApplication.mAppContext
        val resources = context.resources
        val cellPaddingDecoration = CellPaddingDecoration(R.dimen.margin_16dp)

        return CellDescription(
            SeparatorShadowCellFactory,
            SeparatorShadowCellModel(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.search_filter_divider_height),
                false,
                false,
                ContextCompat.getColor(context, R.color.black_10),
                cellDecoration = cellPaddingDecoration
            )
        )
    }

    /**
     * Resolved once, on first use, from the application context, and shared as the decoration of
     * several cell models. The !! throws if the drawable resource cannot be loaded.
     */
    private val specDivider by lazy {
        val drawable = ContextCompat.getDrawable(
            GGMainApplication.getAppContext(),
            R.drawable.search_filter_spec_divider
        )!!

        DrawableDividerDecoration(drawable)
    }

    /**
     * Used by the use case's failure callback and at the start of each success path, so the flag
     * drops whatever the outcome.
     */
    private fun clearLoading() {
        searchFilterLoadingManager.reset()
    }

    /**
     * Does the same reset as clearLoading. It is the failure callback handed to the fetchProducts
     * handler when no toggle needs reverting.
     */
    private fun onRuleFail() {
        searchFilterLoadingManager.reset()
    }

    /**
     * Looks up the spec in the new response by name only, not by value. If the response no longer
     * lists that name, nothing is emitted.
     */
    private fun removeSpecSelection(
        response: ClsDetailedSearchResponse,
        selectedSpec: ClsSpec
    ) {
        clearLoading()
        response.specs.firstOrNull { it.name == selectedSpec.name }
            ?.let {
                specSelectionEvents.setValue(it)
            }
    }

    /**
     * Handles success after clearAllFilters. It resets the shared filter state to match the
     * cleared request and publishes the response last, so observers of searchResponse already see
     * the cleared values.
     */
    private fun applySearchResponse(response: ClsDetailedSearchResponse) {
        clearLoading()
        // Follows the same condition clearAllFilters uses for blanking the category in the
        // request.
        if (searchFilterSharedViewModel.hasActiveSearch()) {
            searchFilterSharedViewModel.category.value = null
        }
        // Copied from the committed request, because clearAllFilters keeps the seller when
        // isNotBusy() is false.
        searchFilterSharedViewModel.seller.value = searchFilterSharedViewModel.currentSearchRequest.seller
        searchFilterSharedViewModel.specs.value = emptyList()
        searchFilterSharedViewModel.averageRates.value = emptyList()
        searchFilterSharedViewModel.dailyDealsFlag.setValue(false)
        searchFilterSharedViewModel.sellerPromotionFlag.setValue(false)
        searchFilterSharedViewModel.sameDayDeliveryFlag.setValue(false)
        searchFilterSharedViewModel.nextDayDeliveryFlag.setValue(false)
        searchFilterSharedViewModel.freeShipFlag.setValue(false)
        searchFilterSharedViewModel.minPrice.value = ""
        searchFilterSharedViewModel.maxPrice.value = ""
        // The price cell's text is set anew from the cleared request, as a cleared price chip does.
        updatePriceFilter()
        // Set to null to match the isInternational = null that clearAllFilters put in the request.
        searchFilterSharedViewModel.resultsAvailable.value = null

        searchFilterSharedViewModel.searchResponse.value = response
    }

    /**
     * Success path for the toggle, international and chip requests. It clears only the shared
     * values its flags name, then publishes the response. For example, removing the MinPrice chip
     * passes clearMinPrice = true: minPrice becomes null, and the price text is re-formatted from
     * a request whose minPrice is "".
     */
    private fun applySearchResponseFlags(
        response: ClsDetailedSearchResponse,
        clearCategory: Boolean = false,
        clearSeller: Boolean = false,
        clearMinPrice: Boolean = false,
        clearMaxPrice: Boolean = false,
        clearResultsAvailable: Boolean = false
    ) {
        clearLoading()
        if (clearCategory) {
            searchFilterSharedViewModel.category.value = null
        }
        if (clearSeller) {
            // The seller is cleared to an empty string, not to null.
            searchFilterSharedViewModel.seller.value = ""
        }
        // Each call also re-formats the price cell text from the current request's prices.
        if (clearMinPrice) {
            updatePriceFilter(true, false)
        }
        if (clearMaxPrice) {
            updatePriceFilter(false, true)
        }
        if (clearResultsAvailable) {
            searchFilterSharedViewModel.resultsAvailable.value = null
        }
        searchFilterSharedViewModel.searchResponse.value = response
    }

    /**
     * Chips are derived from the whole shared state, so this runs at the start of every
     * updateCellList.
     */
    private fun updateChips() {
        chips.value = ChipListBuilder.buildChipList(searchFilterSharedViewModel)
    }

    /**
     * Rebuilds every filter cell model from the shared view model and its current request. The
     * previous spec selections are passed to SpecItemMapper along with the shared state.
     */
    private fun updateSelectionCells() {
        categorySelection.value = CategoryFilterMapper.createCategoryItem(searchFilterSharedViewModel, specDivider)
        specSelections.value = SpecItemMapper.buildSpecItems(searchFilterSharedViewModel, specSelections.value, specDivider)
        showMoreCell.value = ShowMoreCellModel(textResId = R.string.search_filter_show_more)
        sellerCell.value = SellerItemMapper.createSellerItem(searchFilterSharedViewModel, specDivider)
        saleAreaSelection.value = SaleAreaMapper.createSaleAreaItem(searchFilterSharedViewModel, specDivider)

        // A null flag in the request counts as unchecked, here and for each toggle below.
        dailyDealToggleCell.value = ToggleCellModel(
            textResId = R.string.search_filter_super_price,
            isChecked = searchFilterSharedViewModel.currentSearchRequest.withDailyDeals ?: false
        )

        rateCell.value = RatingMapper.createRatingItem(searchFilterSharedViewModel, specDivider)

        sellerPromotionToggleCell.value = ToggleCellModel(
            textResId = R.string.search_filter_gift_items,
            isChecked = searchFilterSharedViewModel.currentSearchRequest.withSellerPromotion ?: false
        )

        sameDayDeliveryToggleCell.value = ToggleCellModel(
            textResId = R.string.search_filter_same_day_delivery,
            isChecked = searchFilterSharedViewModel.currentSearchRequest.sameDayDelivery ?: false
        )

        nextDayDeliveryToggleCell.value = ToggleCellModel(
            textResId = R.string.search_filter_express_delivery,
            isChecked = searchFilterSharedViewModel.currentSearchRequest.nextDayDelivery ?: false
        )

        // Among the toggles, only free cargo carries the spec divider decoration.
        freeCargoToggleCell.value = ToggleCellModel(
            textResId = R.string.search_filter_free_cargo,
            isChecked = searchFilterSharedViewModel.currentSearchRequest.isfreeShip ?: false,
            cellDecoration = specDivider
        )

        priceRangeCell.value = PriceRangeMapper.createPriceRangeItem(searchFilterSharedViewModel, specDivider)

        // Runs last because it reads every model set above with !!.
        updateCellList()
    }

    /**
     * Must be the first call on this view model. It also builds the initial cells from the shared
     * state.
     */
    fun setSharedViewModel(searchFilterSharedViewModel: ProductListViewModel) {
        this.searchFilterSharedViewModel = searchFilterSharedViewModel
        updateSelectionCells()
    }

    /**
     * With isCell true, only the toggle model's checked state is set and no request is sent.
     * Otherwise a copy of the request is searched with the new flag, and it replaces the shared
     * request only on success.
     */
    fun applyDailyDealFilter(dailyDeal: Boolean, isCell: Boolean = false) {
        if (isCell) {
            setToggleValue(dailyDealToggleCell, dailyDeal)
        } else {
            val requestModel = searchFilterSharedViewModel.currentSearchRequest.copyParcelable()

            requestModel.apply {
                // Any filter change restarts paging at the first row, with pages of 20 rows.
                start = 0
                rows = 20
                // Unchecking sends null, so the flag is left out of the request instead of being
                // sent as false.
                withDailyDeals = if (dailyDeal) true else null
            }

            searchFilterLoadingManager.activate()
            // There are two failure hooks. The handler's onFail flips the toggle back to
            // !dailyDeal and resets loading; the use case's onFail only resets loading. Because
            // the copy is committed only in onSuccess, a failed search leaves currentSearchRequest
            // unchanged.
            getProductsUseCase.execute(
                requestHandler = searchFilterSharedViewModel.fetchProducts(
                    onFail = {
                        setToggleValue(dailyDealToggleCell, !dailyDeal)
                        onRuleFail()
                    }),
                onSuccess = { response ->
                    searchFilterSharedViewModel.currentSearchRequest = requestModel
                    applySearchResponseFlags(response)

                },
                onFail = { clearLoading() },
                request = requestModel
            )
        }
    }

    /**
     * Same flow as applyDailyDealFilter, but it drives isfreeShip and freeCargoToggleCell.
     */
    fun applyFreeCargoFilter(freeCargo: Boolean, isCell: Boolean = false) {
        if (isCell) {
            setToggleValue(freeCargoToggleCell, freeCargo)
        } else {
            // Like the other toggle filters, this edits the result of copyParcelable().
            val requestModel = searchFilterSharedViewModel.currentSearchRequest.copyParcelable()

            requestModel.apply {
                start = 0
                rows = 20
                isfreeShip = if (freeCargo) true else null
            }

            searchFilterLoadingManager.activate()
            getProductsUseCase.execute(
                requestHandler = searchFilterSharedViewModel.fetchProducts(onFail = {
                        setToggleValue(freeCargoToggleCell, !freeCargo)
                        onRuleFail()
                    }),
                onSuccess = { response ->
                    searchFilterSharedViewModel.currentSearchRequest = requestModel
                    applySearchResponseFlags(response)
                },
                onFail = { clearLoading() },
                request = requestModel
            )
        }
    }

    /**
     * Same flow as applyDailyDealFilter, for the nextDayDelivery request field and its toggle.
     */
    fun applyNextDayDeliveryFilter(nextDayDelivery: Boolean, isCell: Boolean = false) {
        if (isCell) {
            setToggleValue(nextDayDeliveryToggleCell, nextDayDelivery)
        } else {
            val requestModel = searchFilterSharedViewModel.currentSearchRequest.copyParcelable()

            requestModel.apply {
                start = 0
                rows = 20
                this.nextDayDelivery = if (nextDayDelivery) true else null
            }

            searchFilterLoadingManager.activate()
            getProductsUseCase.execute(
                requestHandler = searchFilterSharedViewModel.fetchProducts(
                    onFail = {
                        setToggleValue(nextDayDeliveryToggleCell, !nextDayDelivery)
                        onRuleFail()
                    }),
                onSuccess = { response ->
                    searchFilterSharedViewModel.currentSearchRequest = requestModel
                    applySearchResponseFlags(response)
                },
                onFail = { clearLoading() },
                request = requestModel
            )
        }
    }

    /**
     * The nullable value is passed into the request as is, so null removes the sale-area filter.
     * No toggle cell is reverted on failure; the handler only resets loading.
     */
    fun applyInternationalFilter(international: Boolean?) {
        val requestModel = searchFilterSharedViewModel.currentSearchRequest.copyParcelable()

        requestModel.apply {
            start = 0
            rows = 20
            this.isInternational = international
        }

        searchFilterLoadingManager.activate()
        getProductsUseCase.execute(
            requestHandler = searchFilterSharedViewModel.fetchProducts(onFail = ::onRuleFail),
            onSuccess = { response ->
                searchFilterSharedViewModel.resultsAvailable.value = international
                searchFilterSharedViewModel.currentSearchRequest = requestModel
                if (international != null) {
                    // Forced to true whenever a sale area is chosen, so a check of
                    // allowedInternationalFilter on this response, as in updateCellList, passes.
                    response.allowedInternationalFilter = true
                }
                applySearchResponseFlags(response)
            },
            onFail = { clearLoading() },
            request = requestModel
        )
    }

    /**
     * Same flow as applyDailyDealFilter, for sameDayDelivery and its toggle.
     */
    fun applySameDayDeliveryFilter(sameDayDelivery: Boolean, isCell: Boolean = false) {
        if (isCell) {
            setToggleValue(sameDayDeliveryToggleCell, sameDayDelivery)
        } else {
            val requestModel = searchFilterSharedViewModel.currentSearchRequest.copyParcelable()

            requestModel.apply {
                start = 0
                rows = 20
                this.sameDayDelivery = if (sameDayDelivery) true else null
            }

            searchFilterLoadingManager.activate()
            getProductsUseCase.execute(
                requestHandler = searchFilterSharedViewModel.fetchProducts(
                    onFail = {
                        setToggleValue(sameDayDeliveryToggleCell, !sameDayDelivery)
                        onRuleFail()
                    }),
                onSuccess = { response ->
                    searchFilterSharedViewModel.currentSearchRequest = requestModel
                    applySearchResponseFlags(response)
                },
                onFail = { clearLoading() },
                request = requestModel
            )
        }
    }

    /**
     * Same flow as applyDailyDealFilter, for withSellerPromotion and the gift-items toggle.
     */
    fun applySellerPromotionFilter(sellerPromotion: Boolean, isCell: Boolean = false) {
        if (isCell) {
            setToggleValue(sellerPromotionToggleCell, sellerPromotion)
        } else {
            val requestModel = searchFilterSharedViewModel.currentSearchRequest.copyParcelable()

            requestModel.apply {
                start = 0
                rows = 20
                withSellerPromotion = if (sellerPromotion) true else null
            }

            searchFilterLoadingManager.activate()
            getProductsUseCase.execute(
                requestHandler = searchFilterSharedViewModel.fetchProducts(onFail = {
                    setToggleValue(sellerPromotionToggleCell, !sellerPromotion)
                    onRuleFail()
                }),
                onSuccess = { response ->
                    searchFilterSharedViewModel.currentSearchRequest = requestModel
                    applySearchResponseFlags(response)
                },
                onFail = { clearLoading() },
                request = requestModel
            )
        }
    }

    /**
     * Sets the inner checked LiveData, then assigns the same model back so observers of the outer
     * LiveData are notified too. Does nothing while the outer value is null.
     */
    private fun setToggleValue(mutableLiveData: MutableLiveData<ToggleCellModel>, value: Boolean) {
        mutableLiveData.value?.let {
            it.checked.value = value
            mutableLiveData.value = it
        }
    }

    /**
     * `selections` are the specs from a search response; the selected specs are held in the shared
     * `specs` LiveData.
     */
    fun updateSpecSelections(selections: Array<ClsSpec>?) {
        val specs = searchFilterSharedViewModel.specs.value?.toMutableList()

        // drops a selected spec whose response spec no longer offers its value
        specs?.removeAll { selectedSpec ->
            val responseSpec = selections?.find { it.name == selectedSpec.name }
            // Worked cases for a selected Color=Red. If the response's Color facets are [Red,
            // Blue], it is kept. If they are [Blue] or empty, it is removed. If the response has
            // no Color spec, or its facets are null, the expression falls to false and it is kept.
            responseSpec?.facets?.none {
                selectedSpec.name == responseSpec.name &&
                    responseSpec.facets.any { facet -> selectedSpec.value == facet.value }
            } ?: false
        }

        // A null specs LiveData ends up as an empty list.
        searchFilterSharedViewModel.specs.value = specs ?: emptyList()
        // Only the spec cells are rebuilt; `cells` is left as it was.
        specSelections.value = SpecItemMapper.buildSpecItems(searchFilterSharedViewModel, specSelections.value, specDivider)
    }

    /**
     * The text always comes from the request's prices, read before any clearing. The flags only
     * null the shared minPrice/maxPrice LiveData, while applySearchResponse sets them to "". If
     * priceRangeCell has no value, the text is not set.
     */
    fun updatePriceFilter(clearMinPrice: Boolean = false, clearMaxFilter: Boolean = false) {
        val originalMinPrice = searchFilterSharedViewModel.currentSearchRequest.minPrice
        val originalMaxPrice = searchFilterSharedViewModel.currentSearchRequest.maxPrice

        if (clearMinPrice) { searchFilterSharedViewModel.minPrice.value = null }
        if (clearMaxFilter) { searchFilterSharedViewModel.maxPrice.value = null }

        priceRangeCell.value?.selectedText?.value = PriceRangeMapper.formatPriceRange(originalMinPrice, originalMaxPrice)
    }

    /**
     * Keys are turned into display texts by the current response's averageProductRate. With no
     * response or no rate data, setSelectedItems receives null.
     */
    fun updateRateSelection(selectedRateKeys: List<Int>) {
        val averageProductRate = searchFilterSharedViewModel.searchResponse.value?.averageProductRate

        rateCell.value?.setSelectedItems(averageProductRate?.getSelectedRatesTextAsList(selectedRateKeys))
    }

    /**
     * Edits the shared currentSearchRequest itself rather than a copy, so the removal is already
     * in that request when the search is sent, and nothing is reassigned on success. The *Changed
     * flags record which shared values applySearchResponseFlags must clear afterwards.
     */
    fun removeChipFilter(selectedChip: ChipCellModel) {
        var categoryChanged = false
        var sellerChanged = false
        var minPriceChanged = false
        var maxPriceChanged = false
        var saleAreaChanged = false

        val requestModel = searchFilterSharedViewModel.currentSearchRequest.apply {
            rows = 20
            start = 0
        }

        // Five identifiers are fixed strings. Any other chip is treated as a spec or rating chip,
        // whose identifier is name+value or key+value joined together, e.g. spec Color/Red gives
        // "ColorRed".
        when (selectedChip.identifier) {
            "Categories" -> {
                categoryChanged = true
                // Set together with blanking the category, as clearAllFilters also does.
                requestModel.setIgnoreQueryRedirect(true)
                requestModel.category = ""
            }
            "Seller" -> {
                sellerChanged = true
                requestModel.seller = null
            }
            "MinPrice" -> {
                minPriceChanged = true
                requestModel.minPrice = ""
            }
            "MaxPrice" -> {
                maxPriceChanged = true
                requestModel.maxPrice = ""
            }
            "SaleArea" -> {
                saleAreaChanged = true
                requestModel.isInternational = null
            }
            else -> {
                // Both the spec list and the rate list are filtered, and each drops only the
                // entries whose joined text equals the chip identifier.
                searchFilterSharedViewModel.specs.value =  searchFilterSharedViewModel.specs.value?.filterNot {
                    "${it.name}${it.value}" == selectedChip.identifier
                }

                requestModel.specs = searchFilterSharedViewModel.specs.value

                searchFilterSharedViewModel.averageRates.value = searchFilterSharedViewModel.averageRates.value?.filter {
                    "${it.key}${it.value}" != selectedChip.identifier
                }

                // Rebuilt from the keys of the remaining rates. It becomes null if averageRates
                // has no value.
                requestModel.averageReviewRates = searchFilterSharedViewModel.averageRates.value?.map {
                    it.key
                }
            }
        }

        searchFilterLoadingManager.activate()
        // The flags are passed by position, so saleAreaChanged lands in clearResultsAvailable:
        // removing the sale-area chip nulls resultsAvailable.
        getProductsUseCase.execute(
            requestHandler = searchFilterSharedViewModel.fetchProducts(onFail = ::onRuleFail),
            onSuccess = { response ->
                applySearchResponseFlags(
                    response,
                    categoryChanged,
                    sellerChanged,
                    minPriceChanged,
                    maxPriceChanged,
                    saleAreaChanged
                )
            },
            onFail = { clearLoading() },
            request = requestModel
        )
    }

    /**
     * A null or empty name shows the search_filter_select string instead of a blank.
     */
    fun updateSellerName(sellerName: String?) {
        val seller = sellerName.let {
            if (it.isNullOrEmpty()) {
                GGMainApplication.getAppContext().getString(R.string.search_filter_select)
            } else {
                it
            }
        }

        sellerCell.value?.selectedText?.value = seller
    }

    /**
     * Any value other than true (false or null) removes the flag from the shared request in place.
     * No search is sent.
     */
    fun clearNextDayDelivery(nextDayDelivery: Boolean?) {
        if (nextDayDelivery != true) {
            searchFilterSharedViewModel.currentSearchRequest.nextDayDelivery = null
        }
    }

    /**
     * Besides removing the flag, this clears resultsAvailable, the value applyInternationalFilter
     * sets on success.
     */
    fun clearInternational(international: Boolean?) {
        if (international != true) {
            searchFilterSharedViewModel.currentSearchRequest.isInternational = null
            searchFilterSharedViewModel.resultsAvailable.value = null
        }
    }

    /**
     * Same rule as clearNextDayDelivery, for sameDayDelivery.
     */
    fun clearSameDayDelivery(sameDayDelivery: Boolean?) {
        if (sameDayDelivery != true) {
            searchFilterSharedViewModel.currentSearchRequest.sameDayDelivery = null
        }
    }

    /**
     * Null is written through as is. Nothing happens when the category cell has no value.
     */
    fun updateCategoryName(categoryName: String?) {
        categorySelection.value?.selectedText?.value = categoryName
    }

    /**
     * Same rule as clearNextDayDelivery, for withSellerPromotion.
     */
    fun clearSellerPromotion(sellerPromotion: Boolean?) {
        if (sellerPromotion != true) {
            searchFilterSharedViewModel.currentSearchRequest.withSellerPromotion = null
        }
    }

    /**
     * Runs only when the request already has rate keys. It keeps the response's rate types whose
     * key is one of them; a null averageProductRate gives an empty list. Without keys,
     * averageRates is left untouched.
     */
    fun updateAverageRates(averageProductRate: AverageProductRate?) {
        val averageReviewRates = searchFilterSharedViewModel.currentSearchRequest.averageReviewRates

        if (!averageReviewRates.isNullOrEmpty()) {
            searchFilterSharedViewModel.averageRates.value = averageProductRate?.types?.filter {
                it.key in averageReviewRates
            } ?: emptyList()
        }
    }

    /**
     * Replaces the show-more entry with cells for the spec selections from index 3 to the end,
     * inserted at its position. For example, 5 spec cells inserts those at indices 3 and 4. It
     * expects the show-more cell to be in `cells` and at least three spec cells.
     */
    fun moveSelectedCell() {

        val cellList = cells.value
        val specCells = specSelections.value

        if (!cellList.isNullOrEmpty() && !specCells.isNullOrEmpty()) {

            val extraCellIndex = cellList.indexOfFirst {
                it.cellModel == showMoreCell.value
            }

            val selectedCells = specCells.subList(3, specCells.size).map {
                CellDescription(SelectableCellLayout, it)
            }

            // The same list object is changed in place and assigned back, which re-notifies
            // observers.
            cells.value = cellList.apply {
                removeAt(extraCellIndex)
                addAll(extraCellIndex, selectedCells) }
        }
    }

    /**
     * Rewrites each spec cell's selected values from request specs. All selections are cleared
     * first, so a cell with no selected values ends up with null text.
     */
    fun groupSpecSelections(selectedSpecs: List<RequestClsSpec>) {

        //reset spec selections
        specSelections.value?.forEach {
            it.selectedText.value = null
        }

        // Groups values by spec name, e.g. [Color=Red, Color=Blue, Size=M] becomes Color→[Red,
        // Blue], Size→[M].
        val selectedSpecsMap = mutableMapOf<String?, MutableList<RequestClsSpec>>()

        selectedSpecs.forEach { clsSpec ->
            val specName = clsSpec.name
            val specs = selectedSpecsMap[specName] ?: mutableListOf()

            specs.add(clsSpec)
            selectedSpecsMap[specName] = specs
        }

        // A name with no spec cell whose title matches is skipped.
        selectedSpecsMap.keys.forEach {
            val specCell = specSelections.value?.find { cell -> //find spec cell
                it == cell.title.value
            }

            specCell?.setSelectedItems(selectedSpecsMap[it]?.map {
                it.value
            })
        }
    }

    /**
     * Fixed order: chips, category, price, free cargo, daily deal; then promotion, same-day,
     * next-day and rating, each with a divider and only when the response allows it; a section
     * spacer; the spec cells; another spacer; the seller; and sale area when allowed. The !! reads
     * need updateSelectionCells to have run.
     */
    fun updateCellList() {

        updateChips()
        cells.value = mutableListOf<CellDescription>().apply {
            addAll(chips.value!!.map {
                CellDescription(ChipCellDescriptor, it)
            })

            add(CellDescription(SelectableCellLayout, categorySelection.value!!))

            add(CellDescription(SelectableCellLayout, priceRangeCell.value!!))

            add(CellDescription(ToggleCellSpec, freeCargoToggleCell.value!!))

            add(CellDescription(ToggleCellSpec, dailyDealToggleCell.value!!))

            // With no response yet, each optional section is left out.
            if (searchFilterSharedViewModel.searchResponse.value?.allowedSellerPromotionFilter == true) {
                add(createDividerCell())
                add(CellDescription(ToggleCellSpec, sellerPromotionToggleCell.value!!))
            }

            if (searchFilterSharedViewModel.searchResponse.value?.allowedSameDayDeliveryFilter == true) {
                add(createDividerCell())
                add(CellDescription(ToggleCellSpec, sameDayDeliveryToggleCell.value!!))
            }

            if (searchFilterSharedViewModel.searchResponse.value?.allowedNextDayDeliveryFilter == true) {
                add(createDividerCell())
                add(CellDescription(ToggleCellSpec, nextDayDeliveryToggleCell.value!!))
            }

            if (searchFilterSharedViewModel.searchResponse.value?.averageProductRate != null) {
                add(createDividerCell())
                add(CellDescription(SelectableCellLayout, rateCell.value!!))
            }

            // This section spacer differs from createDividerCell: it uses the section_space height
            // and black_7, and has no padding decoration.
            add(CellDescription(SeparatorShadowCellFactory,
                SeparatorShadowCellModel(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    GGMainApplication.mAppContext.resources.getDimensionPixelSize(R.dimen.search_filter_section_space),
                    false,
                    false,
                    ContextCompat.getColor(
                        GGMainApplication.mAppContext, R.color.black_7
                    )
                )
            ))

            addAll(specSelections.value!!.map {
                CellDescription(SelectableCellLayout, it)
            })

            add(CellDescription(SeparatorShadowCellFactory,
                SeparatorShadowCellModel(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    GGMainApplication.mAppContext.resources.getDimensionPixelSize(R.dimen.search_filter_section_space),
                    false,
                    false,
                    ContextCompat.getColor(
                        GGMainApplication.mAppContext, R.color.black_7
                    )
                )
            ))

            add(CellDescription(SelectableCellLayout, sellerCell.value!!))

            if (searchFilterSharedViewModel.searchResponse.value?.allowedInternationalFilter == true) {
                add(CellDescription(SelectableCellLayout, saleAreaSelection.value!!))
            }
        }
    }

    /**
     * Works on a copy, committed only on success. It clears prices, free cargo, daily deal, specs,
     * rates and sale area, resets paging, and clears the seller and category only under the shared
     * view model's conditions.
     */
    fun clearAllFilters() {
        val requestModel = searchFilterSharedViewModel.currentSearchRequest.copyParcelable().apply {
            minPrice = ""
            maxPrice = ""

            if (searchFilterSharedViewModel.isNotBusy()) {
                seller = ""
            }

            if (searchFilterSharedViewModel.hasActiveSearch()) {
                category = ""
                categoryId = null
                // The category is cleared together with categoryId and with the redirect flag set.
                setIgnoreQueryRedirect(true)
            }

            isfreeShip = null
            withDailyDeals = null
            specs?.clear()
            isInternational = null
            start = 0
            rows = 20
            averageReviewRates?.clear()
        }

        searchFilterLoadingManager.activate()
        getProductsUseCase.execute(
            requestHandler = searchFilterSharedViewModel.fetchProducts(onFail = ::onRuleFail),
            onSuccess = { response ->
                searchFilterSharedViewModel.currentSearchRequest = requestModel
                applySearchResponse(response)
            },
            onFail = { clearLoading() },
            request = requestModel
        )
    }

    /**
     * Drops every selected spec that has the toggled spec's name, whatever its value, from the
     * shared request, edited in place. The shared `specs` LiveData is not changed here. If that
     * LiveData is null, the request's specs become null.
     */
    fun toggleSpecFilter(selectedSpec: ClsSpec) {
        val containedSpecs = searchFilterSharedViewModel.specs.value?.filterNot {
            it.name == selectedSpec.name
        }

        val requestModel = searchFilterSharedViewModel.currentSearchRequest.apply {
            start = 0
            rows = 0
            specs = containedSpecs
        }

        searchFilterLoadingManager.activate()
        getProductsUseCase.execute(
            requestHandler = searchFilterSharedViewModel.fetchProducts(onFail = ::onRuleFail),
            onSuccess = { removeSpecSelection(it, selectedSpec) },
            onFail = { clearLoading() },
            request = requestModel
        )
    }
}
