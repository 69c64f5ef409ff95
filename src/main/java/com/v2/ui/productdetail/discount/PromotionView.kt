/*
 * Renders a titled list of promotion gifts with an optional info icon and a "show more" link.
 * setPromotionData hides the view when given null and otherwise calls bindData. bindData stores
 * the data, binds the title and info, fills the recycler with at most three gifts, and shows "show
 * more" only when more gifts exist. Tapping "show more" gives the adapter the full list and hides
 * the link. Call setListener before binding data, because the adapter is built with whatever
 * listener is set at that moment.
 */
package com.v2.ui.productdetail.discount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.promotion3.PromotionActionListener
import app.promotion3.PromotionsAdapter
import app.ui.extensions.setDebouncedClickListener
import com.elrino.R
import com.elrino.databinding.LayoutPromotionBinding
import com.v2.model.PromotionsGiftInfo

class PromotionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot set to true, so the layout becomes a child of this LinearLayout
     * as soon as the view is constructed.
     */
    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_promotion,
        this,
        true
    ) as LayoutPromotionBinding
    private var promotionData: PromotionViewData? = null
    private var listener: PromotionActionListener? = null
    private var adapter: PromotionsAdapter? = null

    init {
        orientation = VERTICAL
    }

    private fun setupGiftList(list: List<PromotionsGiftInfo>) {
        binding.layoutPromotionRecyclerview.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)

            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ContextCompat.getDrawable(context,
                    R.drawable.divider_transparent_8dp)!!)

            addItemDecoration(divider)

            val promotionsAdapter = PromotionsAdapter(
                list,
                listener
            )
            // The recycler and the field share this one adapter instance, so resetGifts can later
            // replace the items the recycler shows.
            adapter = promotionsAdapter
            this@PromotionView.adapter = promotionsAdapter
        }
    }

    private fun bindTitleAndInfo(data: PromotionViewData) {
        binding.layoutPromotionTitle.text = data.title
        if (!data.info.isNullOrEmpty()) {
            binding.layoutPromotionImageInfo.setDebouncedClickListener {
                // info was checked to be non-empty just above, and PromotionViewData's properties
                // are read-only, so the assertion holds when the click fires.
                listener?.onPromotionInfoClicked(data.info!!)
            }

            binding.layoutPromotionImageInfo.visibility = View.VISIBLE
        } else {
            // Clearing the listener stops an old click action from staying on the icon when the
            // view is rebound with data that has no info.
            binding.layoutPromotionImageInfo.setOnClickListener(null)
            binding.layoutPromotionImageInfo.visibility = View.GONE
        }
    }


    private fun bindShowMore(show: Boolean) {
        if (show) {
            binding.layoutPromotionShowMore.setDebouncedClickListener {
                resetGifts()
            }

            binding.layoutPromotionShowMore.visibility = View.VISIBLE
        } else {
            binding.layoutPromotionShowMore.setOnClickListener(null)
            binding.layoutPromotionShowMore.visibility = View.GONE
        }
    }

    private fun resetGifts() {
        // promotionData holds the data from the last bindData call, and items is the full list.
        // For example, with five gifts of which three were shown, the adapter now gets all five.
        adapter?.setItems(promotionData?.items)
        binding.layoutPromotionShowMore.visibility = View.GONE
    }

    fun bindData(data: PromotionViewData) {
        promotionData = data
        bindTitleAndInfo(data)
        setupGiftList(data.limitedItems)
        bindShowMore(data.hasMoreItems())
    }

    fun setListener(listener: PromotionActionListener) {
        this.listener = listener
    }

    fun setPromotionData(data: PromotionViewData?) {
        if (data == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            bindData(data)
        }
    }
}
