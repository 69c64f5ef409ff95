package app.request

import v8.c_2

/**
 * Both lists are nullable, so either one can be left out.
 */
data class SelectItemsForPaymentRequest(
    @c_2("basketIds") private val basketIds: List<Long>?,
    @c_2("saleCodes") private val saleCodes: List<String>?
)
