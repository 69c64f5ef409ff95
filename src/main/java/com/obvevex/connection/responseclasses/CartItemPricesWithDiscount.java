/*
 * Serializable price-detail list for one cart item, keyed by product id and variant id.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.PriceDetail;

import java.io.Serializable;
import java.util.List;

public class CartItemPricesWithDiscount implements Serializable {
    public List<PriceDetail> priceDetails;
    public Integer productId;
    public Long variantId;
}
