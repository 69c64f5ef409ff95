/*
 * Maps promotion icon kinds, which Gson matches by their SerializedName values, to drawable
 * resource ids.
 */
package com.v2.model

import com.elrino.R
import com.google.gson.annotations.SerializedName

enum class PromotionIconType(val drawableRes: Int) {
    @SerializedName("SHIPPING")
    SHIPPING(R.drawable.ic_info_summary_shipment),

    @SerializedName("DEFAULT")
    DEFAULT(R.drawable.ic_campaign_discount),

    @SerializedName("SAME_DAY_DELIVERY")
    SAME_DAY_DELIVERY(R.drawable.ic_info_summary_fast_cargo)
}
