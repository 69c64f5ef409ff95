package app.payment.dto

import com.google.gson.annotations.SerializedName

/**
 * A card the user saved for later payments: the backend keeps the number and hands out the masked
 * number, its BIN and a token that stands for the card in a payment.
 */
data class SavedCard(
    @SerializedName("cardToken")
    val cardToken: String,
    @SerializedName("maskedCardNumber")
    val maskedCardNumber: String,
    @SerializedName("binNumber")
    val binNumber: String,
    @SerializedName("bankName")
    val bankName: String?
)
