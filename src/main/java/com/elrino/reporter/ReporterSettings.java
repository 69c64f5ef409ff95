/*
 * Shared static reporter configuration. ReporterGoogleAnalytics.init reads
 * GOOGLE_ANALYTICS_TRACKING_ID, and every field except the sender ID can be reassigned at runtime,
 * which must happen before init to affect that tracker.
 */
package com.elrino.reporter;

public class ReporterSettings {
    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    public static Boolean GOOGLE_ANALYTICS_ENABLED = true;
    public static Boolean FIREBASE_ANALYTICS_ENABLED = true;
    public static Boolean ADJUST_ENABLED = true;

    public static String GOOGLE_ANALYTICS_TRACKING_ID = "YOUR_GOOGLE_ANALYTICS_TRACKING_ID";
    public static String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";
    public static String ADJUST_HUAWEI_TRACKER_ID = "YOUR_ADJUST_HUAWEI_TRACKER_ID";
    public static String ADJUST_XIAOMI_TRACKER_ID = "YOUR_ADJUST_XIAOMI_TRACKER_ID";
}
