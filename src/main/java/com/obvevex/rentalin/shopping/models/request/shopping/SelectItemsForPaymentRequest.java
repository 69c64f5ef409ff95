/*
 * Holds basket ids, sale codes and basket items as three separate collections; nothing here ties
 * their lengths or order together, so callers have to keep them aligned.
 */
package com.obvevex.rentalin.shopping.models.request.shopping;

import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.rentalin.shopping.models.request.BaseRequest;

import java.util.List;

public class SelectItemsForPaymentRequest extends BaseRequest {
    /**
     * Long[] rather than long[], so single entries may be null.
     */
    private Long[] basketIds;
    private String[] saleCodes;
    private List<ClsBasketItem> products;

    public Long[] getBasketIds() {
        return basketIds;
    }

    public List<ClsBasketItem> getProducts() {
        return products;
    }

    public String[] getSaleCodes() {
        return saleCodes;
    }

    public void setBasketIds(Long[] basketIds) {
        this.basketIds = basketIds;
    }

    public void setProducts(List<ClsBasketItem> products) {
        this.products = products;
    }

    public void setSaleCodes(String[] saleCodes) {
        this.saleCodes = saleCodes;
    }
}
