/*
 * Mutable holder of the 3D return URL, SMS language and hashed member id, each a non-null string
 * that can be reassigned after construction.
 */
package app.masterpass.model

import com.google.gson.annotations.SerializedName

data class MasterpassTokenParams(
        @SerializedName("app3DReturnUrl")
        var app3DReturnUrl: String,
        @SerializedName("sendSMSLanguage")
        var sendSMSLanguage: String,
        @SerializedName("hashedMemberId")
        var hashedMemberId: String
)
