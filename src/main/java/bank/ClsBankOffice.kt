package bank

import v8.SerializedName

/**
 * Holds a branch number with its display name. Equality compares both fields.
 */
data class ClsBankOffice(
    @SerializedName("bankOfficeNumber")
    val bankOfficeNumber: Int,
    @SerializedName("bankOfficeName")
    val bankOfficeName: String
)
