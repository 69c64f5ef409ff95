/*
 * Holds a payment outcome with string totals and order code, the paid products, sale items and
 * loyalty status.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.SaleItem;

import java.util.List;

public class ClsPayProductWithGarantiPayResponse extends BaseResponse {
    public String result;
    public Integer installment;
    public String totalPrice;
    public String paidAmount;
    public String orderCode;
    public String paymentType;
    public String paymentCode;
    public ClsPayProductWithGarantiPayProduct[] products;
    private List<SaleItem> saleItems;
    public UserLoyaltyStatusResponse userLoyalityStatus;

    /**
     * Parses the string order code, so "1024" gives 1024; a null or non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getOrderCodeInt() {
        return Integer.parseInt(orderCode);
    }

    public List<SaleItem> getSaleItems() {
        return saleItems;
    }

    public UserLoyaltyStatusResponse getUserLoyalityStatus() {
        return userLoyalityStatus;
    }

    public void setUserLoyalityStatus(UserLoyaltyStatusResponse userLoyalityStatus) {
        this.userLoyalityStatus = userLoyalityStatus;
    }
}
