/*
 * Gson body pairing an msisdn with a required map of string postData entries.
 */
package app.masterpass.model

import com.google.gson.annotations.SerializedName

data class MasterpassLinkRequest(
        @SerializedName("msisdn")
        val msisdn: String,
        @SerializedName("postData")
        val postData: Map<String, String>,

)
