package app.savedcards

import com.google.gson.annotations.SerializedName

/**
 * A saved (Mobil Express) card as service/payment/me/card/get lists it: the token that names it
 * and its masked number.
 */
data class CreditCard(
    @SerializedName("cardToken") val id: String,
    @SerializedName("maskedCardNumber") val cardNumber: String
)
