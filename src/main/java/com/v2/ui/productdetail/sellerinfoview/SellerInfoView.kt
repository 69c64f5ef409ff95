/*
 * Hosts the seller info layout in a frame layout and binds it to a ProductSellerViewModel; bind
 * needs initialize to have inflated the lateinit binding first.
 */
package com.v2.ui.productdetail.sellerinfoview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import com.elrino.databinding.SellerInfoBinding
import app.productdetail.ProductSellerViewModel

class SellerInfoView(
    context: Context,
    attrs: AttributeSet
):
    BaseViewModelFrameLayout<ProductSellerViewModel>(context, attrs) {
    lateinit var binding: SellerInfoBinding

    override fun initialize() {
        binding = SellerInfoBinding.inflate(LayoutInflater.from(context) , this , true)
    }

    fun bind(viewModel:ProductSellerViewModel , lifecycleOwner: LifecycleOwner , productId:String){
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        // The product id is stored as the view model's pageSource; the !! reads back the view
        // model assigned on the line above, so it is not null here.
        binding.viewModel!!.pageSource = productId
    }
}
