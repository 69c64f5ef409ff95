/*
 * A vertical, horizontally centered LinearLayout that inflates the loyalty FAQ layout into itself,
 * shows the widget title and adds one FaqItemView per FAQ entry. bindData may be called
 * repeatedly, because the container is emptied before each fill.
 */
package com.v2.ui.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.loyalty.view.FaqData
import app.loyalty.view.FaqItemView
import com.elrino.R
import com.elrino.databinding.LayoutLoyaltyFaqBinding

class LoyaltyFaqView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child; this initializer
     * runs before the init block because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    private val binding =
        DataBindingUtil.inflate<LayoutLoyaltyFaqBinding>(
            LayoutInflater.from(context),
            R.layout.layout_loyalty_faq,
            this,
            true
        )

    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun bindData(data: FaqData) {
        with(binding) {
            layoutLoyaltyFaqTitle.text = data.faqWidget.title
            // Clearing first makes a rebind replace the items instead of appending; null or empty
            // faqs leave the container empty while the title is still set.
            layoutLoyaltyFaqContainer.removeAllViews()
            data.faqWidget.faqs?.let {
                if (it.isNotEmpty()) {
                    for (faq in it) {
                        val faqItemView = FaqItemView(context)
                        // Each item gets the 20dp dimension, in pixels, as top and bottom padding
                        // and no side padding.
                        faqItemView.setPadding(0, resources.getDimensionPixelSize(R.dimen.padding_20dp), 0, resources.getDimensionPixelSize(R.dimen.padding_20dp))
                        faqItemView.setFaq(faq)
                        layoutLoyaltyFaqContainer.addView(faqItemView)
                    }
                }
            }
        }
    }
}
