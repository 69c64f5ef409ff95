/*
 * Wraps a possibly null BasketResponse in a BaseResponse so a use case can return it.
 */
package com.v2.payment.basket.cell.product.data.watch

import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.data.BasketResponse

data class BasketProductWatchUseCaseResponse(
    private val response: BasketResponse?
) : BaseResponse() {

    fun getResponse(): BasketResponse? {
        return response
    }
}
