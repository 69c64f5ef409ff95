/*
 * Minimal model that carries only an order code, set at construction.
 */
package com.obvevex.rentalin.shopping.models.payment;

import com.obvevex.rentalin.shopping.models.BaseModel;

public class PaymentItems extends BaseModel {

    private int orderCode;

    public PaymentItems(int orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderCode() {
        return orderCode;
    }
}
