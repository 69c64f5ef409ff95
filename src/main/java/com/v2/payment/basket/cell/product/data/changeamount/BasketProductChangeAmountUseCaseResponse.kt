/*
 * Wraps the basket returned after changing a product amount; it may be null.
 */
package com.v2.payment.basket.cell.product.data.changeamount

import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.data.BasketResponse

data class BasketProductChangeAmountUseCaseResponse(
    val response: BasketResponse?
) : BaseResponse()
