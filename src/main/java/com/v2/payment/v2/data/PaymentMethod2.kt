/*
 * Names payment methods; Gson maps each constant to its JSON name, and paymentType carries a
 * separate short code for each method.
 */
package com.v2.payment.v2.data

import com.google.gson.annotations.SerializedName

enum class PaymentMethod2(val paymentType: String) {
    @SerializedName("CREDIT_CARD")
    CREDIT_CARD("cc"),

    @SerializedName("SAVED_CREDIT_CARD")
    SAVED_CREDIT_CARD("mex"),

    @SerializedName("GARANTI_PAY")
    GARANTI_PAY("gp"),

    @SerializedName("BKM_EXPRESS")
    BKM_EXPRESS("bex"),

    @SerializedName("MASTERPASS")
    MASTERPASS("mp")
}
