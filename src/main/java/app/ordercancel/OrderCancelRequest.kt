/*
 * Gson-serialized cancel body; the reason and type are written under the saleReason and cancelType
 * keys.
 */
package app.ordercancel

import app.order.reason.OrderReason
import com.v2.order.cancel.CancelType
import com.google.gson.annotations.SerializedName

data class OrderCancelRequest(
    @SerializedName("saleReason")
    private val saleReason: OrderReason,
    @SerializedName("cancelType")
    private val type: CancelType
)
