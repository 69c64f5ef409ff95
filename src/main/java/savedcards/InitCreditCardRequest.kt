package savedcards

import v8.c_2

/**
 * Carries the full card details, cvv included, as its only field.
 */
data class InitCreditCardRequest(
    @c_2("cardWithCvv") val cardDetails: CreditCardDetails
)
