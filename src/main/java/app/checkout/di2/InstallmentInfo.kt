/*
 * Gson-mapped wrapper for installment options; the list may be null.
 */
package app.checkout.di2

import com.google.gson.annotations.SerializedName

data class InstallmentInfo(
    @SerializedName("installmentItems")
    val installmentItems: List<Installment>?,
)
