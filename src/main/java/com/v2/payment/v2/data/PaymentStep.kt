package com.v2.payment.v2.data

import v8.c_2

/**
 * Annotated strings mirror the constant names. Declaration order fixes each ordinal, so reordering
 * constants changes ordinal and compareTo results.
 */
enum class PaymentStep {
    @c_2("INIT")
    INIT,

    @c_2("DELIVERY_OPTION_SELECTION")
    DELIVERY_OPTION_SELECTION,

    @c_2("ADDRESS_SELECTION")
    ADDRESS_SELECTION,

    @c_2("INSTALLMENT_SELECTION")
    INSTALLMENT_SELECTION,

    @c_2("DISCOUNT_SELECTION")
    DISCOUNT_SELECTION,

    @c_2("DEFINE_DISCOUNT")
    DEFINE_DISCOUNT,

    @c_2("PAYMENT_TYPE_SELECTION")
    PAYMENT_TYPE_SELECTION,

    @c_2("CARD_POINT_SELECTION")
    CARD_POINT_SELECTION

}
