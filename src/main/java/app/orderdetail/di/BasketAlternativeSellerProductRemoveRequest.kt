/*
 * Gson request body with nullable product and variant ids, sent to remove an alternative-seller
 * entry.
 */
package app.orderdetail.di

import com.google.gson.annotations.SerializedName

data class BasketAlternativeSellerProductRemoveRequest(
    @SerializedName("productId") val productId: Int?,
    @SerializedName("variantId") val variantId: Long?
)
