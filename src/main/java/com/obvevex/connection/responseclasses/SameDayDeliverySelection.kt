package com.obvevex.connection.responseclasses

import v8.c_2

/**
 * One selection per shipping firm, listing the cart item ids assigned to it.
 */
data class SameDayDeliverySelection(
    @c_2("shippingFirmId")
    val shippingFirmId: Int,
    @c_2("cartItemIds")
    val cartItemIds: List<Int>
)
