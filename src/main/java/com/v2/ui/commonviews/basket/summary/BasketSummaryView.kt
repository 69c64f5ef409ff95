/*
 * Shows a basket's price summary by inflating its layout into itself. Setters push a total price,
 * a coupon spinner, a used card point row and a grid of key-value rows into the bound views.
 * Spinner choices reach callers through the spinner's own selection listener. Info taps on
 * key-value rows go back out through onBasketSummaryKeyValueInfoClickListener.
 */
package com.v2.ui.commonviews.basket.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.PriceFormatter
import basket.summary.BasketSummaryMapper
import basket.summary.InfoClickListener
import app.binding.views.setFormattedPrice
import app.binding.views.setupGridList
import com.elrino.R
import com.elrino.databinding.BasketSummaryBinding
import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.KeyValueType
import com.obvevex.rentalin.listadapters.PromotionSpinnerAdapter

class BasketSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent true, this view is the parent of the inflated layout, so the binding's
     * views are live from construction on.
     */
    var basketSummaryBinding: BasketSummaryBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_basket_summary,
            this,
            true
        )

    var spinnerAdapter: PromotionSpinnerAdapter? = null

    var onBasketSummaryKeyValueInfoClickListener: InfoClickListener? =
        null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Taps on the visible discount row open the hidden spinner's dropdown through
        // performClick.
        basketSummaryBinding.discountSpinner.setOnClickListener {
            basketSummaryBinding.spinner.performClick()
        }
    }

    fun getSpinnerItemAt(position: Int): Any? {
        return basketSummaryBinding.spinner.getItemAtPosition(position)
    }

    fun getSpinnerSelectedItem(): Any? {
        return basketSummaryBinding.spinner.getSelectedItem()
    }

    /**
     * Detaches the listener only for the duration of the setSelection call, then restores the same
     * instance, so a listener set earlier survives. The spinner's tag is cleared first.
     */
    fun setSpinnerSelection(position: Int) {
        val onItemSelectedListener = basketSummaryBinding.spinner.onItemSelectedListener
        basketSummaryBinding.spinner.tag = null
        basketSummaryBinding.spinner.onItemSelectedListener = null
        basketSummaryBinding.spinner.setSelection(position)
        basketSummaryBinding.spinner.onItemSelectedListener = onItemSelectedListener
    }

    fun setSpinnerVisibility(visibility: Int) {
        basketSummaryBinding.discountSpinner.visibility = visibility
    }

    fun setTotalPrice(totalPrice: String) {
        basketSummaryBinding.totalPrice.setFormattedPrice(PriceFormatter.formatRawPrice(totalPrice))
    }


    fun setCouponList(couponList: List<ClsDiscountCoupon>) {
        // A new adapter is built on every call and kept in spinnerAdapter, replacing the previous
        // one on the spinner.
        spinnerAdapter = PromotionSpinnerAdapter(context, couponList)
        basketSummaryBinding.spinner.adapter = spinnerAdapter
    }

    fun setOnDiscountItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        basketSummaryBinding.spinner.onItemSelectedListener = listener
    }

    fun setSpinnerSelected(selected: Boolean) {
        basketSummaryBinding.spinner.isSelected = selected
    }

    fun setUsedCardPoint(type: KeyValueType?) {
        // A null type hides the whole group and sets both texts to null, so a later non-null call
        // fills them afresh.
        basketSummaryBinding.usedCartPointGroup.visibility = if (type != null) View.VISIBLE else View.GONE
        basketSummaryBinding.usedCardPointPrice.text = type?.value
        basketSummaryBinding.usedCardPointText.text = type?.key
    }

    /**
     * The listener is read at tap time, so it may be set after setKeyValueItems. With none set,
     * taps do nothing.
     */
    private fun onKeyValueInfoClicked(type: KeyValueType) {
        onBasketSummaryKeyValueInfoClickListener?.onInfoClick(type)
    }

    fun setKeyValueItems(list: List<KeyValueType>?) {
        // A null list is mapped as an empty one, and each mapped cell routes its info tap to
        // onKeyValueInfoClicked.
        val cells = BasketSummaryMapper.map(list ?: emptyList()) {
            onKeyValueInfoClicked(it)
        }

        setupGridList(basketSummaryBinding.summaryRecyclerView, null, null, null, null, false, 0, null, null, cells, null, null, false, 0, null)
    }
}
