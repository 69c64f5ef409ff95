package com.v2.order.cancel

import v8.c_2

/**
 * Keep each annotation string in step with its constant when adding values.
 */
enum class CancelType {
    @c_2("CANCEL")
    CANCEL,
    @c_2("INSTANT_REFUND")
    INSTANT_REFUND
}
