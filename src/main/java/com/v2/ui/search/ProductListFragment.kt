/*
 * Three view models drive the screen: SearchViewModel turns responses into list states,
 * ProductListViewModel holds the current request and response, and the search bar model feeds the
 * app bar. onCreateView wires them and builds the adapter before onViewCreated starts observing,
 * since showState and the favourite observer write to the adapter. Each response on the shared
 * model goes to SearchViewModel, whose productListState then reaches showState. showState sets
 * hasNextPage, which gates the scroll listener's page loads. The sort key is saved with the
 * instance state, so a recreated fragment finds the same sort sheet model on the activity.
 */
package com.v2.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ContextResources
import app.callback.StringFlagListener
import app.crashlytics.DeepLinkLauncher
import app.fragmentArgumentDelegate
import app.headerlist.HeaderListViewModel
import app.toolbar.SearchViewModel as SearchBarViewModel
import app.ui.extensions.addLoadNextPageListener
import app.ui.extensions.showSnackbar
import banner.analytics.DcpBannerActionFactory
import banner.analytics.DcpBannerAnalyticHandler
import com.elrino.databinding.ProductListFragmentBinding
import com.obvevex.app.fragmentdata.ProductListFragmentData
import com.obvevex.connection.responseclasses.ClsProduct
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.bottomselection.BottomSelectionFragment
import com.v2.ui.productdetail.ProductDetailFragment
import com.v2.ui.search.filter.SearchFilterFragmentContainerFragment
import productlist.ProductListViewModel
import search3.SearchViewModel
import search3.SearchViewModel.ProductListState
import search3.SortOptions
import searchfilter.ChipCellModel

/**
 * The search results: the products of a keyword, category or seller search in a grid, with the
 * banners and showcase of the response, paging, favourites, buy-now and the filter screen. The
 * filter screens share [ProductListViewModel] with this fragment; every new response they fetch
 * is shown here.
 */
class ProductListFragment : GGDaggerBaseFragment() {

    /**
     * Set by newInstance and read in onCreateView, where it seeds both the shared model and
     * SearchViewModel.
     */
    var productListFragmentData: ProductListFragmentData by fragmentArgumentDelegate()

    lateinit var binding: ProductListFragmentBinding

    /**
     * Built in onCreateView; the callbacks given to it there capture this fragment, and the
     * buy-now callback reads its product list to find the index.
     */
    private lateinit var adapter: ProductListAdapter

    /**
     * Whether a next page may follow: only after a first page that did not end the list.
     */
    private var hasNextPage = false

    /**
     * Created on first use in onCreateView, where it receives the fragment data, resources, banner
     * handler and shared model before anything observes it.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
    }

    /**
     * Shared with the filter screens, which look it up on this fragment.
     */
    private val sharedViewModel: ProductListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProductListViewModel::class.java)
    }

    /**
     * The identity hash gives each fragment instance its own key, so two product lists on the back
     * stack never share one activity-scoped sort sheet model; after recreation onCreateView
     * replaces it with the saved key.
     */
    private var sortSelectionKey = "sort:" + System.identityHashCode(this)

    private val searchBarViewModel: SearchBarViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchBarViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Restored before the key is used below to look up the sort sheet model on the activity.
        savedInstanceState?.getString(SORT_SELECTION_KEY)?.let { sortSelectionKey = it }
        val resources = ContextResources(requireContext())
        val data = productListFragmentData
        // The shared model gets the arguments first; SearchViewModel is linked to it a few lines
        // below.
        sharedViewModel.applyFragmentData(data)
        searchViewModel.apply {
            resourceHelper = resources
            productListFragmentData = data
            bannerClickHandlerProvider = DcpBannerActionFactory(requireContext(), DcpBannerAnalyticHandler(data.categoryName.orEmpty()))
            setSearchFilterSharedViewModel(sharedViewModel)
        }
        binding = ProductListFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(searchViewModel)
        }
        // Clicks, binds and favourites go to SearchViewModel; a buy-now click passes the product's
        // position as found by indexOf, which is -1 when the product is no longer in the list.
        adapter = ProductListAdapter(
            onItemClick = { product, position ->
                product.adInfo?.let { searchViewModel.trackAdEventClick(it, position) }
                openProduct(product)
            },
            // a sponsored product (one with ad data) reports each time it is shown
            onItemBind = { product, position -> product.adInfo?.let { searchViewModel.trackAdEvent(it, position) } },
            onFavClick = { searchViewModel.watchProduct(it) },
            onBuyNowClicked = { searchViewModel.addToBasket(adapter.products.indexOf(it), it) },
            onShowCaseBannerClicked = { banner -> banner.deeplink?.let { DeepLinkLauncher.openDeepLink(requireContext(), it) } },
            lifecycleRegistry = lifecycle as LifecycleRegistry,
            resourceHelper = resources,
            productListFragment = this
        )
        // Two columns; the adapter's span lookup decides how many of them each row takes.
        binding.rvSearchItems.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.rvSearchItems.adapter = adapter
        // Both checks are needed: a page that is already loading is not asked for twice, and
        // nothing is asked for after the last page.
        binding.rvSearchItems.addLoadNextPageListener {
            if (!searchViewModel.isLoading && hasNextPage) searchViewModel.loadMoreProducts()
        }
        binding.includeFilterView.filterButton.setOnClickListener {
            SearchFilterFragmentContainerFragment().show(childFragmentManager, SearchFilterFragmentContainerFragment::class.java.canonicalName)
        }
        // the sort sheet shows the list that the search view model fills, kept on the activity under this screen's key;
        // the order picked there searches anew
        val sortSelection = ViewModelProvider(requireActivity()).get(sortSelectionKey, HeaderListViewModel::class.java)
        searchViewModel.setSortSelectionViewModel(sortSelection)
        binding.includeFilterView.sortButton.setOnClickListener {
            // Refreshed on each tap, before the sheet is shown and reads the options.
            searchViewModel.updateSortOptions()
            BottomSelectionFragment.newInstance(sortSelectionKey).show(childFragmentManager, BottomSelectionFragment::class.java.simpleName)
        }
        sortSelection.selectedIndex.observe(viewLifecycleOwner) { index ->
            val order = SortOptions.commonSorts.getOrNull(index ?: -1)?.code
            // A null or out-of-range index gives no order. Reselecting the order of the current
            // request does nothing, which also covers the value LiveData hands back when the view
            // is recreated. Only a change of order starts a new search.
            if (order != null && order != sharedViewModel.currentSearchRequest.order) searchViewModel.searchWithParams(order = order)
        }
        binding.productListFragmentSearchAppbar.bind(viewLifecycleOwner, searchBarViewModel)
        searchBarViewModel.backButtonVisible.value = true
        searchBarViewModel.onBackClicked.observe(viewLifecycleOwner) { ggFragmentManager.goBack() }
        // The activity must implement StringFlagListener, or this cast throws; it is asked to open
        // search with empty text.
        searchBarViewModel.onSearchBarClicked.observe(viewLifecycleOwner) {
            (requireActivity() as StringFlagListener).onStringFlag("", false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed only once the adapter exists, so every state can be drawn at once.
        searchViewModel.productListState.observe(viewLifecycleOwner, ::showState)
        // Every response on the shared model is turned into list states here, whether it comes
        // from the first search, a sort or a filter screen. The search bar then shows the
        // response's keyword, falling back to the keyword the screen opened with.
        sharedViewModel.searchResponse.observe(viewLifecycleOwner) { response ->
            searchViewModel.onSearchResponse(response)
            searchBarViewModel.searchText.value = response.keyword ?: productListFragmentData.keyword
        }
        // Updates only the heart of the product with that id; the rest of the list is left as it
        // is.
        searchViewModel.addToWatchListEvent.observe(viewLifecycleOwner) { adapter.updateFavorite(it.id, it.favorite) }
        // a related category's chip narrows the search to that category
        searchViewModel.relatedCategoryItems.observe(viewLifecycleOwner) { cells ->
            cells.forEach { cell ->
                (cell.cellModel as ChipCellModel).clickListener.observe(viewLifecycleOwner) { searchViewModel.onCategoryChipSelected(it) }
            }
        }
        // Filter errors appear as a snackbar on this view.
        searchViewModel.searchFilterErrorEvent.observe(viewLifecycleOwner) { view.showSnackbar(it) }
        // The first page; later pages come from scrolling, new searches from the filter screens.
        if (sharedViewModel.searchResponse.value == null) {
            // A recreated view whose shared model already holds a response skips this; that
            // response reaches the observer above instead.
            searchViewModel.searchWithParams()
        }
    }

    /**
     * Maps each list state onto the adapter and hasNextPage. For example, a first page with
     * noLoadMore false sets hasNextPage to true, so scrolling can fetch more.
     */
    private fun showState(state: ProductListState) {
        when (state) {
            is ProductListState.ProductList -> {
                hasNextPage = !state.noLoadMore
                adapter.setProducts(state.productList, searchViewModel.searchBannerSlider, state.searchShowCase, !state.noLoadMore)
                if (state.noLoadMore) adapter.onLoadMoreFinished()
            }
            is ProductListState.MoreProductList -> adapter.appendProducts(state.productList)
            is ProductListState.NoProducts -> {
                // No further page: paging stops, but the products already shown stay.
                hasNextPage = false
                adapter.onLoadMoreFinished()
            }
            is ProductListState.EmptyState -> {
                hasNextPage = false
                // Clears the products, banner slider and showcase together.
                adapter.setProducts(emptyList(), null, null, false)
                adapter.onLoadMoreFinished()
            }
            is ProductListState.LoadingState -> Unit
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the key, so the recreated fragment reuses the same sort sheet model on the
        // activity.
        outState.putString(SORT_SELECTION_KEY, sortSelectionKey)
    }

    private fun openProduct(product: ClsProduct) {
        // Opens the product's detail screen by its id as text.
        ggFragmentManager.showFragment(ProductDetailFragment.newInstance(product.id.toString()), true)
    }

    companion object {
        private const val SORT_SELECTION_KEY = "sortSelectionKey"

        /**
         * Sets the data before the fragment is shown; onCreateView reads it.
         */
        fun newInstance(productListFragmentData: ProductListFragmentData) = ProductListFragment().apply {
            this.productListFragmentData = productListFragmentData
        }
    }
}
