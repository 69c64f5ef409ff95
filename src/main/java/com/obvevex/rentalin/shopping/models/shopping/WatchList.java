/*
 * Pairs a long variant id with an int product id, both given to the constructor and replaceable
 * through setters; the constructor takes variantId first.
 */
package com.obvevex.rentalin.shopping.models.shopping;

import com.obvevex.rentalin.shopping.models.BaseModel;

public class WatchList extends BaseModel {
    private long variantId;
    private int productId;

    public WatchList(long variantId, int productId) {
        this.variantId = variantId;
        this.productId = productId;
    }

    public int getProductId() {
        return productId;
    }

    public long getVariantId() {
        return variantId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setVariantId(long variantId) {
        this.variantId = variantId;
    }
}
