/*
 * Holds a user-info update request; Gson writes each field under the annotated key, and only
 * birthDate may be null.
 */
package app.personalinfo

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoRequest(
    @SerializedName("name") val name: String,
    @SerializedName("surname") val surname: String,
    @SerializedName("gsmCode") val gsmCode: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("birthDate") val birthDate: String?,
    @SerializedName("gender") val gender: String
)
