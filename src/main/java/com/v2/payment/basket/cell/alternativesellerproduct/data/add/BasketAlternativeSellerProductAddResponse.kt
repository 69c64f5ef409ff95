/*
 * Extends BaseResponse with one nullable BasketResponse field; being a data class, it gets value
 * equality and copy.
 */
package com.v2.payment.basket.cell.alternativesellerproduct.data.add

import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.data.BasketResponse

data class BasketAlternativeSellerProductAddResponse(val response: BasketResponse?) : BaseResponse()
