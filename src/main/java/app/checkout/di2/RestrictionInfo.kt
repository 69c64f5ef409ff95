/*
 * Gson-mapped flag read from the threeDMandatory key.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class RestrictionInfo(
    @SerializedName("threeDMandatory") var threeDMandatory: Boolean
)
