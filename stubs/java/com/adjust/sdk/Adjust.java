/*
 * Stand-in (stubs/) for the Adjust attribution SDK, which no registry serves: keeps the session's
 * state (started, resumed, push token, session partner parameters) and writes each tracked event
 * to the Android log. Nothing is sent; an event before onCreate is dropped, as with the real SDK.
 */
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean resumed;
    private static String pushToken;
    private static final Map<String, String> sessionPartnerParameters = new LinkedHashMap<>();

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "started in " + adjustConfig.environment + " tracker=" + adjustConfig.defaultTracker);
    }

    public static synchronized void onResume() {
        resumed = true;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null || event == null) return;
        Log.d(TAG, "event " + event + " session=" + sessionPartnerParameters + (resumed ? "" : " (in background)"));
    }

    public static synchronized void appWillOpenUrl(Uri url, Context context) {
        if (config != null) Log.d(TAG, "opened from " + url);
    }

    public static synchronized void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static synchronized void addSessionPartnerParameter(String key, String value) {
        sessionPartnerParameters.put(key, value);
    }
}
