/*
 * Stand-in (stubs/) for Firebase Crashlytics, which no registry serves: keeps the last log lines
 * and the keys in memory and writes them, with each non-fatal report, to the Android log. Nothing is sent.
 */
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final int MAX_LOG_LINES = 64;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> logLines = new ArrayList<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        if (logLines.size() == MAX_LOG_LINES) logLines.remove(0);
        logLines.add(message);
        Log.d(TAG, String.valueOf(message));
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) return;
        Log.w(TAG, "non-fatal " + customKeys + " " + logLines, throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, String.valueOf(value));
    }
}
