package app.checkout.di2

import v8.c_2

/**
 * promotionId is the only nullable field, so the request can be built without a selected
 * promotion. All other fields are required.
 */
data class PurchaseInitRequest constructor(
    @c_2("addressId")
    private val addressId: Int,
    @c_2("installment")
    private val installment: Int,
    @c_2("maskedCardNumber")
    private val maskedCardNumber: String,
    @c_2("masterpassCardId")
    private val masterpassCardId: String,
    @c_2("msisdn")
    private val msisdn: String,
    @c_2("paymentCartId")
    private val paymentCartId: Int,
    @c_2("promotionId")
    private val promotionId: Int?
)
