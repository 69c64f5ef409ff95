/*
 * Maps each discount period name read by Gson to its icon, optional background and text style; an
 * unlisted JSON string yields null rather than an entry.
 */
package com.v2.payment.basket.model

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.google.gson.annotations.SerializedName
import com.elrino.R

enum class DiscountPeriod(
        @DrawableRes val iconDrawableRes: Int?,
        @DrawableRes val bgDrawableRes: Int?,
        @StyleRes val textAppearanceRes: Int?) {

    @SerializedName("SHORT")
    SHORT(R.drawable.ic_discount_period_short, R.drawable.bg_discount_period_short, R.style.BasketProductDiscountPeriodTitle_Short),

    @SerializedName("MEDIUM")
    MEDIUM(R.drawable.ic_discount_period_medium, R.drawable.bg_discount_period_medium, R.style.BasketProductDiscountPeriodTitle_Medium),

    /**
     * LONG has no background drawable, so code reading bgDrawableRes must handle null.
     */
    @SerializedName("LONG")
    LONG(R.drawable.ic_basket_discount_applied, null, R.style.BasketProductDiscountPeriodTitle_Long)

}
