/*
 * Payment selection result that adds the total price, basket and order identifiers and the store
 * type to the shared result fields, and is Java-serializable.
 */
package com.obvevex.connection.responseclasses;

import com.obvevex.rentalin.shopping.models.shopping.ProductStoreTypeInternational;

import java.io.Serializable;
import java.util.List;

public class ClsSelectItemsForPaymentResponse extends ClsResponseBaseWithResult implements Serializable {
    private static final long serialVersionUID = -6448392106530469367L;
    public String totalPrice;
    public long basketId;
    public int orderCode;
    public ProductStoreTypeInternational productStoreTypeInternational;

    /**
     * Both id lists are private and are reached only through the getters and setters below.
     */
    private List<Long> basketIds;
    private List<Integer> productIds;

    public List<Long> getBasketIds() {
        return basketIds;
    }

    public List<Integer> getProductIds() {
        return productIds;
    }

    public void setBasketIds(List<Long> basketIds) {
        this.basketIds = basketIds;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }
}
