package com.obvevex.connection.responseclasses;

/**
 * One product of ClsGetPaymentRestrictionsResponse. mandatory3dPay is null when the backend does
 * not send it.
 */
public class ClsPaymentRestrictedProduct {
    private int productId;
    private Boolean mandatory3dPay;

    public int getProductId() {
        return productId;
    }

    public Boolean getMandatory3dPay() {
        return mandatory3dPay;
    }
}
