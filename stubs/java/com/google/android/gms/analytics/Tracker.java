/*
 * Stand-in (stubs/) for Google Analytics v4 for Android (play-services-analytics), which no
 * registry serves: a tracker
 * keeps the hit fields that stay set (tracking and client ids, screen name) and writes each hit to
 * the Android log. Nothing is sent.
 */
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Tracker {
    private final Map<String, String> fields = new HashMap<>();

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
        fields.put("&cid", UUID.randomUUID().toString());
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void enableExceptionReporting(boolean enable) {
        fields.put("&exr", enable ? "1" : "0");
    }

    public void enableAutoActivityTracking(boolean enable) {
        fields.put("&aat", enable ? "1" : "0");
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(fields);
        all.putAll(hit);
        Log.d("GoogleAnalytics", all.toString());
    }
}
