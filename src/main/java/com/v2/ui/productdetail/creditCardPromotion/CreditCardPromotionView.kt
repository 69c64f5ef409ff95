/*
 * Shows a credit card promotion through data binding and connects its info icon to a callback
 * supplied by the caller. bindViewModel attaches the lifecycle owner and view model, flushes
 * pending bindings, and then observes the model's promotion. Each emitted promotion that has info
 * puts a click listener on the info icon, and that listener passes the promotion's info content to
 * the callback.
 */
package com.v2.ui.productdetail.creditCardPromotion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.injection.BaseViewModelFrameLayout
import app.promotion2.PromotionItemModel
import app.promotion2.PromotionViewModel
import com.elrino.databinding.BaseCreditCardPromotionBinding

class CreditCardPromotionView(context: Context, attrs: AttributeSet) :
    BaseViewModelFrameLayout<PromotionViewModel>(context, attrs) {

    private fun setupInfoClick(
        view: CreditCardPromotionView,
        click: (String?) -> Unit,
        promotion: PromotionItemModel
    ) {
        if (promotion.infoItem.hasInfo()) {
            view.binding.iconCreditCardPromotionInfo.setOnClickListener { invokeInfoClick(click, promotion, it) }
        }
    }

    private fun invokeInfoClick(
        click: (String?) -> Unit,
        promotion: PromotionItemModel,
        view: View?
    ) {
        click(promotion.infoItem.infoContent())
    }

    private lateinit var binding: BaseCreditCardPromotionBinding

    override fun initialize() {
        binding = BaseCreditCardPromotionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindViewModel(
        viewModel: PromotionViewModel,
        lifecycleOwner: LifecycleOwner,
        click: (String?) -> Unit
    ) {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        // Flushes the binding at once, so the layout shows the view model's values before the
        // promotion observer is registered.
        binding.executePendingBindings()
        viewModel.promotion.observe(
            binding.lifecycleOwner!!,
            { setupInfoClick(this, click, it) }
        )
    }


}
