/*
 * Stand-in (stubs/) for Google Analytics v4 for Android (play-services-analytics), which no
 * registry serves: an internal
 * promotion (banner) of an e-commerce hit.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Promotion {
    private final Map<String, String> values = new HashMap<>();

    private Promotion put(String key, String value) {
        if (value != null) values.put(key, value);
        return this;
    }

    public Promotion setId(String id) {
        return put("id", id);
    }

    public Promotion setName(String name) {
        return put("nm", name);
    }

    public Promotion setCreative(String creative) {
        return put("cr", creative);
    }

    public Promotion setPosition(String position) {
        return put("ps", position);
    }

    /** Its fields under a hit prefix such as &promo1. */
    public Map<String, String> fields(String prefix) {
        Map<String, String> m = new HashMap<>();
        for (Map.Entry<String, String> e : values.entrySet()) m.put(prefix + e.getKey(), e.getValue());
        return m;
    }
}
