package app.orderdetail.di

import v8.c_2

/**
 * Both ids are nullable, so callers may leave either unset.
 */
data class BasketAlternativeSellerProductRemoveRequest(
    @c_2("productId") val productId: Int?,
    @c_2("variantId") val variantId: Long?
)
