/*
 * Holds a shopping basket's item counts, price strings, items, discounts and promotion data.
 * Fixed-price items come from two sources, a plain array and an array of promotion wrappers.
 * getFixedPriceItems prefers the list PromotionMapper.mapBasketPromotions builds from the wrappers
 * and falls back to the plain array.
 */
package com.obvevex.connection.responseclasses;

import com.google.android.gms.common.util.CollectionUtils;
import com.v2.model.RalriTo;
import com.v2.model.MultiplePricePromotionWithTitle;

import java.util.List;

import app.promotion.PromotionMapper;

public class ClsGetShoppingBasketResponse extends BaseResponse {
    public int totalAuctionItemCount;
    public int totalFixedPriceItemCount;
    public int totalItemCount;
    private ClsFixedPriceItem[] fixedPriceItems;
    public ClsAuctionItem[] auctionItems;
    public String totalAuctionItemPrice;
    public String totalFixedPriceItemPrice;
    public String totalPrice;
    public List<KeyValueType> keyValueItems;
    public ClsDiscountCouponResponse discounts;
    public String discountedPrice;
    private RalriTo<ClsFixedPriceItem>[] fixedPriceItemsWithSellerPromotions;
    public String maxInstallments;

    public MultiplePricePromotionWithTitle multiplePricePromotionWithTitle;

    public ClsFixedPriceItem[] getFixedPriceItems() {
        List<ClsFixedPriceItem> promotedProducts = PromotionMapper.mapBasketPromotions(fixedPriceItemsWithSellerPromotions);
        // An empty or null mapped list means no promotion-grouped items, so the plain array is
        // returned instead, and that array may itself be null.
        if (!CollectionUtils.isEmpty(promotedProducts))
            return promotedProducts.toArray(new ClsFixedPriceItem[0]);
        return fixedPriceItems;
    }

    public void setFixedPriceItems(ClsFixedPriceItem[] fixedPriceItems) {
        this.fixedPriceItems = fixedPriceItems;
    }
}
