/*
 * Holds payment restrictions for an order: the order code, the restricted products, and a map from
 * string keys to boolean flags, each reached through a plain getter and setter.
 */
package com.obvevex.connection.responseclasses;

import java.util.List;
import java.util.Map;

public class ClsGetPaymentRestrictionsResponse extends BaseResponse {
    /**
     * Boxed Integer, so an absent order code stays null rather than 0.
     */
    private Integer orderCode;
    private List<ClsPaymentRestrictedProduct> products;
    /**
     * Setters store the given list and map as they are, so later changes the caller makes to them
     * show through here.
     */
    private Map<String, Boolean> restrictions;

    public Integer getOrderCode() {
        return orderCode;
    }

    public List<ClsPaymentRestrictedProduct> getProducts() {
        return products;
    }

    public Map<String, Boolean> getRestrictions() {
        return restrictions;
    }

    public void setOrderCode(Integer orderCode) {
        this.orderCode = orderCode;
    }

    public void setProducts(List<ClsPaymentRestrictedProduct> products) {
        this.products = products;
    }

    public void setRestrictions(Map<String, Boolean> restrictions) {
        this.restrictions = restrictions;
    }
}
