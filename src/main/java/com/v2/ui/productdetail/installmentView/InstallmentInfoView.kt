/*
 * Custom frame layout that inflates the installment info layout in initialize and, once bound,
 * shows or hides itself from the installment view model's contentVisible flag.
 */
package com.v2.ui.productdetail.installmentView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import app.resources.provider.ProductInstallmentViewModel
import com.elrino.databinding.ProductInstallmentInfoBinding

class InstallmentInfoView(context: Context, attrs: AttributeSet) : BaseViewModelFrameLayout<ProductInstallmentViewModel>(context, attrs) {

    lateinit var binding: ProductInstallmentInfoBinding

    override fun initialize() {
        binding = ProductInstallmentInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewModel: ProductInstallmentViewModel, lifecycleOwner: LifecycleOwner, productId: String) {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        // Writes the product id into the model's rateText LiveData; as a value assignment it must
        // run on the main thread.
        binding.viewModel!!.rateText.value = productId
        // GONE rather than INVISIBLE, so a hidden block takes no space.
        viewModel.contentVisible.observe(lifecycleOwner) {
            if (it) {
                binding.root.visibility = android.view.View.VISIBLE
            } else {
                binding.root.visibility = android.view.View.GONE
            }
        }
    }
}
