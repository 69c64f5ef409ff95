/*
 * Gson model with a single flag, allowed, which defaults to false when the key is absent.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class BKMPaymentTypeInfo(
        @SerializedName("allowed")
        var allowed: Boolean = false
)
