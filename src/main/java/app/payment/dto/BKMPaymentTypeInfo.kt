package app.payment.dto

import v8.c_2

/**
 * allowed is false when the object is constructed without arguments.
 */
data class BKMPaymentTypeInfo(
        @c_2("allowed")
        var allowed: Boolean = false
)
