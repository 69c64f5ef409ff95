/*
 * Pairs one shipping firm with the cart item IDs assigned to it, using the listed JSON keys.
 */
package com.obvevex.connection.responseclasses

import com.google.gson.annotations.SerializedName

data class SameDayDeliverySelection(
    @SerializedName("shippingFirmId")
    val shippingFirmId: Int,
    @SerializedName("cartItemIds")
    val cartItemIds: List<Int>
)
