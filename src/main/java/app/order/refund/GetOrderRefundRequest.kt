/*
 * Gson request body that holds a sale code and a product id.
 */
package app.order.refund

import com.google.gson.annotations.SerializedName

data class GetOrderRefundRequest(
    @SerializedName("saleCode")
    private val saleCode: String,

    @SerializedName("productId")
    private val productId: String,
){

    fun getProductId(): String {
        return productId
    }

    fun getSaleCode(): String {
        return saleCode
    }
}
