/*
 * Shows the price range filter and closes once the range is submitted or the user goes back.
 * onCreateView inflates the binding and calls setupViews. That method binds PriceFilterViewModel
 * to the ProductListViewModel of the enclosing ProductListFragment and wires submit, back and the
 * close event. The soft keyboard is hidden on back and whenever isHidable is queried.
 */
package com.v2.ui.search.filter.pricerange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.elrino.base.GGMainApplication
import com.elrino.databinding.PriceRangeFilterBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.search.ProductListFragment
import search.filter.PriceFilterViewModel
import productlist.ProductListViewModel
import extensions.setLifecycleOwner

class PriceRangeFilterFragment : GGDaggerBaseFragment() {
    private lateinit var binding: PriceRangeFilterBinding

    /**
     * Resolved lazily inside setupViews. requireParentFragment throws if the chain of parents ends
     * before a ProductListFragment is found.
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

    private val viewModel: PriceFilterViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PriceFilterViewModel::class.java).setLifecycleOwner(null)
    }

    private fun setupViews() {
        binding.priceFilterToolbar.navigationContentDescription = getString(com.elrino.R.string.cd_back_button)

        // This runs before the submit listener exists, so no click can reach applyPriceFilter
        // before the shared model is bound.
        viewModel.bindSharedViewModel(parentViewModel)
        // Submit does not pop directly; the screen closes through the priceRangeError observer
        // below.
        binding.priceFilterSubmit.setOnClickListener { viewModel.applyPriceFilter() }
        binding.priceFilterToolbar.setNavigationOnClickListener {
            // The keyboard is hidden before popping so that it does not stay open after this
            // screen closes.
            GGMainApplication.hideKeyboardFromView(activity, binding.rvPriceRangeFilter)
            fragmentManager?.popBackStack()
        }
        // The view model sends it once the range is applied (or there is none to apply): this screen pops.
        viewModel.priceRangeError.observe(this, { _ ->
            fragmentManager?.popBackStack()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceStateNone: Bundle?): View {
        // binding must be assigned before setupViews, which reads its toolbar and list.
        binding = PriceRangeFilterBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        setupViews()

        return binding.root
    }

    /**
     * Hides the keyboard as a side effect, then returns the base class's answer unchanged.
     */
    override fun isHidable(): Boolean {
        GGMainApplication.hideKeyboardFromView(activity, binding.rvPriceRangeFilter)
        return super.isHidable()
    }
}
