/*
 * Lists refund actions read from JSON strings; each @SerializedName equals its constant's name, so
 * renaming a constant leaves the accepted wire value unchanged.
 */
package com.v2.order.refund.detail.model

import com.google.gson.annotations.SerializedName

enum class RefundAction {
    @SerializedName("REPORT_A_PROBLEM")
    REPORT_A_PROBLEM,

    @SerializedName("APPROVE_THE_SALE")
    APPROVE_THE_SALE,

    @SerializedName("ENTER_CARGO_INFO")
    ENTER_CARGO_INFO,

    @SerializedName("NAVIGATE_BACK_TO_BOUGHT_ITEMS")
    NAVIGATE_BACK_TO_BOUGHT_ITEMS
}
