/*
 * Expandable FAQ row: it inflates its layout into itself as a vertical LinearLayout, shows a title
 * and content set through setFaq, and lets a tap on either the title or the arrow flip the content
 * between visible and gone. The expanded flag is the only state; each toggle flips it and plays
 * the matching arrow rotation.
 */
package app.loyalty.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.elrino.R
import com.elrino.databinding.LayoutLoyaltyFaqItemBinding
import com.v2.ui.loyalty.model.Faq

class FaqItemView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: LayoutLoyaltyFaqItemBinding
    /**
     * Starts false, so the first tap shows the content; setFaq does not reset it when a new item
     * is bound.
     */
    private var expanded: Boolean = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_loyalty_faq_item,
            this,
            true
        )
        orientation = VERTICAL

        binding.layoutLoyaltyFaqItemTextviewTitle.setOnClickListener(::onTitleClicked)
        binding.layoutLoyaltyFaqItemImageviewArrow.setOnClickListener(::onArrowClicked)
    }

    private fun onTitleClicked(view: View) {
        toggleContent()
    }

    private fun onArrowClicked(view: View) {
        toggleContent()
    }

    /**
     * Opening plays the 360-to-180 rotation and closing plays the reverse, so repeated taps keep
     * the arrow in step with the content.
     */
    private fun animateArrow(open: Boolean) {
        val animId =
            if (open) R.anim.rotate_360_to_180 else R.anim.rotate_180_to_360
        binding.layoutLoyaltyFaqItemImageviewArrow.startAnimation(
            AnimationUtils.loadAnimation(context, animId)
        )
    }

    /**
     * Visibility and the flag change together; GONE also frees the space the content took in the
     * layout.
     */
    private fun toggleContent() {
        if (expanded) {
            animateArrow(false)
            binding.layoutLoyaltyFaqItemTextviewContent.visibility = View.GONE
            expanded = false
        } else {
            animateArrow(true)
            binding.layoutLoyaltyFaqItemTextviewContent.visibility = View.VISIBLE
            expanded = true
        }
    }

    fun setFaq(faqItem: Faq) {
        binding.layoutLoyaltyFaqItemTextviewTitle.text = faqItem.title
        binding.layoutLoyaltyFaqItemTextviewContent.text = faqItem.content
    }
}
