/*
 * Turns each promotion into its first item, after copying the promotion's first cart or sale
 * seller item onto that item. Promotions whose items are null or empty are skipped, so the output
 * list can be shorter than the input array.
 */
package app.promotion

import com.v2.model.RalriTo
import com.v2.model.RalriToItemContainer
import com.v2.model.SalePromotion
import com.v2.model.SellerPromotionItemContainer

object PromotionMapper {
    /**
     * Returns the first item itself, mutated in place, or null when items is null or empty.
     */
    private fun <ItemType : RalriToItemContainer> attachBasketItem(
        promotion: RalriTo<ItemType>,
    ) = promotion.items?.firstOrNull()?.apply {
        // When the promotion has no seller cart items, the item keeps whatever ralriTo it already
        // had.
        if (!promotion.sellerPromotionCartItems.isNullOrEmpty()) {
            ralriTo = promotion.sellerPromotionCartItems?.get(0)
        }
    }

    @JvmStatic
    fun <T : RalriToItemContainer> mapBasketPromotions(
        promotions: Array<RalriTo<T>>?,
    ): List<T> {
        return mutableListOf<T>().apply {
            // A null array yields an empty list; for example, three promotions with one itemless
            // promotion produce two entries.
            promotions?.forEach {
                val container = attachBasketItem(it) ?: return@forEach
                add(container)
            }
        }
    }

    private fun <ItemType : SellerPromotionItemContainer> attachSellerItem(
        promotion: SalePromotion<ItemType>,
    ) = promotion.items?.firstOrNull()?.apply {
        if (!promotion.saleSellerPromotionItems.isNullOrEmpty()) {
            sellerPromotionItem = promotion.saleSellerPromotionItems!!.get(0)
        }
    }

    @JvmStatic
    fun <T : SellerPromotionItemContainer> mapSalePromotions(list: Array<SalePromotion<T>>): List<T> {
        return mutableListOf<T>().apply {
            list.forEach {
                val container = attachSellerItem(it) ?: return@forEach
                add(container)
            }
        }
    }
}
