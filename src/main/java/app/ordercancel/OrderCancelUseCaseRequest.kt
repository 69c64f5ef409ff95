/*
 * Sale code, reason and cancel type passed together to the order-cancel use case.
 */
package app.ordercancel

import app.order.reason.OrderReason
import com.v2.order.cancel.CancelType

data class OrderCancelUseCaseRequest(val saleCode: String, val reason: OrderReason, val type: CancelType)
