/*
 * Stand-in (stubs/) for Google Analytics v4 for Android (play-services-analytics), which no
 * registry serves: what was done
 * with the products of an e-commerce hit (detail, click, checkout, purchase).
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the action under "&pa" and each non-null transaction or checkout value as a string under
 * its hit key; for example, setCheckoutStep(2) stores "&cos" → "2", and fields() returns a copy.
 */
public class ProductAction {
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_PURCHASE = "purchase";

    private final Map<String, String> values = new HashMap<>();

    public ProductAction(String action) {
        values.put("&pa", action);
    }

    private ProductAction put(String key, Object value) {
        if (value != null) values.put(key, String.valueOf(value));
        return this;
    }

    public ProductAction setTransactionId(String id) {
        return put("&ti", id);
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        return put("&ta", affiliation);
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return put("&tr", revenue);
    }

    public ProductAction setTransactionTax(double tax) {
        return put("&tt", tax);
    }

    public ProductAction setTransactionShipping(double shipping) {
        return put("&ts", shipping);
    }

    public ProductAction setTransactionCouponCode(String couponCode) {
        return put("&tcc", couponCode);
    }

    public ProductAction setProductActionList(String list) {
        return put("&pal", list);
    }

    public ProductAction setCheckoutStep(int step) {
        return put("&cos", step);
    }

    public ProductAction setCheckoutOptions(String options) {
        return put("&col", options);
    }

    public Map<String, String> fields() {
        return new HashMap<>(values);
    }
}
