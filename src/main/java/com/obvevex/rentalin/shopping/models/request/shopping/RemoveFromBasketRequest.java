/*
 * Holds a request id, path parameters, a long basket id and an amount, each set by its own setter;
 * the numbers read 0 and pathParams reads null until set.
 */
package com.obvevex.rentalin.shopping.models.request.shopping;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class RemoveFromBasketRequest extends BaseRequest {
    private int requestId;
    private String[] pathParams;
    private long basketId;
    private int amount;

    public int getAmount() {
        return amount;
    }

    public long getBasketId() {
        return basketId;
    }

    public String[] getPathParams() {
        return pathParams;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBasketId(long basketId) {
        this.basketId = basketId;
    }

    /**
     * Keeps the passed array by reference, with no copy.
     */
    public void setPathParams(String[] pathParams) {
        this.pathParams = pathParams;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
}
