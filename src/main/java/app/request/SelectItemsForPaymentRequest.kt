/*
 * Holds the basket ids and sale codes selected for payment; either list may be null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SelectItemsForPaymentRequest(
    @SerializedName("basketIds") private val basketIds: List<Long>?,
    @SerializedName("saleCodes") private val saleCodes: List<String>?
)
