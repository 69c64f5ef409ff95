package app.payment.dto

import com.google.gson.annotations.SerializedName

/**
 * Both numbers are nullable, so a request can carry only one of them, or neither.
 */
data class UpdatePartialBillingInfoRequest2(
    @SerializedName("identificationNumber")
    private val identificationNumber: String?,
    @SerializedName("taxNumber")
    private val taxNumber: String?,
) {
    // The string form uses the type name "UpdatePartialBillingInfoRequest", not the class name.
    override fun toString(): String =
        "UpdatePartialBillingInfoRequest(identificationNumber=" + identificationNumber + ", taxNumber=" + taxNumber + ")"
}
