/*
 * Pairs an office number with its name, which Gson maps from the bankOfficeNumber and
 * bankOfficeName keys.
 */
package bank

import com.google.gson.annotations.SerializedName

data class ClsBankOffice(
    @SerializedName("bankOfficeNumber")
    val bankOfficeNumber: Int,
    @SerializedName("bankOfficeName")
    val bankOfficeName: String
)
