/*
 * Lists the status text types, each carrying drawables for its start, middle and end status. Gson
 * maps the JSON value CARGO_INFO to the only constant.
 */
package com.obvevex.connection.responseclasses.home.dto.text

import androidx.annotation.DrawableRes
import com.elrino.R
import com.google.gson.annotations.SerializedName

enum class CombinedStatusTextType(
        @DrawableRes val startDrawableRes: Int,
        @DrawableRes val middleDrawableRes: Int,
        @DrawableRes val endDrawableRes: Int
) {
    @SerializedName("CARGO_INFO")
    CARGO_INFO(R.drawable.ic_basket_cargo_start,
            R.drawable.ic_basket_cargo_middle,
            R.drawable.ic_basket_cargo_end)
}
