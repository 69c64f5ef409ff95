/*
 * Auth-type constants Gson maps to and from identical JSON strings.
 */
package com.v2.payment.v2.data

import com.google.gson.annotations.SerializedName

enum class PaymentAuthType {
    @SerializedName("EXPRESS")
    EXPRESS,

    @SerializedName("OTP")
    OTP
}
