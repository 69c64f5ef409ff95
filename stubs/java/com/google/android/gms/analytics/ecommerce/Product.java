/*
 * Stand-in (stubs/) for Google Analytics v4 for Android (play-services-analytics), which no
 * registry serves: a product of
 * an e-commerce hit.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

/**
 * Each value is stored as a string under its short key, and a null one is skipped; fields("&pr1")
 * then gives keys such as "&pr1nm" and "&pr1pr".
 */
public class Product {
    private final Map<String, String> values = new HashMap<>();

    private Product put(String key, Object value) {
        if (value != null) values.put(key, String.valueOf(value));
        return this;
    }

    public Product setId(String id) {
        return put("id", id);
    }

    public Product setName(String name) {
        return put("nm", name);
    }

    public Product setBrand(String brand) {
        return put("br", brand);
    }

    public Product setCategory(String category) {
        return put("ca", category);
    }

    public Product setVariant(String variant) {
        return put("va", variant);
    }

    public Product setPrice(double price) {
        return put("pr", price);
    }

    public Product setQuantity(int quantity) {
        return put("qt", quantity);
    }

    public Product setCouponCode(String couponCode) {
        return put("cc", couponCode);
    }

    public Product setPosition(int position) {
        return put("ps", position);
    }

    /** Its fields under a hit prefix such as &pr1. */
    public Map<String, String> fields(String prefix) {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, String> e : values.entrySet()) m.put(prefix + e.getKey(), e.getValue());
        return m;
    }
}
