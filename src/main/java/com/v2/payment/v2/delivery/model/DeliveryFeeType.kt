/*
 * Two delivery fee states that Gson reads from JSON strings of the same name.
 */
package com.v2.payment.v2.delivery.model

import com.google.gson.annotations.SerializedName

enum class DeliveryFeeType {
    @SerializedName("REGULAR") REGULAR,
    @SerializedName("FREE") FREE,
}
