/*
 * Names the sections of the payment step. Each SerializedName equals its constant's name, so Gson
 * maps each JSON string to one constant.
 */
package com.v2.payment.submit.model

import com.google.gson.annotations.SerializedName

enum class PaymentSection {

    @SerializedName("CARD_POINT")
    CARD_POINT,

    @SerializedName("DEBIT_CARD_CONTROL")
    DEBIT_CARD_CONTROL,

    @SerializedName("DISCOUNT")
    DISCOUNT,

    @SerializedName("INSTALLMENT")
    INSTALLMENT,

    @SerializedName("ORDER_SUMMARY")
    ORDER_SUMMARY,

    @SerializedName("MULTIPLE_PRICE_PROMOTION")
    MULTIPLE_PRICE_PROMOTION
}
