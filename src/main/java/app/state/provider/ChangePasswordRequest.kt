/*
 * Gson body for the change-password call, in which each private field is written under its
 * SerializedName key.
 */
package app.state.provider

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(

    @SerializedName("currentPassword")
    private val currentPassword: String,

    @SerializedName("newPassword")
    private val newPassword: String,

    @SerializedName("newPasswordAgain")
    private val newPasswordAgain: String

)
