/*
 * Gson-mapped order product row; every field is a string, and only variant may be null.
 */
package app.order.product

import com.google.gson.annotations.SerializedName

data class OrderProduct(
    @SerializedName("title")
    val title: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("payPrice")
    val payPrice: String,
    @SerializedName("returnCode")
    val returnCode: String,
    @SerializedName("payDate")
    val payDate: String,
    @SerializedName("variant")
    val variant: String?
)
