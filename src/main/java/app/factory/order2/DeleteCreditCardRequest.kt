package app.factory.order2

import v8.c_2

/**
 * Holds only the card token, which is private and serialized as cardToken.
 */
data class DeleteCreditCardRequest(
    @c_2("cardToken") private val cardToken: String
)
