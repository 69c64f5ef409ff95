/*
 * Eight step constants, INIT through CARD_POINT_SELECTION, each read from and written to JSON by
 * Gson as a string equal to its name; Gson turns an unrecognised string into null rather than an
 * error.
 */
package com.v2.payment.v2.data

import com.google.gson.annotations.SerializedName

enum class PaymentStep {
    @SerializedName("INIT")
    INIT,

    @SerializedName("DELIVERY_OPTION_SELECTION")
    DELIVERY_OPTION_SELECTION,

    @SerializedName("ADDRESS_SELECTION")
    ADDRESS_SELECTION,

    @SerializedName("INSTALLMENT_SELECTION")
    INSTALLMENT_SELECTION,

    @SerializedName("DISCOUNT_SELECTION")
    DISCOUNT_SELECTION,

    @SerializedName("DEFINE_DISCOUNT")
    DEFINE_DISCOUNT,

    @SerializedName("PAYMENT_TYPE_SELECTION")
    PAYMENT_TYPE_SELECTION,

    @SerializedName("CARD_POINT_SELECTION")
    CARD_POINT_SELECTION

}
