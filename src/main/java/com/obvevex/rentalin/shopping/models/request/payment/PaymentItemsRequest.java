/*
 * Carries only an order code; as a primitive int it reads 0 until setOrderCode is called.
 */
package com.obvevex.rentalin.shopping.models.request.payment;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class PaymentItemsRequest extends BaseRequest {
    private int orderCode;

    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }
}
