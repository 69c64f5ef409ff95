/*
 * Shows a seller filter screen inside a product list, with its own DetailedSearchViewModel linked
 * to the ProductListViewModel of the nearest ProductListFragment ancestor. onCreateView inflates
 * the binding and then wires the listeners. The toolbar back button leaves the screen, while the
 * submit button and the keyboard Done action call search(). A searchSucceeded emission pops the
 * back stack, so the user returns to the list.
 */
package com.v2.ui.search.filter.seller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders
import com.elrino.base.GGMainApplication
import com.elrino.databinding.SellerFilterBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.search.ProductListFragment
import app.view.provider.DetailedSearchViewModel
import productlist.ProductListViewModel
import extensions.setLifecycleOwner

class SellerFilterFragment : GGDaggerBaseFragment() {


    private val sellerViewModel by lazy {
        // Walk up to the enclosing ProductListFragment and share its view model
        requireParentFragment().let { parent ->
            var target = parent
            // requireParentFragment throws once the chain runs out, so this lazy value fails
            // unless some ancestor is a ProductListFragment.
            while (!ProductListFragment::class.java.isInstance(target)) {
                target = target.requireParentFragment()
            }
            // Using that ancestor as the owner gives the same view model instance that any other
            // fragment requesting it from the same ancestor receives.
            ViewModelProviders.of(target, viewModelFactory).get(ProductListViewModel::class.java).setLifecycleOwner(null)
        }
    }
    private val filterViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(DetailedSearchViewModel::class.java).setLifecycleOwner(null) }

    private lateinit var binding: SellerFilterBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be assigned before bindListeners runs, because that method reads its
        // views.
        binding = SellerFilterBinding.inflate(inflater, container, false).also {
            it.setViewModel(filterViewModel)
            it.lifecycleOwner = this
        }

        bindListeners()
        return binding.root
    }

    private fun bindListeners() {
        filterViewModel.bindSharedViewModel(sellerViewModel)
        binding.sellerFilterToolbar.setNavigationOnClickListener { view ->
            activity.let { GGMainApplication.hideKeyboardFromEditText(it, binding.searchFilterEdittext) }
            fragmentManager?.popBackStack()
        }
        filterViewModel.searchSucceeded.observe(this) {
            fragmentManager?.popBackStack()
        }
        binding.sellerFilterSubmit.setOnClickListener {
            filterViewModel.search()
        }
        binding.searchFilterEdittext.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()
                filterViewModel.search()
                context.let { GGMainApplication.hideKeyboardFromEditText(it, binding.searchFilterEdittext) }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search is started.
            false
        }
    }
}
