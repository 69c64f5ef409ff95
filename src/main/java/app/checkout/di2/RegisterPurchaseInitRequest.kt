package app.checkout.di2

import v8.c_2

/**
 * Sends a binNumber where PurchaseInitRequest sends masked card and Masterpass card ids;
 * promotionId may be null.
 */
data class RegisterPurchaseInitRequest(
    @c_2("addressId")
    private val addressId: Int,
    @c_2("binNumber")
    private val binNumber: String,
    @c_2("installment")
    private val installment: Int,
    @c_2("msisdn")
    private val msisdn: String,
    @c_2("paymentCartId")
    private val paymentCartId: Int,
    @c_2("promotionId")
    private val promotionId: Int?
)
