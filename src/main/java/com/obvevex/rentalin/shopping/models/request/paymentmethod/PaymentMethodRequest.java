package com.obvevex.rentalin.shopping.models.request.paymentmethod;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

/**
 * Asks for the payment methods of an order: its path is the order code and "restrictions".
 */
public class PaymentMethodRequest extends BaseRequest {
    private String[] pathParams;

    public String[] getPathParams() {
        return pathParams;
    }

    public void setPathParams(String[] pathParams) {
        this.pathParams = pathParams;
    }
}
