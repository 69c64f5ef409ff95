package app.payment.dto

import v8.c_2

/**
 * A card the user saved for later payments: the backend keeps the number and hands out the masked
 * number, its BIN and a token that stands for the card in a payment.
 */
data class SavedCard(
    @c_2("cardToken")
    val cardToken: String,
    @c_2("maskedCardNumber")
    val maskedCardNumber: String,
    @c_2("binNumber")
    val binNumber: String,
    @c_2("bankName")
    val bankName: String?
)
