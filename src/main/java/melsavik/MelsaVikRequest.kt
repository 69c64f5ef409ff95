/*
 * Card details serialized by Gson under keys matching the property names; expiry month and year
 * travel as strings.
 */
package melsavik

import com.google.gson.annotations.SerializedName

data class MelsaVikRequest(
        @SerializedName("cardHolderName")
        val cardHolderName: String,
        @SerializedName("cardNumber")
        val cardNumber: String,
        @SerializedName("expireMonth")
        val expireMonth: String,
        @SerializedName("expireYear")
        val expireYear: String,
        @SerializedName("cvv")
        val cvv: String
)
