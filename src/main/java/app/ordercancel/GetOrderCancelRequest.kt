/*
 * Gson-serialized request body identifying a sale, a product and the cancel type.
 */
package app.ordercancel

import com.v2.order.cancel.CancelType
import com.google.gson.annotations.SerializedName

data class GetOrderCancelRequest(
    @SerializedName("saleCode")
    val saleCode: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("type")
    val type: CancelType
)
