package com.obvevex.connection.responseclasses.initpayment

/**
 * Decides whether express pay with GalsaVo is permitted.
 */
data class PaymentRestriction(
    val allowedExpressPayWithGalsaVo: Boolean
)
