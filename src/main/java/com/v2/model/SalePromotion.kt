/*
 * Groups optional promotion items of any type with optional seller promotion entries.
 */
package com.v2.model

data class SalePromotion<ItemType>(
	var items: List<ItemType>?,
    var saleSellerPromotionItems: List<SellerPromotionItem>?
)
