/*
 * Gson body naming a card for an msisdn, with every field required and postData passed through as
 * string pairs.
 */
package app.masterpass.model

import com.google.gson.annotations.SerializedName

data class MasterpassDeleteCardRequest(
        @SerializedName("msisdn")
        val msisdn: String,
        @SerializedName("cardName")
        val cardName: String,
        @SerializedName("postData")
        val postData: Map<String, String>

)
