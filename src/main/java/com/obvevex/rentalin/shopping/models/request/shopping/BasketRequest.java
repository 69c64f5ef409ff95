/*
 * Holds a request id, path parameters and an optional promotion id; promotionId is an Integer that
 * stays null until set, while requestId reads 0 when unset.
 */
package com.obvevex.rentalin.shopping.models.request.shopping;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class BasketRequest extends BaseRequest {
    private int requestId;
    /**
     * Stored as the very array passed in, not a copy.
     */
    private String[] pathParams;
    private Integer promotionId;

    public String[] getPathParams() {
        return pathParams;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setPathParams(String[] pathParams) {
        this.pathParams = pathParams;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
}
