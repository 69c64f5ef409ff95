package com.v2.payment.v2.data

import v8.c_2

enum class PaymentAuthType {
    /**
     * Annotated strings equal the constant names; keep both aligned when renaming.
     */
    @c_2("EXPRESS")
    EXPRESS,

    @c_2("OTP")
    OTP
}
