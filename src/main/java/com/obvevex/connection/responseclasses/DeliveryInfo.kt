/*
 * Describes one delivery option parsed from JSON, with a BigDecimal price, shipping firm id,
 * display text and detail, plus a mutable selected flag that starts false.
 */
package com.obvevex.connection.responseclasses

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DeliveryInfo (
        @SerializedName("price") val price: BigDecimal,
        @SerializedName("shippingFirmId") val shippingFirmId: Int,
        @SerializedName("text") val text: String,
        @SerializedName("detail") val detail: String,
        @SerializedName("selected") var selected: Boolean = false
)
