/*
 * Use-case input with the same fields as the refund body plus saleCode. All fields are public.
 */
package app.order.refund

import app.order.reason.OrderReason
import com.v2.order.cancel.CancelReason
import com.google.gson.annotations.SerializedName

data class OrderRefundUseCaseRequest (
    @SerializedName("saleCode")
    val saleCode: String,

    @SerializedName("reason")
    val reason: OrderReason,

    @SerializedName("description")
    val description: String?,

    @SerializedName("type")
    val type: CancelReason
)
