/*
 * A Gson-mapped flag from the JSON key "allowed", read through getAllowed.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class GarantiPaymentTypeInfo(
    @SerializedName("allowed")
    private var allowed: Boolean
) {
    fun getAllowed(): Boolean = allowed
}
