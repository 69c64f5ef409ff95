/*
 * Gson-mapped error payload; both fields are nullable, so absent JSON keys leave them null.
 */
package network

import com.google.gson.annotations.SerializedName

data class GenericError2(
    @SerializedName(value = "err")
    val err: String?,
    @SerializedName(value = "msg")
    val msg: String?
) {
    override fun toString(): String {
        return "GenericError(err=$err, msg=$msg)"
    }
}
