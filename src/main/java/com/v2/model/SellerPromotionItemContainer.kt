/*
 * Contract for any type that carries a settable SellerPromotionItem.
 */
package com.v2.model

interface SellerPromotionItemContainer {
	var sellerPromotionItem: SellerPromotionItem
}
