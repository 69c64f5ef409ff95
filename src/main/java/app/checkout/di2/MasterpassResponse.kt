/*
 * Gson-mapped Masterpass reply carrying a reference number, a token and a response code with its
 * description; every field may be null.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class  MasterpassResponse(
        @SerializedName("refNo")
        val refNo:String?,
        @SerializedName("token")
        val token:String?,
        @SerializedName("responseCode")
        val responseCode:String?,
        @SerializedName("responseDescription")
        val responseDescription:String?
)
