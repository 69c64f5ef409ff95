package com.v2.order.refund.shippinginfo.model

import v8.c_2

enum class RefundPeriodType {
    @c_2("INSTANT")
    INSTANT,

    @c_2("COOLING_OFF_PERIOD")
    COOLING_OFF_PERIOD,

    @c_2("REMANDED")
    REMANDED;

    companion object {
        // Unknown codes fall back to REMANDED.
        fun fromCode(ordinal: Int): RefundPeriodType {
            // The argument is a code, not an enum ordinal. For example, 1016 gives INSTANT, whose
            // ordinal is 0.
            return when (ordinal) {
                1016 -> INSTANT
                1019 -> COOLING_OFF_PERIOD
                1011 -> REMANDED
                else -> REMANDED
            }
        }

    }

}
