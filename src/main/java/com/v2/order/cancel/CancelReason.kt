/*
 * Cancellation reasons that Gson serializes under their own names.
 */
package com.v2.order.cancel

import com.google.gson.annotations.SerializedName

enum class CancelReason {
    @SerializedName("REMAND_AND_REPORT_PROBLEM")
    REMAND_AND_REPORT_PROBLEM,
    @SerializedName("COOLING_OFF_PERIOD")
    COOLING_OFF_PERIOD;

    companion object {
        /**
         * Only code 1022 gives REMAND_AND_REPORT_PROBLEM. Every other code, including unknown
         * ones, falls back to COOLING_OFF_PERIOD.
         */
        fun fromCode(code: Int) = if (code == 1022) {
            REMAND_AND_REPORT_PROBLEM
        } else {
            COOLING_OFF_PERIOD
        }
    }
}
