package app.ordercancel

import app.order.reason.OrderReason
import com.v2.order.cancel.CancelType
import v8.c_2

/**
 * Both values are private, so they are set only at construction.
 */
data class OrderCancelRequest(
    @c_2("saleReason")
    private val saleReason: OrderReason,
    @c_2("cancelType")
    private val type: CancelType
)
