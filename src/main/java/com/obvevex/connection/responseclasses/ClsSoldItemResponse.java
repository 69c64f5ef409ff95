/*
 * Sold-items page: a count, the items, and promotion groups typed over ClsSoldItem that are
 * exposed through a read-only getter.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.SalePromotion;

public class ClsSoldItemResponse {
    public int count;
    private SalePromotion<ClsSoldItem>[] saleSellerPromotions;
    public ClsSoldItem[] items;

    public SalePromotion<ClsSoldItem>[] getSaleSellerPromotions() {
        return saleSellerPromotions;
    }
}
