/*
 * Takes basket items in at construction and receives an order code response later through
 * setOrderCodeResponse; that response stays null until then.
 */
package com.obvevex.rentalin.shopping.models.shopping;

import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;

import java.util.List;

public class SelectItemsForPayment extends BaseModel {
    private List<ClsBasketItem> products;
    private ClsSelectItemsForPaymentResponse orderCodeResponse;

    public SelectItemsForPayment(List<ClsBasketItem> products) {
        this.products = products;
    }

    public ClsSelectItemsForPaymentResponse getOrderCodeResponse() {
        return orderCodeResponse;
    }

    /**
     * Returns the same list that was given to the constructor or to setPlacePaymenProducts, not a
     * copy, so edits to it change this model.
     */
    public List<ClsBasketItem> getPlacePaymenProducts() {
        return products;
    }

    public void setOrderCodeResponse(ClsSelectItemsForPaymentResponse orderCodeResponse) {
        this.orderCodeResponse = orderCodeResponse;
    }

    public void setPlacePaymenProducts(List<ClsBasketItem> products) {
        this.products = products;
    }
}
