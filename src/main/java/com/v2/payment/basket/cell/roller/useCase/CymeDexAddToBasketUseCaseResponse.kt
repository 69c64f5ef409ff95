/*
 * Carries the possibly null BasketResponse from an add-to-basket use case inside a BaseResponse.
 */
package com.v2.payment.basket.cell.roller.useCase

import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.data.BasketResponse

data class CymeDexAddToBasketUseCaseResponse(
    private val response: BasketResponse?
) : BaseResponse() {

    fun getResponse(): BasketResponse? {
        return response
    }
}
