/*
 * Holds a request id, path parameters, a long basket id, and a current and a new amount, each set
 * by its own setter; the numeric fields read 0 until set.
 */
package com.obvevex.rentalin.shopping.models.request.shopping;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class ChangeAmountRequest extends BaseRequest {
    private int requestId;
    private String[] pathParams;
    private long basketId;
    /**
     * The two amounts are kept side by side, e.g. currentAmount 2 and newAmount 3; nothing here
     * checks that they differ or are positive.
     */
    private int currentAmount;
    private int newAmount;

    public int getNewAmount() {
        return newAmount;
    }

    public long getBasketId() {
        return basketId;
    }

    public int getCurrentAmount() {
        return currentAmount;
    }

    public String[] getPathParams() {
        return pathParams;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setNewAmount(int newAmount) {
        this.newAmount = newAmount;
    }

    public void setBasketId(long basketId) {
        this.basketId = basketId;
    }

    public void setCurrentAmount(int currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setPathParams(String[] pathParams) {
        this.pathParams = pathParams;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
}
