package app.payment.dto

import v8.c_2

/**
 * Both numbers are nullable, so a request can carry only one of them, or neither.
 */
data class UpdatePartialBillingInfoRequest2(
    @c_2("identificationNumber")
    private val identificationNumber: String?,
    @c_2("taxNumber")
    private val taxNumber: String?,
) {
    // The string form uses the type name "UpdatePartialBillingInfoRequest", not the class name.
    override fun toString(): String =
        "UpdatePartialBillingInfoRequest(identificationNumber=" + identificationNumber + ", taxNumber=" + taxNumber + ")"
}
