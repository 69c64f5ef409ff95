/*
 * Inflates the summary layout into itself at construction; bind then passes the seller summary
 * view model and lifecycle owner to the binding and sets this view's own visibility from the
 * model's summaries.
 */
package com.v2.ui.productdetail.info.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.elrino.databinding.ProductSummaryBinding
import seller.summary.SellerSummaryViewModel

class ProductInfoSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ProductSummaryBinding

    init {
        binding = ProductSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewModel: SellerSummaryViewModel, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.setViewModel(viewModel)
        // Shown only while summaries holds at least one item; null or empty gives GONE, so the
        // view takes no layout space.
        viewModel.summaries.observe(lifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
        }
    }
}
