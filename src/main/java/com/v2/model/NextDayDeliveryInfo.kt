/*
 * Gson model for a next-day delivery card; the key constants fix the JSON name each field maps
 * from.
 */
package com.v2.model

import com.google.gson.annotations.SerializedName

const val NEXT_DAY_DELIVERY_CARDVIEW_TITLE_KEY = "title"
const val NEXT_DAY_DELIVERY_CARDVIEW_INFO_KEY = "info"
const val NEXT_DAY_DELIVERY_CARDVIEW_DESC_KEY = "desc"
const val NEXT_DAY_DELIVERY_CARDVIEW_TIME_COUNTER_KEY = "timeCounter"

data class NextDayDeliveryInfo(
    @SerializedName(NEXT_DAY_DELIVERY_CARDVIEW_TITLE_KEY)
    val title: String,
    @SerializedName(NEXT_DAY_DELIVERY_CARDVIEW_INFO_KEY)
    val info: TextBoldValues?,
    @SerializedName(NEXT_DAY_DELIVERY_CARDVIEW_DESC_KEY)
    val description: TextBoldValues,
    @SerializedName(NEXT_DAY_DELIVERY_CARDVIEW_TIME_COUNTER_KEY)
    val timeCounter: TimeCounter?,
) {
    /**
     * Follows the data-class toString format; Gson can still leave the non-null title or
     * description null, which prints as null.
     */
    override fun toString(): String {
        return "NextDayDeliveryInfo(title=$title, info=$info, description=$description, timeCounter=$timeCounter)"
    }
}
