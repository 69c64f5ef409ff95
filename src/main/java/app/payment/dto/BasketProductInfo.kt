/*
 * Gson model of basket products with payment flags. editable is read from either the isEditable or
 * the editable key, and missing fields fall back to empty, false or null.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class BasketProductInfo(
    @SerializedName("basketItems")
    var basketItems: List<BasketItem> = emptyList(),
    @SerializedName("mandatory3dPay")
    var mandatory3dPay: Boolean = false,
    @SerializedName(value = "isEditable", alternate = ["editable"])
    var editable: Boolean = false,
    @SerializedName("productStoreTypeInternational")
    var productStoreTypeInternational: ProductStoreTypeInternational2? = null
)
