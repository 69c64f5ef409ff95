/*
 * Holds a request id and an array of path parameters; setPathParams keeps the caller's array
 * itself, so later edits to it show through getPathParams.
 */
package com.obvevex.rentalin.shopping.models.request.shopping;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class AddWatchListRequest extends BaseRequest {
    private int requestId;
    private String[] pathParams;

    public String[] getPathParams() {
        return pathParams;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setPathParams(String[] pathParams) {
        this.pathParams = pathParams;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }
}
