/*
 * Shows the value list of one specification filter, chosen by the ClsSpec passed to newInstance,
 * and lets the user narrow the list by typing and toggle entries. A ValviLorViewModel scoped to
 * this fragment is initialized with the ProductListViewModel of the nearest ProductListFragment
 * ancestor, the spec and a formatted title. The fragment then subscribes to cell clicks, keyboard
 * and scroll events, and view model signals. Submitting calls applyFilters, and a
 * searchResultsReceived emission pops the back stack.
 */
package com.v2.ui.search.filter.spec

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.databinding.FacetFilterBinding
import com.obvevex.connection.responseclasses.ClsSpec
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.search.ProductListFragment
import app.fragmentArgumentDelegate
import app.ui.extensions.addAfterTextChangedListener
import app.valvilor.ValviLorViewModel
import valvilor.ValviLorCellModel
import productlist.ProductListViewModel
import extensions.setLifecycleOwner

class FacetFilterFragment : GGDaggerBaseFragment() {

    private val sellerViewModel by lazy {
        // Walk up to the enclosing ProductListFragment and share its view model
        requireParentFragment().let { parent ->
            var target = parent
            // requireParentFragment throws when no ancestor is a ProductListFragment, so this
            // fragment must be hosted under one.
            while (!ProductListFragment::class.java.isInstance(target)) {
                target = target.requireParentFragment()
            }
            ViewModelProviders.of(target, viewModelFactory).get(ProductListViewModel::class.java).setLifecycleOwner(null)
        }
    }

    private val filterViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ValviLorViewModel::class.java).setLifecycleOwner(null) }

    private lateinit var binding: FacetFilterBinding

    var selectedSpec: ClsSpec by fragmentArgumentDelegate<ClsSpec>()

    companion object {
        // Sets selectedSpec before the fragment is shown, because bindDetailView reads it when the
        // view is created.
        fun newInstance(selectedSpec: ClsSpec): FacetFilterFragment {
            val fragment = FacetFilterFragment()
            fragment.selectedSpec = selectedSpec
            return fragment
        }
    }

    /**
     * The submit button goes through this method, which only forwards to applyFilters.
     */
    private fun resetFilters() {
        filterViewModel.applyFilters()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindDetailView() {
        // This must run before the loop below, which reads filteredCellModels right after
        // initialization.
        filterViewModel.initialize(
                sellerViewModel,
                selectedSpec, getString(R.string.search_filter_facetSearch, selectedSpec.name)
        )

        binding.facetFilterDetailSubmit.setOnClickListener {
            resetFilters()
        }

        // Each text change is passed to filterFacets, so the list narrows while the user types.
        binding.etSearchKeyword.addAfterTextChangedListener { filterViewModel.filterFacets(it) }
        binding.etSearchKeyword.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()
                context.let { GGMainApplication.hideKeyboardFromEditText(it, binding.etSearchKeyword) }
            }
            false
        }
        binding.rvDetailFilters.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(arvDetailFilters: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(arvDetailFilters, dx, dy)

                // Skips callbacks with no vertical movement, so a layout pass that reports zero
                // offsets doesn't dismiss the keyboard.
                if (dy == 0) return

                context.let { GGMainApplication.hideKeyboardFromEditText(it, binding.etSearchKeyword) }
                binding.etSearchKeyword.clearFocus()
            }
        })
        binding.rvDetailFilters.setOnTouchListener { view, motionEvent ->

            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                GGMainApplication.hideKeyboardFromBinder(view.windowToken)
                binding.etSearchKeyword.clearFocus()
            }
            // Returning false lets the RecyclerView still receive the touch and scroll.
            false
        }

        // Subscribes only to cells present at this moment. A null list yields no subscriptions,
        // and cells added later are not observed here.
        for (cellDescription in filterViewModel.filteredCellModels.value ?: emptyList<CellDescription>()) {
            if (cellDescription.cellModel is ValviLorCellModel) {
                val cellModel = cellDescription.cellModel
                cellModel.clickEvent.observe(this) {
                    filterViewModel.toggleFacet(cellModel)
                }
            }
        }

        // Each emission, whatever its value, hides the search container.
        filterViewModel.searchBoxVisible.observe(this) {
            binding.cvSearchContainer.visibility = View.GONE
        }

        filterViewModel.searchResultsReceived.observe(this) {
            fragmentManager?.popBackStack()
        }

        binding.facetFilterDetailToolbar.setNavigationOnClickListener { view ->
            activity.let { GGMainApplication.hideKeyboardFromEditText(it, binding.etSearchKeyword) }
            fragmentManager?.popBackStack()
        }

    }

    /**
     * The binding is assigned before bindDetailView because that method reads its views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FacetFilterBinding.inflate(inflater, container, false).also {
            it.setViewModel(filterViewModel)
            it.lifecycleOwner = this
        }

        bindDetailView()
        return binding.root
    }
}
