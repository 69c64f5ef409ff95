package com.v2.order.refund.shippinginfo.model

import v8.c_2

/**
 * id is independent of ordinal: MAIN_FIELD.id is 1, while its ordinal is 0.
 */
enum class AddressFieldType(val id: Int) {
    @c_2("MAIN_FIELD")
    MAIN_FIELD(1),
    @c_2("ALTERNATIVE_FIELD")
    ALTERNATIVE_FIELD(2)
}
