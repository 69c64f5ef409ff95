/*
 * Holds the nick and pass that Gson serializes under those keys for password verification.
 */
package app.factory2

import com.google.gson.annotations.SerializedName

data class VerifyPasswordRequest(
    @field:SerializedName("nick") val nick: String,
    @field:SerializedName("pass") val pass: String
)
