package app.payment.dto

import v8.c_2

/**
 * Wraps one flag, read through getAllowed; it has no other state.
 */
data class GarantiPaymentTypeInfo(
    @c_2("allowed")
    private var allowed: Boolean
) {
    fun getAllowed(): Boolean = allowed
}
