package app.ordercancel

import com.v2.order.cancel.CancelType
import v8.c_2

/**
 * All three values are non-null, so each must be given at construction.
 */
data class GetOrderCancelRequest(
    @c_2("saleCode")
    val saleCode: String,
    @c_2("productId")
    val productId: String,
    @c_2("type")
    val type: CancelType
)
