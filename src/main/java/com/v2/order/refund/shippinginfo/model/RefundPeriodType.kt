/*
 * Refund period kinds, read from JSON by their Gson names or mapped from numeric codes by
 * fromCode.
 */
package com.v2.order.refund.shippinginfo.model

import com.google.gson.annotations.SerializedName

enum class RefundPeriodType {
    @SerializedName("INSTANT")
    INSTANT,

    @SerializedName("COOLING_OFF_PERIOD")
    COOLING_OFF_PERIOD,

    @SerializedName("REMANDED")
    REMANDED;

    companion object {
        // Unknown codes fall back to REMANDED.
        fun fromCode(ordinal: Int): RefundPeriodType {
            // Example: fromCode(1019) gives COOLING_OFF_PERIOD, while 1011 and any unlisted code
            // both give REMANDED.
            return when (ordinal) {
                1016 -> INSTANT
                1019 -> COOLING_OFF_PERIOD
                1011 -> REMANDED
                else -> REMANDED
            }
        }

    }

}
