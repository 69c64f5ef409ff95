/*
 * Stand-in (stubs/) for Firebase Remote Config, which no registry serves with the other Firebase
 * stand-ins: the shop's values are those that the stand-in backend the app is pointed at (system
 * property gg.api.base) serves at firebase/remoteconfig, read when the values are first asked for
 * there; a key with no value has the SDK's static default (an empty string, false).
 */
package com.google.firebase.remoteconfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static FirebaseRemoteConfig instance;
    private final String base;
    private final Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        String base = System.getProperty("gg.api.base", "");
        if (instance == null || !instance.base.equals(base)) instance = new FirebaseRemoteConfig(base);
        return instance;
    }

    private FirebaseRemoteConfig(String base) {
        this.base = base;
        if (base.isEmpty()) return;
        // fetched off the caller's thread, which may be the main one
        Thread fetch = new Thread(this::fetch);
        fetch.start();
        try {
            fetch.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "firebase/remoteconfig").openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject entries = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entries");
                if (entries != null) for (Map.Entry<String, JsonElement> e : entries.entrySet()) values.put(e.getKey(), e.getValue().getAsString());
            }
        } catch (Exception e) {
            // no values: every key keeps its default
        }
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return TRUE.contains(getString(key).toLowerCase());
    }
}
