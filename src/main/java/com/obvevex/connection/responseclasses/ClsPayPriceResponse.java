/*
 * Adds payment details to the result text of ClsResponseBaseWithResult. The boxed Integer and
 * Double fields read null when never set, where a plain int would read 0. totalPrice and orderCode
 * are Strings while paidAmount is a Double, so the amount paid and the total arrive in different
 * forms.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.SaleItem;

import java.util.List;

/**
 * Answer of the credit card payment (payPrice) and of the BKM Express payment.
 */
public class ClsPayPriceResponse extends ClsResponseBaseWithResult {
    public Integer installment;
    public String totalPrice;
    public Double paidAmount;
    public String orderCode;
    public String paymentType;
    public String paymentCode;
    /**
     * Private with no setter: it is read only through getSaleItems and is null until assigned.
     */
    private List<SaleItem> saleItems;
    public UserLoyaltyStatusResponse userLoyalityStatus;

    public Integer getInstallment() {
        return installment;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public List<SaleItem> getSaleItems() {
        return saleItems;
    }

    public UserLoyaltyStatusResponse getUserLoyalityStatus() {
        return userLoyalityStatus;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
