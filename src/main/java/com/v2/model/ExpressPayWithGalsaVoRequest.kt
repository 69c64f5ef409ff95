/*
 * Bundles the address, order, card token, optional email, installment and promotion for a payment
 * request.
 */
package com.v2.model

data class ExpressPayWithGalsaVoRequest(
        val addressId: Int,
        val cardToken: String,
        val email: String?,
        val installment: Int?,
        val orderId: Int,
        val promotionId: Int?
)
