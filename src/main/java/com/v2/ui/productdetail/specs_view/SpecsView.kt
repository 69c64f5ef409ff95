/*
 * Hosts the product specs summary layout and binds it to a SpecDetailViewModel.
 */
package com.v2.ui.productdetail.specs_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import com.elrino.databinding.CustomviewProductSpecsBinding
import app.di.cart.SpecDetailViewModel

class SpecsView(
    context: Context,
    attrs: AttributeSet
):
    BaseViewModelFrameLayout<SpecDetailViewModel>(context, attrs) {
    lateinit var binding: CustomviewProductSpecsBinding

    override fun initialize() {
        binding = CustomviewProductSpecsBinding.inflate(LayoutInflater.from(context), this , true)
    }

    fun bind(viewModel:SpecDetailViewModel, lifecycleOwner: LifecycleOwner, productId:String){
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        // Passes the product id to setSpecFilter on the view model just set; the !! holds because
        // it was assigned on the line above.
        binding.viewModel!!.setSpecFilter(productId)
    }
}
