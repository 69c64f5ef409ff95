/*
 * Gson body sending an msisdn together with a required map of string postData.
 */
package app.masterpass.model

import com.google.gson.annotations.SerializedName

data class MasterpassUpdateUserRequest(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("postData")
    val postData: Map<String, String>
)
