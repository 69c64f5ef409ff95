/*
 * Gson body for a refund, holding a reason, a nullable free-text description and a cancel type.
 */
package app.order.refund

import app.order.reason.OrderReason
import com.v2.order.cancel.CancelReason
import com.google.gson.annotations.SerializedName

data class OrderRefundRequest(
    @SerializedName("reason")
    private val reason: OrderReason,

    @SerializedName("description")
    private val description: String?,

    @SerializedName("type")
    private val type: CancelReason
)
