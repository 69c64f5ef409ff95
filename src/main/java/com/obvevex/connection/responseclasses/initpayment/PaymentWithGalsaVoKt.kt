/*
 * Type tags that ExpressPayResponse and ProcessPaymentResponse pass to PaymentWithGalsaVo.
 */
@file:JvmName("PaymentWithGalsaVoKt")

package com.obvevex.connection.responseclasses.initpayment

const val PAYMENT_WITH_MOBIL_EXPRESS_TYPE_EXPRESS = "EXPRESS"
const val PAYMENT_WITH_MOBIL_EXPRESS_TYPE_OTP = "OTP"
