/*
 * Gson body keyed by msisdn, where cardName defaults to empty and the nullable postData defaults
 * to a new empty HashMap.
 */
package app.masterpass.model

import com.google.gson.annotations.SerializedName

data class MasterpassDeleteAccountRequest(
        @SerializedName("msisdn")
        val msisdn: String,
        @SerializedName("cardName")
        val cardName: String = "",
        @SerializedName("postData")
        val postData: Map<String, String>? = HashMap()

)
