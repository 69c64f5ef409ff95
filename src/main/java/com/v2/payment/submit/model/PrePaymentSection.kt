/*
 * Names the sections of the pre-payment screen, and the Gson names match the constants. Gson turns
 * an unknown JSON value into null.
 */
package com.v2.payment.submit.model

import com.google.gson.annotations.SerializedName

enum class PrePaymentSection{

    @SerializedName("ORDER_SUMMARY")
    ORDER_SUMMARY,

    @SerializedName("REGISTERED_CREDIT_CARDS")
    REGISTERED_CREDIT_CARDS ,

    @SerializedName("ADDRESS_INFO")
    ADDRESS_INFO,

    @SerializedName("PRODUCTS")
    PRODUCTS

}
