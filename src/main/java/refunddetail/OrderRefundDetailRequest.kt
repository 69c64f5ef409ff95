/*
 * Gson request body identifying one product within a sale for its refund details.
 */
package refunddetail

import com.google.gson.annotations.SerializedName

data class OrderRefundDetailRequest(
    @SerializedName("saleCode")
    val saleCode: String,
    @SerializedName("productId")
    val productId: String
)
