package com.obvevex.connection.responseclasses

import v8.c_2

/**
 * variantId may be null; every other field here is declared non-null.
 */
data class SameDayDeliveryProduct(
    @c_2("productId")
    val productId: Int,
    @c_2("cartItemId")
    val cartItemId: Int,
    @c_2("title")
    val title: String,
    @c_2("image")
    val image: String,
    @c_2("variantId")
    val variantId: Long?
)
