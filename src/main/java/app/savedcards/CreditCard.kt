package app.savedcards

import v8.c_2

/**
 * A saved (Mobil Express) card as service/payment/me/card/get lists it: the token that names it
 * and its masked number.
 */
data class CreditCard(
    @c_2("cardToken") val id: String,
    @c_2("maskedCardNumber") val cardNumber: String
)
