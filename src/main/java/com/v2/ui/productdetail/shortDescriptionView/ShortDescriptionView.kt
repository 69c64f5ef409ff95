/*
 * Shows a product's short description and toggles a fade shadow based on the description's line
 * count. bind wires the data binding, passes the product id to setText on the view model, then
 * observes simpleDescription so each emitted string goes through updateDescription.
 */
package com.v2.ui.productdetail.shortDescriptionView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import com.elrino.databinding.ShortDescriptionBinding
import payment.settings.di.ProductDetailViewModel

class ShortDescriptionView(
    context: Context,
    attrs: AttributeSet
):
    BaseViewModelFrameLayout<ProductDetailViewModel>(context, attrs) {
    lateinit var binding: ShortDescriptionBinding

    override fun initialize() {
        binding = ShortDescriptionBinding.inflate(LayoutInflater.from(context) , this , true)
    }

    fun bind(viewModel:ProductDetailViewModel , lifecycleOwner: LifecycleOwner , productId:String) {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        binding.viewModel!!.setText(productId)
        // Each bind call registers another observer tied to lifecycleOwner, and this refers to the
        // view itself.
        binding.viewModel!!.simpleDescription.observe(lifecycleOwner){
            s -> updateDescription(this, s)
        }
    }

    private fun updateDescription(shortDescriptionView: ShortDescriptionView, s: String?) {

        shortDescriptionView.binding.productDescriptionText.setText(s)

        // Show the fade shadow only when the description spans more than three lines
        shortDescriptionView.binding.shadowProductDescription.setVisibility(
            if (shortDescriptionView.binding.productDescriptionText.text.lines().size > 3) View.VISIBLE
            else View.GONE
        )

    }
}
