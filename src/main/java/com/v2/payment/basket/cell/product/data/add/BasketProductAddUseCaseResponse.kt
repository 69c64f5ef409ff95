/*
 * Wraps the basket returned after adding a product; it may be null.
 */
package com.v2.payment.basket.cell.product.data.add

import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.data.BasketResponse

data class BasketProductAddUseCaseResponse(
    val response: BasketResponse?
) : BaseResponse()
