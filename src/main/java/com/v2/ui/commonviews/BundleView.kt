/*
 * Shows a seller bundle promotion: its definition text, an optional info button that opens a
 * dialog, a product count, a badge and an info message. The view starts hidden. bindRalriTo (or
 * setRalriTo) drives everything from a RalriToItem, passing work to setPromotion, setProductCount
 * and the badge and message toggles. showPromotionInfo is the only place that makes the view
 * visible.
 */
package com.v2.ui.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.DialogHelper
import com.elrino.R
import com.elrino.databinding.BundleViewBinding
import com.v2.model.RalriToItem
import com.v2.model.PromotionInfoItem

class BundleView : ConstraintLayout {
    private var binding: BundleViewBinding = BundleViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stays hidden until showPromotionInfo runs, so an item without promotion info leaves the
     * whole view invisible.
     */
    init {
        visibility = View.GONE
    }


    private fun hideInfoMessage() {
        binding.infoMessageGroup.visibility = View.GONE
    }

    private fun showBadgeAndTotal() {
        binding.badgeIcon.visibility = View.VISIBLE
        binding.totalProductGroup.visibility = View.VISIBLE
        // While badge and total show, the definition container gets a 5dp left and top margin;
        // hideBadgeAndTotal sets it back to 0.
        setBundleInfoContainerLeftAndTopMargin(resources.getDimensionPixelSize(R.dimen.margin_5dp))
    }

    private fun showInfoMessage(message: String?) {
        binding.infoMessageGroup.visibility = VISIBLE
        binding.infoMessage.text = message
    }

    private fun setBundleInfoContainerLeftAndTopMargin(margin: Int) {
        val lp = binding.bundleInfoDefinitionContainer.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = margin
        lp.topMargin = margin
    }

    fun hideBadgeAndTotal() {
        binding.badgeIcon.visibility = View.GONE
        binding.totalProductGroup.visibility = View.GONE
        setBundleInfoContainerLeftAndTopMargin(0)
    }

    fun bindRalriTo(item: RalriToItem?, changeBackground: Boolean = false) {

        // Runs before the null check, so the background turns white even when item is null.
        if (changeBackground) {
            binding.bundleInfoDefinitionContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        item ?: run {
            visibility = View.GONE
            return
        }

        // A null promotion skips setPromotion entirely, leaving the view's visibility and
        // definition text as they were.
        item.sellerPromotionInfo?.let { promotion ->
            setPromotion(promotion)
        }

        setProductCount(item.totalQuantity)

        if (item.sellerPromotionUsable) {
            showBadgeAndTotal()
        } else if (!item.sellerPromotionUsable) {
            hideBadgeAndTotal()
        }

        // A null or empty message hides the info group; only a non-empty message shows it.
        item.message?.takeIf { message -> message.isNotEmpty() }?.let { message ->
            showInfoMessage(message)
        } ?: hideInfoMessage()
    }

    fun showPromotionInfo(bundleDefinition: String, infoMessageTitle: String?, infoMessage: String?) {
        visibility = View.VISIBLE
        binding.bundleInfoDefinition.text = bundleDefinition

        // The info button shows only when both title and message are non-empty; the click listener
        // is attached either way.
        if (infoMessage.isNullOrEmpty() || infoMessageTitle.isNullOrEmpty()) {
            binding.bundleViewInfo.visibility = GONE
        } else {
            binding.bundleViewInfo.visibility = VISIBLE
        }


        binding.bundleViewInfo.setOnClickListener {
            showInfoDialog(this, infoMessageTitle, infoMessage, it)
        }
    }

    private fun showInfoDialog(view: BundleView, title: String?, message: String?, _v: View) {
        DialogHelper.showDialog(view.context) {
            setTitle(title)
            setMessage(message)
        }
    }

    fun setProductCount(productCount: Int) {
        val text = context.getString(R.string.bundle_product_count_template, productCount)
        binding.totalProductCount.text = text
    }

    fun setPromotion(promotion: PromotionInfoItem) {
        promotion.run {
            showPromotionInfo(text, infoMessageTitle, infoMessage)
        }
    }

    /**
     * Same as bindRalriTo with changeBackground false, so the background is never changed here.
     */
    fun setRalriTo(item: RalriToItem?) {
        bindRalriTo(item)
    }
}
