/*
 * Gson-mapped single installment option holding its count, two display texts and whether it is the
 * chosen one.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class Installment(
    @SerializedName("installmentNumber")
    val installmentNumber: Int,

    @SerializedName("installmentText")
    val installmentText: String,

    @SerializedName("installmentPriceText")
    val installmentPriceText: String,

    @SerializedName("selected")
    val selected: Boolean,
)
