package com.v2.model.basket

import v8.c_2

/**
 * amount defaults to 1 and stays mutable; variantId may be null.
 */
data class AddToBasketItem(
		@c_2("productId") val productId: Int,
		@c_2("variantId") val variantId: Long?,
		@c_2("amount") var amount: Int = 1
)
