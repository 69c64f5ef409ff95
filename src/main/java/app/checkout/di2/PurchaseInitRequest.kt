/*
 * Gson request body for starting a purchase with a stored card: address, cart, installment, masked
 * number, card id and msisdn. Only promotionId may be null.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class PurchaseInitRequest constructor(
    @SerializedName("addressId")
    private val addressId: Int,
    @SerializedName("installment")
    private val installment: Int,
    @SerializedName("maskedCardNumber")
    private val maskedCardNumber: String,
    @SerializedName("masterpassCardId")
    private val masterpassCardId: String,
    @SerializedName("msisdn")
    private val msisdn: String,
    @SerializedName("paymentCartId")
    private val paymentCartId: Int,
    @SerializedName("promotionId")
    private val promotionId: Int?
)
