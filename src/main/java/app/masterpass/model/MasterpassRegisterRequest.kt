/*
 * Gson body for registration, with registerPostData typed as a mutable HashMap and serialised
 * under its own key.
 */
package app.masterpass.model

import com.google.gson.annotations.SerializedName

data class MasterpassRegisterRequest(
        @SerializedName("msisdn")
        val msisdn: String,
        @SerializedName("registerPostData")
        val registerPostData: HashMap<String, String>
)
