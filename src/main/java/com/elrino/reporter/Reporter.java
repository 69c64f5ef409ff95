/*
 * Fans one analytics event out to several reporting backends, each gated by a switch in
 * ReporterSettings or, for Facebook, by whether its session is ready. Google Analytics and
 * Firebase get the whole ReporterData, while Adjust and Facebook get only the values whose keys
 * start with their prefix. init and the lifecycle hooks pass through to the same backends under
 * the same switches.
 */
package com.elrino.reporter;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import analytics.facebook.FacebookEventLogger;
import analytics.facebook.FacebookSessionManager;

import app.analytics.firebase.FirebaseAnalyticsReporter;

import java.util.ArrayList;
import java.util.List;

public class Reporter {
    /**
     * Collects the values, not the keys, of entries whose key starts with prefix; with no match it
     * returns an empty list.
     */
    private static List<?> extract(String prefix, ReporterData<String, Object> data) {
        List<Object> result = new ArrayList<>();
        for (String key : data.keySet()) {
            if (key.startsWith(prefix)) {
                result.add(data.get(key));
            }
        }
        return result;
    }

    /**
     * Builds a new map holding every entry except those whose key starts with "gap" or with the
     * Adjust prefix; the input map is left as it was.
     */
    private static ReporterData<String, Object> extractAdb(ReporterData<String, Object> reporterData) {
        ReporterData<String, Object> adbReporterData = new ReporterData<>();
        for (String key : reporterData.keySet()) {
            if (!key.startsWith("gap") && !key.startsWith(ReporterCommonTypes.ADJUST_PREFIX)) {
                adbReporterData.put(key, reporterData.get(key));
            }
        }
        return adbReporterData;
    }

    public static void init(Application application, Context context) {
        if (ReporterSettings.GOOGLE_ANALYTICS_ENABLED) {
            ReporterGoogleAnalytics.init(context);
        }
        if (ReporterSettings.ADJUST_ENABLED) {
            ReporterAdjust.init(application);
        }
    }

    /**
     * Expands the comma-separated REPORTING_EVENT value into one key per name, each set to 1, then
     * drops REPORTING_EVENT, so "a,b" yields a=1 and b=1. It changes and returns the same map it
     * was given, and the value must be a String or the cast throws.
     */
    private static ReporterData<String, Object> modifyAdbData(ReporterData<String, Object> data) {
        if (data.containsKey(ReporterCommonTypes.REPORTING_EVENT)) {
            for (String reportingEvent : ((String) data.get(ReporterCommonTypes.REPORTING_EVENT)).split(",")) {
                data.put(reportingEvent, Integer.valueOf(1));
            }
            data.remove(ReporterCommonTypes.REPORTING_EVENT);
        }
        return data;
    }

    public static void onPause() {
        if (ReporterSettings.ADJUST_ENABLED) {
            ReporterAdjust.onPause();
        }
    }

    public static void onResume() {
        if (ReporterSettings.ADJUST_ENABLED) {
            ReporterAdjust.onResume();
        }
    }

    public static void report(ReporterData data) {
        if (ReporterSettings.GOOGLE_ANALYTICS_ENABLED) {
            ReporterGoogleAnalytics.report(data);
        }
        if (ReporterSettings.FIREBASE_ANALYTICS_ENABLED) {
            FirebaseAnalyticsReporter.INSTANCE.trackEvent(data);
        }
        if (ReporterSettings.ADJUST_ENABLED) {
            ReporterAdjust.report(extract(ReporterCommonTypes.ADJUST_PREFIX, data));
        }
        // Facebook has no settings switch here; it is used whenever its session manager reports
        // ready.
        if (FacebookSessionManager.INSTANCE.isReady()) {
            FacebookEventLogger.INSTANCE.logActions(extract(ReporterCommonTypes.FACEBOOK_PREFIX, data));
        }
    }

    public static void sendDeepLinkData(Uri uriData, Context context) {
        // A null Uri is dropped before the Adjust switch is even checked.
        if (uriData != null && ReporterSettings.ADJUST_ENABLED) {
            ReporterAdjust.sendDeepLinkData(uriData, context);
        }
    }

    public static void setContext(Context context) {
        if (ReporterSettings.GOOGLE_ANALYTICS_ENABLED) {
            ReporterGoogleAnalytics.setContext(context);
        }
    }
}
