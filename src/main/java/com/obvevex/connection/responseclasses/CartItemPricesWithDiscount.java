package com.obvevex.connection.responseclasses;

import com.v2.model.PriceDetail;

import java.util.List;

public class CartItemPricesWithDiscount {
    /**
     * Links a price breakdown to one product and variant; variantId is a boxed Long and may be
     * null.
     */
    public List<PriceDetail> priceDetails;
    public Integer productId;
    public Long variantId;
}
