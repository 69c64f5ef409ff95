/*
 * Wraps one ClsMessage, reachable directly and through its getter and setter.
 */
package com.obvevex.connection.responseclasses;

public class ClsMessageResponse extends BaseResponse {

	public ClsMessage message;

    public ClsMessage getMessage() {
        return message;
    }

    public void setMessage(ClsMessage message) {
        this.message = message;
    }
}
