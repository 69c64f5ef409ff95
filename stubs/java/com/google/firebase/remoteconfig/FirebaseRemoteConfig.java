/*
 * Stand-in (stubs/) for Firebase Remote Config, which no registry serves with the other Firebase
 * stand-ins: nothing is fetched, so every key has the SDK's static default, an empty string.
 */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public String getString(String key) {
        return "";
    }
}
