/*
 * Wraps the basket returned after removing a product; it may be null.
 */
package com.v2.payment.basket.cell.product.data.remove

import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.data.BasketResponse

data class BasketProductRemoveUseCaseResponse(
    val response: BasketResponse?
) : BaseResponse()
