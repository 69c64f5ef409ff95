/*
 * Shows the main search filter panel, keeps its rows in step with the shared product list model,
 * and opens a detail panel for each filter the user taps. In onCreateView the fragment hands the
 * parent's ProductListViewModel to SearchFilterViewModel and then registers observers. User events
 * on filter cells go either to the view model or to searchFilterNavigator, which swaps in a child
 * panel. Values from the shared model are passed back into SearchFilterViewModel to refresh the
 * cell list. onViewCreated sets up the toolbar reset menu and a back stack listener that, with
 * accessibility on, leaves only the newest child panel reachable.
 */
package com.v2.ui.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.AccessibilityChecker
import app.DialogHelper
import com.elrino.R
import com.elrino.databinding.FragmentSearchFilterDialogBinding
import com.obvevex.connection.responseclasses.AverageProductRateType
import com.obvevex.connection.responseclasses.ClsBaseCategory
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.obvevex.connection.requestclasses.ClsSpec
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.search.filter.category.SearchCategoryFilterFragment
import com.v2.ui.search.filter.option.FilterOptionFragment
import com.v2.ui.search.filter.pricerange.PriceRangeFilterFragment
import com.v2.ui.search.filter.rate.RateFilterFragment
import com.v2.ui.search.filter.seller.SellerFilterFragment
import com.v2.ui.search.filter.spec.FacetFilterFragment
import formatter.SearchValueFormatter
import productlist.DrawerOpenClickListener
import productlist.FragmentReplacer
import productlist.ProductListViewModel
import productlist.SearchFilterViewModel
import recycler.FilterItemAnimator
import searchfilter.ChipCellModel
import ui.selectable.SelectableCellModel

class SearchFilterFragment : GGDaggerBaseFragment() {

    /**
     * Set from outside and used to swap in child panels. It and the click listener below must be
     * set before onViewCreated reads them, and searchFilterViewModel must be set before
     * onCreateView, which uses it at once.
     */
    lateinit var searchFilterNavigator: FragmentReplacer

    lateinit var searchFilterViewModel: SearchFilterViewModel
    /**
     * Assigned in onCreateView; onViewCreated and onDestroyView both read it, so they rely on that
     * order.
     */
    private lateinit var binding: FragmentSearchFilterDialogBinding
    lateinit var searchFilterListResultClickListener: DrawerOpenClickListener


    /**
     * Resolved on first use by casting parentFragment, so this fragment must sit inside
     * SearchFilterFragmentContainerFragment or the cast throws ClassCastException.
     */
    private val containerViewModel: ProductListViewModel by lazy {
        val parentFrag = parentFragment as SearchFilterFragmentContainerFragment
        parentFrag.viewModel
    }

    /**
     * Either exposes a panel to accessibility services and requests focus on its root, or hides
     * the root and all its descendants from them. requireView throws for a fragment with no view,
     * which is why updateChildFragmentFocus skips those.
     */
    private fun setFragmentFocus(fragment: Fragment, focus: Boolean) {
        if (focus) {
            fragment.requireView().importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            fragment.requireView().requestFocus()
        } else {
            ViewCompat.setImportantForAccessibility(
                fragment.requireView(),
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            )
        }
    }

    /**
     * Runs on every child back stack change but does work only while accessibility is enabled. It
     * recomputes focus over all current child fragments, not just the one that was pushed or
     * popped.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (AccessibilityChecker.isAccessibilityEnabled(activity)) {
            val fragmentList = childFragmentManager.fragments
            updateChildFragmentFocus(fragmentList)
        }
    }

    private fun observeChildFragments() {

        // Added here from onViewCreated and removed in onDestroyView, so each view instance
        // registers the listener once.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    // Only the topmost child fragment stays reachable for accessibility services.
    private fun updateChildFragmentFocus(fragmentList: List<Fragment>) {
        // With no child panels there is nothing to focus.
        if (fragmentList.isEmpty()) {
            return
        }
        // The last fragment in the manager's list counts as topmost. For example, with [main,
        // category, seller], seller is made important and focused while main and category are
        // hidden.
        val latestFragment = fragmentList[fragmentList.size - 1]
        for (child in fragmentList) {
            // A child without a created view is skipped. If that child is the latest one, every
            // other child is still hidden and none gets focus.
            if (child.view == null) {
                continue
            }
            if (child == latestFragment) {
                setFragmentFocus(child, true)
            } else {
                setFragmentFocus(child, false)
            }
        }
    }


    /**
     * Each cell-based observer hangs off the cell's current value. A cell whose LiveData is still
     * null here gets no observer for the lifetime of this view, so the cells must exist before
     * onCreateView runs.
     */
    private fun observeFilterEvents() {

        searchFilterViewModel.categorySelection.value?.changeEvent?.observe(viewLifecycleOwner) {
            searchFilterNavigator.replace(SearchCategoryFilterFragment())
        }

        searchFilterViewModel.priceRangeCell.value?.changeEvent?.observe(viewLifecycleOwner) {
            searchFilterNavigator.replace(PriceRangeFilterFragment())
        }

        // Any change to the show-more cell's state asks the view model to reorder the selected
        // cells.
        searchFilterViewModel.showMoreCell.value?.stateHolder?.observe(viewLifecycleOwner) {
            searchFilterViewModel.moveSelectedCell()
        }

        // The emitted value goes straight into FacetFilterFragment.newInstance.
        searchFilterViewModel.specSelectionEvents.observe(viewLifecycleOwner) {
            searchFilterNavigator.replace(FacetFilterFragment.newInstance(it))
        }

        searchFilterViewModel.sellerCell.value?.changeEvent?.observe(viewLifecycleOwner) {
            searchFilterNavigator.replace(SellerFilterFragment())
        }

        searchFilterViewModel.rateCell.value?.changeEvent?.observe(viewLifecycleOwner) {
            searchFilterNavigator.replace(RateFilterFragment())
        }

        // The sale area panel takes its title from a string resource and its options from
        // SearchValueFormatter.
        searchFilterViewModel.saleAreaSelection.value?.changeEvent?.observe(viewLifecycleOwner) {
            searchFilterNavigator.replace(
                FilterOptionFragment.newInstance(
                    getString(R.string.search_filter_sale_area),
                    SearchValueFormatter.saleAreaOptions()
                )
            )
        }
        // The option picked on the sale area panel reaches the list once it shows again.
        containerViewModel.pageIndex.observe(viewLifecycleOwner) {
            searchFilterViewModel.applyInternationalFilter(SearchValueFormatter.toBooleanFilter(it))
        }

        // Taps on a toggle cell reach the matching apply method with only the checked value.
        searchFilterViewModel.dailyDealToggleCell.value?.checkedEvents?.observe(viewLifecycleOwner) {
            searchFilterViewModel.applyDailyDealFilter(it)
        }
        searchFilterViewModel.sellerPromotionToggleCell.value?.checkedEvents?.observe(viewLifecycleOwner) {
            searchFilterViewModel.applySellerPromotionFilter(it)
        }
        searchFilterViewModel.sameDayDeliveryToggleCell.value?.checkedEvents?.observe(viewLifecycleOwner) {
            searchFilterViewModel.applySameDayDeliveryFilter(it)
        }
        searchFilterViewModel.nextDayDeliveryToggleCell.value?.checkedEvents?.observe(viewLifecycleOwner) {
            searchFilterViewModel.applyNextDayDeliveryFilter(it)
        }

        searchFilterViewModel.freeCargoToggleCell.value?.checkedEvents?.observe(viewLifecycleOwner) {
            searchFilterViewModel.applyFreeCargoFilter(it)
        }

        // The shared model's flags feed the same apply methods but pass true as the second
        // argument, which sets these updates apart from the toggle taps above.
        containerViewModel.dailyDealsFlag.observe(viewLifecycleOwner) {
            searchFilterViewModel.applyDailyDealFilter(it, true)
        }
        containerViewModel.sellerPromotionFlag.observe(viewLifecycleOwner) {
            searchFilterViewModel.applySellerPromotionFilter(it, true)
        }
        containerViewModel.sameDayDeliveryFlag.observe(viewLifecycleOwner) {
            searchFilterViewModel.applySameDayDeliveryFilter(it, true)
        }
        containerViewModel.nextDayDeliveryFlag.observe(viewLifecycleOwner) {
            searchFilterViewModel.applyNextDayDeliveryFilter(it, true)
        }
        containerViewModel.freeShipFlag.observe(viewLifecycleOwner) {
            searchFilterViewModel.applyFreeCargoFilter(it, true)
        }

        // Each emitted keyword value opens a warning dialog that uses that value as its message.
        containerViewModel.keyword.observe(viewLifecycleOwner) { message ->
            DialogHelper.showWarningDialog(requireContext()) {
                setMessage(message)
            }
        }
    }

    private fun observeChipsAndSpecs() {
        // Each new chip list attaches an observer to every chip's clickListener, and a click
        // passes the emitted value to removeChipFilter.
        searchFilterViewModel.chips.observe(viewLifecycleOwner) { chips ->
            observeChipList(this@SearchFilterFragment, chips)
        }

        // Each new spec cell list is wired the same way through observeSpecList.
        searchFilterViewModel.specSelections.observe(viewLifecycleOwner) {
            observeSpecList(this, it)
        }
    }

    private fun observeViewModelData() {
        containerViewModel.categoryLive.observe(viewLifecycleOwner) { category ->
            onCategoryChanged(this@SearchFilterFragment, category)
        }
        containerViewModel.specs.observe(viewLifecycleOwner) {
            onSelectedSpecsChanged(this, it)
        }

        containerViewModel.seller.observe(viewLifecycleOwner) {
            onFilterQueryChanged(this@SearchFilterFragment, it)
        }

        // Bound to the view lifecycle, so it is dropped at onDestroyView, like every other
        // observer here.
        containerViewModel.averageRates.observe(viewLifecycleOwner) {
            onSelectedRatesChanged(this, it)
        }

        // A change in minPrice or maxPrice only triggers updateCellList; the helpers receive the
        // value but ignore it.
        containerViewModel.minPrice.observe(viewLifecycleOwner) {
            onSellerFilterChanged(this@SearchFilterFragment, it)
        }

        containerViewModel.maxPrice.observe(viewLifecycleOwner) {
            onSortFilterChanged(this@SearchFilterFragment, it)
        }

        // resultsAvailable decides the text shown on the sale area cell.
        containerViewModel.resultsAvailable.observe(viewLifecycleOwner) {
            onAllowedFilterChanged(this@SearchFilterFragment, it)
        }

        // Every search response refreshes the allowed flags, specs, rates and the cell list
        // through applySearchResponse.
        containerViewModel.searchResponse.observe(viewLifecycleOwner) {
            onSearchResponse(this, it)
        }
    }

    private fun observeAll() {
        observeViewModelData()
        observeChipsAndSpecs()
    }


    /**
     * The allowed flags from the response go to the clear methods first, and then specs and
     * average rates are updated. updateCellList runs last so the rebuilt rows reflect all of these
     * changes.
     */
    private fun applySearchResponse(it: ClsDetailedSearchResponse) {
        searchFilterViewModel.clearInternational(it.allowedInternationalFilter)
        searchFilterViewModel.clearSellerPromotion(it.allowedSellerPromotionFilter)
        searchFilterViewModel.clearSameDayDelivery(it.allowedSameDayDeliveryFilter)
        searchFilterViewModel.clearNextDayDelivery(it.allowedNextDayDeliveryFilter)
        searchFilterViewModel.updateSpecSelections(it.specs)
        searchFilterViewModel.updateAverageRates(it.averageProductRate)
        searchFilterViewModel.updateCellList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before any observer is registered, so the view model already holds the shared model
        // when the first values arrive.
        searchFilterViewModel.setSharedViewModel(containerViewModel)
        // Observers are attached before the binding exists. They use viewLifecycleOwner, which is
        // already available inside onCreateView, and they are dropped when the view is destroyed.
        observeFilterEvents()
        observeAll()
        binding = FragmentSearchFilterDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(searchFilterViewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with observeChildFragments so that a recreated view does not stack a second
        // listener. unbind then detaches the binding from its data.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeChildFragments()

        binding.searchFilterToolbar.inflateMenu(R.menu.menu_filters_reset)

        // The reset item clears every filter in the view model.
        binding.searchFilterToolbar.setOnMenuItemClickListener {
            onResetMenuClicked(this@SearchFilterFragment, it)
        }

        binding.searchFilterListResults.setOnClickListener(searchFilterListResultClickListener)
        binding.rvMainFilters.itemAnimator = FilterItemAnimator()

        // withWeeklyTopSales is nullable, and null counts as false. When it is true, the category
        // panel opens straight away.
        val isTopSalesShown = containerViewModel.currentSearchRequest
            .withWeeklyTopSales ?: false

        if (isTopSalesShown) {
            searchFilterNavigator.replace(SearchCategoryFilterFragment())
        }
    }

    /**
     * The helpers take the fragment as a parameter. Because they live in its companion, they can
     * still reach private members such as containerViewModel and applySearchResponse.
     */
    companion object {

        private fun onResetMenuClicked(fragment: SearchFilterFragment, item: MenuItem): Boolean {
            fragment.searchFilterViewModel.clearAllFilters()
            // Returning true marks the menu click as handled.
            return true
        }

        private fun observeChipList(
            fragment: SearchFilterFragment,
            chips: List<ChipCellModel>
        ) {
            chips.forEach { chip ->
                chip.clickListener.observe(fragment.viewLifecycleOwner) {
                    fragment.searchFilterViewModel.removeChipFilter(it)
                }
            }
        }

        private fun observeSpecList(
            fragment: SearchFilterFragment,
            specs: List<SelectableCellModel>
        ) {
            specs.forEach { spec ->
                spec.changeEvent.observe(fragment.viewLifecycleOwner) {
                    // The spec is looked up in the latest search response by matching its name to
                    // the cell title. Both the title and a matching spec must exist, since each is
                    // unwrapped with !!.
                    val spe = fragment.containerViewModel
                        .searchResponse.value?.specs
                        ?.firstOrNull { it.name == spec.title.value!! }
                    fragment.searchFilterViewModel.toggleSpecFilter(spe!!)
                }
            }

        }

        private fun onSelectedRatesChanged(
            fragment: SearchFilterFragment,
            rates: List<AverageProductRateType>
        ) {
            // Only the key of each rate type is passed on; for example, two selected rates become
            // a list of their two keys.
            fragment.searchFilterViewModel.updateRateSelection(rates.map { it.key })
        }

        private fun onSellerFilterChanged(fragment: SearchFilterFragment, sellerName: String?) {
            fragment.searchFilterViewModel.updateCellList()
        }

        private fun onSortFilterChanged(fragment: SearchFilterFragment, sort: String?) {
            fragment.searchFilterViewModel.updateCellList()
        }

        private fun onAllowedFilterChanged(fragment: SearchFilterFragment, allowed: Boolean?) {
            // The saleAreaSelection cell must already hold a value. toSelectedText maps the
            // Boolean, which may be null, to the text shown on the cell.
            fragment.searchFilterViewModel.saleAreaSelection.value!!.setSelectedText(SearchValueFormatter.toSelectedText(allowed))
        }

        private fun onSearchResponse(
            fragment: SearchFilterFragment,
            response: ClsDetailedSearchResponse?
        ) {
            // searchResponse must emit a non-null value here, because the value is unwrapped with
            // !!.
            fragment.applySearchResponse(response!!)
        }

        private fun onCategoryChanged(fragment: SearchFilterFragment, category: ClsBaseCategory?) {
            // A null category passes a null name on to updateCategoryName.
            fragment.searchFilterViewModel.updateCategoryName(category?.name)
        }

        private fun onSelectedSpecsChanged(fragment: SearchFilterFragment, selectedSpecs: List<ClsSpec>) {
            fragment.searchFilterViewModel.groupSpecSelections(selectedSpecs)
        }

        /**
         * The seller value is passed on as the seller name, including when it is null.
         */
        private fun onFilterQueryChanged(fragment: SearchFilterFragment, query: String?) {
            fragment.searchFilterViewModel.updateSellerName(query)
        }

    }

}
