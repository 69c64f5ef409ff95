package app.payment.dto

import v8.c_2

/**
 * Both fields are nullable, so a null debit is distinct from false.
 */
data class CardInfo(
        @c_2("debit")
        var debit: Boolean? = null,
        @c_2("cardPointInfo")
        var cardPointInfo: CardPointInfo? = null
)
