/*
 * Response header with bought items and seller promotion groups; the promotions array is private
 * and can be read only through its getter.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.SalePromotion;

public class ClsBoughtItemsResponse extends BaseResponse {
    public int count;
    public ClsBoughtItem[] items;
    private SalePromotion<ClsBoughtItem>[] saleSellerPromotions;

    public SalePromotion<ClsBoughtItem>[] getSaleSellerPromotions() {
        return this.saleSellerPromotions;
    }
}
