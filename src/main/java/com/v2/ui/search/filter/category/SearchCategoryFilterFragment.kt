/*
 * Shows the category step of the search filter, pairing a SearchCategoryViewModel scoped to this
 * fragment with the ProductListViewModel held by the nearest ProductListFragment ancestor. Setup
 * links the two ViewModels, seeds the category list from the shared search response, and renders
 * loading state and category cells from LiveData. Tapping a cell selects its code and rebuilds the
 * cell list, which is rendered again with fresh subscriptions. Submitting starts a new search, and
 * its applyFinished event closes the screen, either through the shared paginator when weekly top
 * sales are on or by popping the back stack.
 */
package com.v2.ui.search.filter.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import categoryselection.CategorySelectionCellModel
import com.elrino.R
import com.elrino.databinding.SearchCategoryFilterBinding
import com.obvevex.connection.responseclasses.ClsSearchCategory
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.search.ProductListFragment
import app.navigation.SearchCategoryViewModel
import app.navigation.SearchState
import productlist.ProductListViewModel
import extensions.setLifecycleOwner

/**
 * Creates the category filter panel with binding the necessary listeners.
 */
class SearchCategoryFilterFragment : GGDaggerBaseFragment() {

    private lateinit var binding: SearchCategoryFilterBinding

    private val searchFilterSharedViewModel: ProductListViewModel by lazy {
        val factory = viewModelFactory
        // Walk up the parent chain until the fragment owning the ProductListViewModel is reached.
        var ownerFragment = requireParentFragment()
        // requireParentFragment throws IllegalStateException if the chain ends without a
        // ProductListFragment, so this screen must be nested somewhere under one.
        while (!ProductListFragment::class.java.isInstance(ownerFragment)) {
            ownerFragment = ownerFragment.requireParentFragment()
        }
        ViewModelProviders.of(ownerFragment, factory)
            .get(ProductListViewModel::class.java)
            .setLifecycleOwner(null)
    }
    /**
     * Scoped to this fragment, so the category selection state belongs to this screen alone,
     * unlike the shared ViewModel above.
     */
    private val searchCategoryFilterViewModel: SearchCategoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SearchCategoryViewModel::class.java)
            .setLifecycleOwner(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            SearchCategoryFilterBinding.inflate(inflater, container, false).apply {
                setViewModel(searchCategoryFilterViewModel)
                lifecycleOwner = this@SearchCategoryFilterFragment
            }
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        searchCategoryFilterViewModel.bindFilterViewModel(searchFilterSharedViewModel)
        with(binding) {
            searchFilterDetailToolbar.title = getString(R.string.category)

            searchFilterDetailToolbar.setNavigationOnClickListener { onNavigationClick() }
            searchFilterDetailSubmit.setOnClickListener {
                onSubmitClick()
            }
        }

        searchCategoryFilterViewModel.searchState.observe(this) { renderState(it) }
        searchCategoryFilterViewModel.selectableCategories.observe(this) { renderCategories(it) }

        // The shared searchResponse must already hold a value when this view is created; a null
        // value throws here.
        searchCategoryFilterViewModel.handleNewCategoriesResponse(searchFilterSharedViewModel.searchResponse.value!!)
        // Closing is driven by this event rather than by the submit click, so the screen stays
        // open while the search started by retrySearch runs.
        searchCategoryFilterViewModel.applyFinished.observe(this) { closeFilterFromChange() }
    }

    private fun onNavigationClick() {
        closeFilter()
    }

    private fun closeFilter() {
        // With weekly top sales on, the paginator trigger is observed by the container dialog,
        // which then takes its default back handling; otherwise only this screen is popped, and
        // nothing happens if no fragment manager is attached.
        if (searchFilterSharedViewModel.currentSearchRequest.withWeeklyTopSales == true) searchFilterSharedViewModel.paginator.trigger()
        else fragmentManager?.popBackStack()
    }

    private fun onSubmitClick() {
        applySelection()
    }

    private fun applySelection() {
        searchCategoryFilterViewModel.retrySearch()
    }

    private fun closeFilterFromChange() {
        closeFilter()
    }

    private fun renderState(searchState: SearchState) {
        // ErrorState leaves the list as it is;
        // EmptyState and SuccessState set both.
        when (searchState) {
            is SearchState.EmptyState -> {
                binding.rvDetailFilters.visibility = View.GONE
                binding.searchFilterLoadingContainer.visibility = View.GONE
            }
            is SearchState.ErrorState -> {
                binding.searchFilterLoadingContainer.visibility = View.GONE
            }
            is SearchState.SuccessState -> {
                binding.rvDetailFilters.visibility = View.VISIBLE
                binding.searchFilterLoadingContainer.visibility = View.GONE
            }
            is SearchState.LoadingState -> {
                // LoadingState only shows the loader and leaves the list visibility as it was.
                binding.searchFilterLoadingContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called on every selectableCategories emission; each handler below sets selectableCategories
     * again, so a tap rebuilds the cells and this method then subscribes to the new ones.
     */
    private fun renderCategories(categoryCells: List<CategorySelectionCellModel>) {
        categoryCells.forEach { cell ->
            cell.getCategoryEvent().observe(this) {
                cell.selected.setValue(true)
                // The event value is a category code matched against parentCategories; with no
                // match, or with parentCategories unset, selectedCategory is null and the else
                // branch stores that null.
                val selectedCategory = searchCategoryFilterViewModel.parentCategories.value?.find { category -> category.code == it }
                // For a code whose parent category has isDeep true, the cells are rebuilt around
                // that code via getCellsFromCode; any other choice rebuilds them with getCells.
                // Both branches need selectableCategories to hold a value.
                if (selectedCategory is ClsSearchCategory && selectedCategory.isDeep) {
                    searchCategoryFilterViewModel.selectedCategory.setValue(selectedCategory)
                    searchCategoryFilterViewModel.selectableCategories.setValue(
                        searchCategoryFilterViewModel.categoryMapper.getCellsFromCode(
                            searchCategoryFilterViewModel.selectableCategories.value!!,
                            it
                        )
                    )
                    searchCategoryFilterViewModel.selectCategory(it)
                } else {
                    searchCategoryFilterViewModel.selectedCategory.setValue(selectedCategory)
                    searchCategoryFilterViewModel.selectableCategories.setValue(
                        searchCategoryFilterViewModel.categoryMapper.getCells(
                            searchCategoryFilterViewModel.selectableCategories.value!!
                        )
                    )
                    searchCategoryFilterViewModel.selectCategory(it)
                }
            }
        }
    }
}
