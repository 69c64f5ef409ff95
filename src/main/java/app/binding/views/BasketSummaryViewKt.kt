/*
 * Binding adapters for BasketSummaryView. They load coupons into its spinner and preselect the
 * marked one, and pass later spinner picks to a CouponSelectedListener. They also push key-value
 * rows, total price and used card points into the summary. The spinner's tag acts as a one-time
 * flag for the selection listener.
 */
@file:JvmName("BasketSummaryViewKt")

package app.binding.views

import android.view.View
import android.widget.AdapterView

import androidx.databinding.BindingAdapter

import com.obvevex.connection.responseclasses.ClsDiscountCoupon
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.commonviews.basket.summary.BasketSummaryView

import java.math.BigDecimal

@BindingAdapter("couponList")
fun BasketSummaryView.setCoupons(coupons: List<ClsDiscountCoupon>?) {
    if (!coupons.isNullOrEmpty()) {
        setCouponList(coupons)
        // The first coupon with selected == true gives the spinner index; for example, [a,
        // b(selected), c] selects 1. With none marked, the selection is left as it was.
        coupons.firstOrNull { it.selected == true }?.let {
            setSpinnerSelection(coupons.indexOf(it))
        }
        setSpinnerVisibility(View.VISIBLE)
    } else {
        setSpinnerVisibility(View.GONE)
    }
}

@BindingAdapter("onItemSelected")
fun BasketSummaryView.setCouponSelectionListener(onCouponSelected: CouponSelectedListener) {
    setOnDiscountItemSelectedListener(object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The first selection callback only marks the spinner as initialized
            if (basketSummaryBinding.spinner.tag == null) {
                // Storing the position makes the tag non-null, so this first callback is swallowed
                // and only later picks reach onCouponSelected.
                basketSummaryBinding.spinner.tag = position
                return
            }
            val clsDiscountCoupon = getSpinnerItemAt(position) as ClsDiscountCoupon
            onCouponSelected.onCouponSelected(clsDiscountCoupon)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            TODO("Not yet implemented")
        }
    })
}

@BindingAdapter("keyValueItems", "usedCardPoint", "totalPrice",)
fun BasketSummaryView.updateSummary(keyValueItems: List<KeyValueType>?, usedCardPoint: KeyValueType?, totalPrice: BigDecimal?) {
    if (keyValueItems.isNullOrEmpty().not()) {
        // Null or empty items, like a null price below, leave the previous values shown.
        setKeyValueItems(keyValueItems!!)
    }

    if (totalPrice != null) {
        setTotalPrice(totalPrice.toString())
    }

    setUsedCardPoint(usedCardPoint)
}
