/*
 * Gson-mapped card entry whose Kotlin property names differ from the JSON keys, so the
 * SerializedName values, such as ccOwnerName, decide the field names.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class CreditCard(
    @SerializedName("ccOwnerName")
    val name: String,

    @SerializedName("ccOwnerSurname")
    val surname: String,

    @SerializedName("ccNumber")
    val number: String,

    @SerializedName("cvv")
    val cvv: String,

    @SerializedName("expireMonth")
    val expireMonth: String,

    @SerializedName("expireYear")
    val expireYear: String
)
