/*
 * Gson-mapped wrapper that pairs a payload of any type with an updated flag.
 */
package app.payment.inject2

import com.google.gson.annotations.SerializedName

data class PaymentInformationArea<T>(

    @SerializedName("updated")
    val updated: Boolean,
    @SerializedName("data")
    val data: T
)
