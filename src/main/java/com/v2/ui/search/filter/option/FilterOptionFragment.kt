/*
 * Shows one filter as a list of single-choice options and closes once a choice is applied.
 * newInstance stores the title and options. onCreateView inflates the binding and calls
 * setupViews, which hands the shared parent model, the title and the options to
 * FilterOptionsViewModel and wires each cell's selection event to its dispatcher. The back arrow
 * and any emission of adapter both pop this fragment.
 */
package com.v2.ui.search.filter.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.fragmentArgumentDelegate
import com.elrino.databinding.OptionFilterBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.search.ProductListFragment
import app.cards.resources.FilterOptionsViewModel
import productlist.ProductListViewModel
import cell.SingleSelectionCellModel
import extensions.setLifecycleOwner

class FilterOptionFragment : GGDaggerBaseFragment() {
    private lateinit var binding: OptionFilterBinding

    /**
     * Resolved lazily on first use inside setupViews. By then the fragment must be attached and
     * nested, at any depth, under a ProductListFragment, or requireParentFragment throws when the
     * parent chain ends.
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

    private val viewModel: FilterOptionsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FilterOptionsViewModel::class.java).setLifecycleOwner(null)
    }

    var options: List<String> by fragmentArgumentDelegate()
    var title: String by fragmentArgumentDelegate()

    companion object {
        // Both properties are set before the fragment is shown, because setupViews reads them.
        fun newInstance(title: String, options: List<String>): FilterOptionFragment {
            return FilterOptionFragment().apply {
                this.title = title
                this.options = options
            }
        }
    }

    private fun setupViews() {
        viewModel.setFilterData(parentViewModel, title, options)
        // Must run after setFilterData. The !! throws if the list is still null, and the loop throws
        // for any cell that is not a SingleSelectionCellModel.
        viewModel.filterOptions.value!!.forEachIndexed { index, cellModel ->
            cellModel.selectionNameEvent.observe(this, {
                // The list is read again at click time and paired with the captured position, so
                // tapping the third cell sends index 2.
                viewModel.dispatcher.selectOption(viewModel.filterOptions.value!!, index)
            })
        }
        binding.optionFilterToolbar.setNavigationOnClickListener { fragmentManager?.popBackStack() }
        // The emitted value is ignored, and any change is taken as the signal to close.
        viewModel.adapter.observe(this, { _ -> fragmentManager?.popBackStack() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceStateNone: Bundle?): View {
        // binding must be assigned before setupViews, which reads its toolbar.
        binding = OptionFilterBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        setupViews()

        return binding.root
    }
}
