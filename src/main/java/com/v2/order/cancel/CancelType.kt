/*
 * Cancellation kinds that Gson serializes under names matching the constants.
 */
package com.v2.order.cancel

import com.google.gson.annotations.SerializedName

enum class CancelType {
    @SerializedName("CANCEL")
    CANCEL,
    @SerializedName("INSTANT_REFUND")
    INSTANT_REFUND
}
