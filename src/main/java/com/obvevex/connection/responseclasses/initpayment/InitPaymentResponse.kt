/*
 * Groups user requirements, payment restriction and order info; only paymentRestriction is
 * non-null.
 */
package com.obvevex.connection.responseclasses.initpayment

data class InitPaymentResponse(
    val userInfo: UserInfo?,
    val paymentRestriction: PaymentRestriction,
    val orderInfo: OrderInfo?
)
