/*
 * Shows a product's detailed spec list, choosing between two adapters. bind stores the view model
 * on the binding and in a field, then populateSpecs sets up a vertical RecyclerView and fills it
 * either from the view model's catalog spec rows or from its description specs.
 */
package com.v2.ui.productdetail.specs_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.BaseViewModelFrameLayout
import com.elrino.R
import com.elrino.databinding.CustomviewProductSpecsDetailBinding
import app.di.cart.ProductSpecsViewModel
import app.di.cart.SpecAdapter

class SpecsDetailView(context: Context, attrs: AttributeSet) :
    BaseViewModelFrameLayout<ProductSpecsViewModel>(context, attrs) {
    private lateinit var binding: CustomviewProductSpecsDetailBinding
    /**
     * Kept alongside binding.viewModel so populateSpecs can call the builder methods without null
     * checks; bind sets it before populateSpecs runs.
     */
    private lateinit var viewModel: ProductSpecsViewModel

    override fun initialize() {
        binding = CustomviewProductSpecsDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewModel: ProductSpecsViewModel, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        this.viewModel = viewModel

        populateSpecs()
    }

    private fun populateSpecs() {

        // The product id is read from a string resource rather than passed into bind.
        val productId = context.getString(R.string.productId)

        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so it can skip relayout of the list itself.
        binding.rvSpecs.setHasFixedSize(true)
        binding.rvSpecs.layoutManager = LinearLayoutManager(binding.rvSpecs.context, RecyclerView.VERTICAL, false)

        // Catalog spec groups are preferred; otherwise fall back to the description specs
        if (
            binding.viewModel?.productCatalog?.catalogGroupReview != null &&
            binding.viewModel?.productCatalog?.catalog != null &&
            binding.viewModel?.productCatalog?.catalog?.specGroups != null &&
            !binding.viewModel?.productCatalog?.catalog?.specGroups!!.isEmpty()
        ) {
            // An empty specGroups list fails the check above and takes the description path
            // instead.
            val specItems = viewModel.buildSpecRows(productId)

            val adapter = SpecsAdapter(specItems)

            binding.rvSpecs.adapter = adapter

        } else {

            val specs = viewModel.buildDescSpecs(productId)
            binding.rvSpecs.adapter = SpecAdapter(specs)

        }

    }
}
