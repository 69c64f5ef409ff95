package app.masterpass.model

import com.google.gson.annotations.SerializedName

/**
 * The post parameters of a Masterpass token response: the SDK session and its language and 3-D Secure result address.
 */
data class MasterpassPostParams(
        @SerializedName("sessionKey")
        val sessionKey: String,
        @SerializedName("language")
        val language: String,
        @SerializedName("resultUrl3D")
        val resultUrl3D: String
)
