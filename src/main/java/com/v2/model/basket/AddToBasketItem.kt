/*
 * One basket line for Gson: a product, an optional variant, and an amount defaulting to 1.
 */
package com.v2.model.basket

import com.google.gson.annotations.SerializedName

data class AddToBasketItem(
		@SerializedName("productId") val productId: Int,
		@SerializedName("variantId") val variantId: Long?,
		@SerializedName("amount") var amount: Int = 1
)
