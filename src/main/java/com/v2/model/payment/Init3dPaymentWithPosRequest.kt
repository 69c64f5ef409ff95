/*
 * Holds the inputs for starting a 3D payment through a POS; every field is nullable, so a caller
 * may leave any of them unset.
 */
package com.v2.model.payment

import com.obvevex.connection.requestclasses.ClsCreditCard
import com.v2.payment.submit.model.CardPoint

data class Init3dPaymentWithPosRequest(
        val addressId: Int?,
        val creditCard: ClsCreditCard?,
        val installment: Int?,
        val orderCode: Int?,
        val promotionId: String?,
        val cardPoint: CardPoint?
)
