package com.obvevex.connection.requestclasses;

import com.obvevex.connection.responseclasses.ClsReason;

/**
 * A buyer's request to cancel a purchase (requests 235 and 255): the sale and the reason chosen.
 */
public class ClsCancelPurchaseRequest {
    private String saleCode;
    private ClsReason reason;

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    public void setReason(ClsReason reason) {
        this.reason = reason;
    }
}
