/*
 * A promotion label plus its quantity and total quantity, all stored as strings.
 */
package com.v2.model

data class SellerPromotionItem(
	val text: String,
	val quantity: String,
    val totalQuantity: String
)
