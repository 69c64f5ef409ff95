package com.v2.order.cancel.model

import app.order.product.OrderProduct
import app.order.reason.OrderReason
import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Payload for the cancel screen: the product, the reasons offered, and the warning and button
 * texts.
 */
data class GetOrderCancelResponse(
    @c_2("product")
    var product: OrderProduct,
    @c_2("reasons")
    var reasons: List<OrderReason>,
    @c_2("warningMessage")
    var warningMessage: String,
    @c_2("actionButtonText")
    var actionButtonText: String
) : BaseResponse()
