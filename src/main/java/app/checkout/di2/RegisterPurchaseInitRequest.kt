/*
 * Gson request body like the purchase init request, but carrying binNumber instead of a masked
 * number and card id; promotionId alone may be null.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class RegisterPurchaseInitRequest(
    @SerializedName("addressId")
    private val addressId: Int,
    @SerializedName("binNumber")
    private val binNumber: String,
    @SerializedName("installment")
    private val installment: Int,
    @SerializedName("msisdn")
    private val msisdn: String,
    @SerializedName("paymentCartId")
    private val paymentCartId: Int,
    @SerializedName("promotionId")
    private val promotionId: Int?
)
