package app.checkout.di2

import v8.c_2

/**
 * Both fields are private, so they are read only through serialization and the generated data
 * class members.
 */
data class PurchaseOtpPayRequest(
    @c_2("checkoutToken")
    private val checkoutToken: String,
    @c_2("masterpassResponse")
    private val masterpassResponse: MasterpassResponse
)
