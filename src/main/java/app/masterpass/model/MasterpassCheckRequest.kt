/*
 * Carries accountStatus and msisdn for Gson, which writes each field under its annotated JSON key.
 */
package app.masterpass.model

import com.google.gson.annotations.SerializedName

data class MasterpassCheckRequest(
        @SerializedName("accountStatus")
        val accountStatus: String,
        @SerializedName("msisdn")
        val msisdn: String
)
