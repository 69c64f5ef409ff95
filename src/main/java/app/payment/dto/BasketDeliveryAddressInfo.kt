/*
 * Gson model of a basket delivery address and its recipient. Only alias is nullable; the other
 * fields default to empty text, or to false for editable.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class BasketDeliveryAddressInfo(
        @SerializedName("address")
        var address: String = "",
        @SerializedName("alias")
        var alias: String? = null,
        @SerializedName("cityText")
        var cityText: String = "",
        @SerializedName("editable")
        var editable: Boolean = false,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("surname")
        var surname: String = ""
)
