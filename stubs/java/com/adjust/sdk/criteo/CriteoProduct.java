/*
 * Stand-in (stubs/) for Adjust's Criteo plugin, which no registry serves: a product line of a
 * Criteo event.
 */
package com.adjust.sdk.criteo;

public class CriteoProduct {
    final float price;
    final int quantity;
    final String productId;

    public CriteoProduct(float price, int quantity, String productId) {
        this.price = price;
        this.quantity = quantity;
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "{\"i\":\"" + productId + "\",\"pr\":" + price + ",\"q\":" + quantity + "}";
    }
}
