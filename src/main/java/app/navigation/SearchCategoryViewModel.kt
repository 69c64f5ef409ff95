/*
 * Drives a category picker for product search. bindFilterViewModel copies the request and category
 * from the shared ProductListViewModel. selectCategory then loads either the root category tree
 * from CategoryRepository or a detailed search for one category code, and
 * handleNewCategoriesResponse turns the responses into cell models. Each result is published to
 * searchState, which the init block feeds into selectableCategories and then categoryItems.
 * handleApplyAction and retrySearch write the chosen request, category and response back to the
 * shared view model. bindFilterViewModel must run before selectCategory, retrySearch or
 * handleApplyAction, because all three read its lateinit fields.
 */
package app.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.Result
import app.base.BaseViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import category2.CategoryRepository
import categoryselection.CategorySelectionAdapter
import categoryselection.CategorySelectionCellFactory
import categoryselection.CategorySelectionCellModel
import categoryselection.CategorySelectionViewType
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest
import com.obvevex.connection.responseclasses.ClsBaseCategory
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import product.search.ClsDetailedSearchUseCase
import productlist.ProductListViewModel
import search3.SearchRequestFactory

class SearchCategoryViewModel(
    private val getProductsUseCase: ClsDetailedSearchUseCase,
    private val categoriesRepository: CategoryRepository
) : BaseViewModel() {

    /**
     * Set only by bindFilterViewModel, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchFilterSharedViewModel: ProductListViewModel
    /**
     * Working copy that selectCategory changes while browsing; the shared view model receives it
     * only in handleApplyAction.
     */
    lateinit var lastSearchRequest: ClsDetailedSearchRequest

    val searchState: MutableLiveData<SearchState> = MutableLiveData()
    private val lastSearchResponse: MutableLiveData<ClsDetailedSearchResponse> = MutableLiveData()

    val parentCategories: MutableLiveData<List<ClsBaseCategory>> = MutableLiveData()
    val selectedCategory: MutableLiveData<ClsBaseCategory> = MutableLiveData()
    /**
     * Keyed by selectedCategory's code when a response arrives, or by an empty string when none is
     * selected, and looked up by the code passed to selectCategory; nothing removes entries.
     */
    private val categoryCache: HashMap<String, ClsDetailedSearchResponse> =
        HashMap()
    val applyFinished: MutableContent<Boolean> = MutableContent()

    val selectableCategories: MediatorLiveData<List<CategorySelectionCellModel>> =
        MediatorLiveData()
    val categoryItems: LiveData<List<CellDescription>>

    val categoryMapper: CategorySelectionAdapter by lazy { CategorySelectionAdapter() }

    init {
        categoryItems = selectableCategories.map { categories ->
            categories.map { category ->
                CellDescription(CategorySelectionViewType, category)
            }
        }

        // Only success and empty states replace the list; loading and error keep the previous
        // cells.
        selectableCategories.addSource(searchState) { state ->
            if (state is SearchState.SuccessState) {
                val selectedCategory = selectedCategory.value

                // The selected code goes to the mapper along with the state's cell models, so the
                // selection is carried into the rebuilt cells.
                selectableCategories.value =
                    categoryMapper.getCellsFromCode(
                        state.response,
                        selectedCategory?.code
                    )
            } else if (state is SearchState.EmptyState) {
                selectableCategories.value = emptyList()
            }
        }
    }

    private fun setEmptyState() {
        searchState.value = SearchState.EmptyState
    }

    fun bindFilterViewModel(searchFilterSharedViewModel: ProductListViewModel) {
        this.searchFilterSharedViewModel = searchFilterSharedViewModel
        lastSearchRequest =
            SearchRequestFactory(this.searchFilterSharedViewModel.currentSearchRequest).copyBaseRequest()

        // Falls back to the all-categories entry when the shared view model has no category yet.
        selectedCategory.value =
            this.searchFilterSharedViewModel.categoryLive.value ?: DefaultCategories.createAllCategory()
    }

    fun handleApplyAction(clsDetailedSearchResponse: ClsDetailedSearchResponse) {
        // Besides installing the new request, category and response, applying clears the specs and
        // both price bounds.
        searchFilterSharedViewModel.apply {
            currentSearchRequest = lastSearchRequest
            specs.value = listOf()
            categoryLive.value = selectedCategory.value
            minPrice.value = null
            maxPrice.value = null
            searchResponse.value = clsDetailedSearchResponse
        }

        applyFinished.setValue(true)
    }

    internal fun handleNewCategoriesResponse(clsDetailedSearchResponse: ClsDetailedSearchResponse) {
        // Drop the parent category from the list of its own sub categories
        if (!clsDetailedSearchResponse.categories.isNullOrEmpty() && !clsDetailedSearchResponse.parent.isNullOrEmpty()) {
            // Only the first parent counts; for example, parent A with categories A, B, C leaves B
            // and C.
            val parentCategory = clsDetailedSearchResponse.parent!!.first()

            clsDetailedSearchResponse.categories =
                clsDetailedSearchResponse.categories.filter { clsBaseCategory ->
                    clsBaseCategory.code != parentCategory.code
                }.toTypedArray()
        }

        // The cache key comes from the currently selected category, not from the response itself.
        val key = selectedCategory.value?.code ?: ""
        categoryCache[key] = clsDetailedSearchResponse

        lastSearchResponse.value = clsDetailedSearchResponse

        // A response with no subcategories republishes the existing cells as a new success state,
        // so the list stays as it was instead of emptying.
        if (clsDetailedSearchResponse.categories.isNullOrEmpty() && selectableCategories.value != null) {
            searchState.value = SearchState.SuccessState(selectableCategories.value!!)
            return
        }

        searchState.value =
            SearchState.SuccessState(
                CategorySelectionCellFactory.buildSearchCells(
                    clsDetailedSearchResponse,
                    selectableCategories.value,
                    parentCategories
                )
            )
    }

    private fun isDefaultSearch(): Boolean {
        val searchRequest = searchFilterSharedViewModel.currentSearchRequest

        // A search counts as default only when it has no keyword, seller or campaign ids and
        // neither deal flag is true.
        return searchRequest.keyword.isNullOrEmpty() &&
                searchRequest.withDailyDeals != true &&
                searchRequest.withWeeklyTopSales != true &&
                searchRequest.seller.isNullOrEmpty() &&
                searchRequest.campaignIds.isNullOrEmpty()
    }

    fun selectCategory(categoryCode: String) {
        // The repository's root tree is used only for an empty code on a default search whose
        // weekly-top-sales flag is null, not merely false.
        if (searchFilterSharedViewModel.currentSearchRequest.withWeeklyTopSales == null && categoryCode.isEmpty() && isDefaultSearch()) {
            searchState.value = SearchState.LoadingState

            // Results are observed on the main thread because they set LiveData values directly;
            // the subscription is held in the base view model's disposables.
            getDisposables().add(
                categoriesRepository.observeCategories()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        when (result) {
                            is Result.Loading -> {
                                searchState.value = SearchState.LoadingState
                            }
                            is Result.Success -> {
                                searchState.value =
                                    SearchState.SuccessState(
                                        CategorySelectionCellFactory.buildCategoryCells(
                                            result.result,
                                            selectableCategories.value,
                                            parentCategories
                                        )
                                    )
                            }
                            is Result.Error -> {
                                searchState.value = SearchState.ErrorState
                            }
                        }
                    }
            )
            return
        }

        // A cached code skips the network. Its categoryId comes from the last response's
        // categories and stays null if that code is not among them.
        if (categoryCache.containsKey(categoryCode)) {
            lastSearchRequest.category = categoryCode
            lastSearchRequest.categoryId =
                lastSearchResponse.value?.categories?.find { it.code == categoryCode }?.categoryId
            // The cached response takes the same path as a fresh one, so the subcategory filtering
            // and the state building happen again.
            handleNewCategoriesResponse(categoryCache[categoryCode]!!)

            return
        }

        searchState.value = SearchState.LoadingState

        lastSearchRequest.apply {
            category = categoryCode
            categoryId =
                lastSearchResponse.value?.categories?.find { it.code == categoryCode }?.categoryId
            // The request is sent with query redirect ignored.
            setIgnoreQueryRedirect(true)
        }

        // Rule failure is reported through onRuleFail as ErrorState.
        val rule = searchFilterSharedViewModel
            .fetchProducts { onRuleFail() }

        // On success handleNewCategoriesResponse runs, and the empty callback publishes
        // EmptyState.
        getProductsUseCase.execute(
            rule,
            ::handleNewCategoriesResponse,
            { setEmptyState() },
            lastSearchRequest
        )
    }

    fun retrySearch() {
        // With weekly top sales on, retry re-applies the last response without a new search; the
        // !! throws if no response has arrived yet.
        if (searchFilterSharedViewModel.currentSearchRequest.withWeeklyTopSales == true) {
            handleApplyAction(lastSearchResponse.value!!)
            return
        }
        // The selected category's code is applied through SearchRequestFactory, and a successful
        // result goes straight to handleApplyAction.
        val searchFactory = SearchRequestFactory(lastSearchRequest)
        searchFactory.applyCategory(selectedCategory.value!!.code)
        val rule = searchFilterSharedViewModel
            .fetchProducts { onRuleFail() }
        getProductsUseCase.execute(
            rule,
            ::handleApplyAction,
            { setEmptyState() },
            lastSearchRequest
        )
    }

    private fun onRuleFail() {
        searchState.value = SearchState.ErrorState
    }
}
