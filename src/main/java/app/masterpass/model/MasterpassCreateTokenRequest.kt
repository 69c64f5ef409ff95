/*
 * Gson body holding a single nullable msisdn, which defaults to an empty string.
 */
package app.masterpass.model

import com.google.gson.annotations.SerializedName

data class MasterpassCreateTokenRequest(
    @SerializedName("msisdn")
    val msisdn: String? = ""
)
