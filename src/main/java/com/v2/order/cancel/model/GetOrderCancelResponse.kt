/*
 * Gson maps each property from the JSON key of the same name into a response carrying an order
 * product, a list of reasons, a warning message and an action button label, on top of what
 * BaseResponse holds.
 */
package com.v2.order.cancel.model

import app.order.product.OrderProduct
import app.order.reason.OrderReason
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetOrderCancelResponse(
    @SerializedName("product")
    var product: OrderProduct,
    @SerializedName("reasons")
    var reasons: List<OrderReason>,
    @SerializedName("warningMessage")
    var warningMessage: String,
    @SerializedName("actionButtonText")
    var actionButtonText: String
) : BaseResponse()
