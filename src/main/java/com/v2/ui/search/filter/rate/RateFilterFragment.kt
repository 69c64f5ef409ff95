/*
 * Shows the rating filter, lets the user toggle rate cells and closes once the search is applied.
 * setupViews takes the toolbar title from the shared ProductListViewModel and binds
 * RateFilterViewModel to it. It then sends submit to search and each rate cell's click event to
 * onCellClicked. An emission of loadedEvent or a tap on the back arrow pops this fragment. The
 * keyboard is hidden on back and in isHidable.
 */
package com.v2.ui.search.filter.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.elrino.base.GGMainApplication
import com.elrino.databinding.RateFilterBinding2
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.search.ProductListFragment
import productlist.ProductListViewModel
import ratefilter.RateFilterCellModel
import ratefilter.RateFilterViewModel
import extensions.setLifecycleOwner

class RateFilterFragment : GGDaggerBaseFragment() {

    private lateinit var binding: RateFilterBinding2

    /**
     * Resolved lazily in setupViews. It requires a ProductListFragment somewhere above this
     * fragment, otherwise requireParentFragment throws.
     */
    private val parentViewModel: ProductListViewModel by lazy {
        val factory = viewModelFactory
        // The shared view model belongs to the nearest enclosing ProductListFragment
        var fragment = requireParentFragment()
        while (fragment !is ProductListFragment) {
            fragment = fragment.requireParentFragment()
        }
        ViewModelProviders.of(fragment, factory).get(ProductListViewModel::class.java)
            .setLifecycleOwner(null)
    }

    private val viewModel: RateFilterViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RateFilterViewModel::class.java).setLifecycleOwner(null)
    }

    private fun setupViews() {
        // Falls back to an empty title when the parent has no averageProductRate.
        binding.rateFilterToolbar.title = parentViewModel.averageProductRate?.title ?: ""
        binding.rateFilterToolbar.navigationContentDescription = getString(com.elrino.R.string.cd_back_button)
        // This binding is done before the submit listener is set, so search always runs against
        // the shared model.
        viewModel.bindSharedViewModel(parentViewModel)
        binding.rateFilterSubmit.setOnClickListener { viewModel.search() }
        binding.rateFilterToolbar.setNavigationOnClickListener {
            GGMainApplication.hideKeyboardFromView(activity, binding.rvRateRangeFilter)

            fragmentManager?.popBackStack()
        }
        // The view model sends it once the rates are applied: this screen pops.
        viewModel.loadedEvent.observe(this, { _ ->
            fragmentManager?.popBackStack()
        })

        // Only cells present in products when setupViews runs get a listener. A null list
        // registers none, and cells whose model is not a RateFilterCellModel are skipped.
        viewModel.products.value?.forEach {
            if (it.cellModel is RateFilterCellModel) {
                // The local copy is captured so the handler passes this same cell to
                // onCellClicked.
                val cellModel = it.cellModel
                cellModel.listeners.observe(this, { _ ->
                    viewModel.onCellClicked(cellModel)
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceStateNone: Bundle?): View {
        // binding must be assigned before setupViews, which reads its toolbar and list.
        binding = RateFilterBinding2.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        setupViews()

        return binding.root
    }

    /**
     * Hides the keyboard, then defers to the base class's answer.
     */
    override fun isHidable(): Boolean {
        GGMainApplication.hideKeyboardFromView(activity, binding.rvRateRangeFilter)
        return super.isHidable()
    }
}
