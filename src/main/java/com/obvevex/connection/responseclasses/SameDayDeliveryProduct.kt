/*
 * Holds one cart item that is eligible for same-day delivery, and Gson fills it from JSON keys
 * that match the field names; variantId may be null.
 */
package com.obvevex.connection.responseclasses

import com.google.gson.annotations.SerializedName

data class SameDayDeliveryProduct(
    @SerializedName("productId")
    val productId: Int,
    @SerializedName("cartItemId")
    val cartItemId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("variantId")
    val variantId: Long?
)
