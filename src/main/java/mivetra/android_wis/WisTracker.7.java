package mivetra.android_wis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import network.RequestQueueFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import mivetra.android_wis.request.RequestQueue;

public class WisTracker {
    protected static Map<String, Map<String, String>> cache;
    protected static PageListener pageListener;
    protected static ScrollListener scrollListener;
    protected static SharedPreferences prefs;
    protected static SharedPreferences defaultPrefs;
    protected static SharedPreferences.Editor prefsEditor;
    protected static String trackerHost = "//tracker.example/";
    protected static String siteId = "";
    protected static String statusFlag = "0";
    protected static Integer secondsPerMinute = 60;
    /**
     * Seconds since the epoch, taken once when the class loads; every later use of startTime as
     * the current time sees this same instant.
     */
    protected static Long startTime = new Date().getTime() / 1000L;
    protected static Activity currentActivity = null;
    protected static String currentPage = "";
    protected static String previousPage = "";
    protected static String enterEvent = "";
    protected static String exitEvent = "";
    private static boolean initialized = false;
    protected static RequestQueue requestQueue = null;
    protected static List<String> pendingRequests = new ArrayList<>();
    private static String dotSeparator = ".";

    // Switches the enabled launcher component from the current icon to the given one.
    private static boolean changeAppIcon(Context context, String newIcon) {
        String currentIcon = getCurrentIconName(context);
        // Returns false without touching the package manager when the requested icon is already
        // current.
        if (!newIcon.equals(currentIcon)) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("wis_defaults", 0);
            CookieTracker.logPreferences(sharedPreferences, "App Icon Change Called. Old Icon : " + currentIcon + "   New Icon : " + newIcon);
            try {
                PackageManager packageManager = context.getPackageManager();
                // The new component is enabled before the old one is disabled, so a launcher entry
                // stays enabled throughout; if the second call fails, both remain enabled. Both
                // names must be component classes in this package.
                packageManager.setComponentEnabledSetting(new ComponentName(context, newIcon), 1, 2);
                packageManager.setComponentEnabledSetting(new ComponentName(context, currentIcon), 2, 2);
                return true;
            } catch (Exception e2) {
                CookieTracker.logPreferences(sharedPreferences, "App Icon Change Failed : Error : " + e2.getMessage());
            }
        }
        return false;
    }

    /**
     * Builds and posts a notification from a push payload. Any exception is logged and the push is
     * dropped.
     */
    @SuppressLint("Range")
    protected static void buildNotification(Map<String, String> map, Context context) {
        try {
            // Created on the first push and reused afterwards.
            if (requestQueue == null) {
                requestQueue = RequestQueueFactory.newRequestQueue(context);
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("wis_defaults", 0);
            // Rebinds the shared static prefs and editor to wis_defaults, so other static members
            // see this file after every push.
            prefs = sharedPreferences;
            prefsEditor = sharedPreferences.edit();
            CookieTracker.logPreferences(prefs, "buildnotification called.");
            int priority;
            if (map.get("p") != null && isNumeric(map.get("p"))) {
                priority = Integer.parseInt(map.get("p"));
            } else {
                priority = 4;
            }
            // Payload keys may be overridden through preferences; "|" marks a nested path
            String titleKey;
            if (prefs.getString("_title", null) != null) {
                titleKey = prefs.getString("_title", null);
            } else {
                titleKey = "t";
            }
            String bodyKey;
            if (prefs.getString("_body", null) != null) {
                bodyKey = prefs.getString("_body", null);
            } else {
                bodyKey = "b";
            }
            String imageKey;
            if (prefs.getString("_image", null) != null) {
                imageKey = prefs.getString("_image", null);
            } else {
                imageKey = "m";
            }
            String iconKey;
            if (prefs.getString("_icon", null) != null) {
                iconKey = prefs.getString("_icon", null);
            } else {
                iconKey = "i";
            }
            String soundKey;
            if (prefs.getString("_sound", null) != null) {
                soundKey = prefs.getString("_sound", null);
            } else {
                soundKey = "s";
            }
            String vibrateKey;
            if (prefs.getString("_vibrate", null) != null) {
                vibrateKey = prefs.getString("_vibrate", null);
            } else {
                vibrateKey = "v";
            }
            String linkKey;
            if (prefs.getString("_link", null) != null) {
                linkKey = prefs.getString("_link", null);
            } else {
                linkKey = "l";
            }
            JSONObject jSONObject = new JSONObject(map);
            String title;
            if (titleKey.contains("|")) {
                title = findNestedValue(jSONObject, titleKey);
            } else if (map.get(titleKey) != null) {
                title = map.get(titleKey);
            } else {
                title = "";
            }
            String body;
            if (bodyKey.contains("|")) {
                body = findNestedValue(jSONObject, bodyKey);
            } else if (map.get(bodyKey) != null) {
                body = map.get(bodyKey);
            } else {
                body = "";
            }
            String link;
            if (linkKey.contains("|")) {
                link = findNestedValue(jSONObject, linkKey);
            } else if (map.get(linkKey) != null) {
                link = map.get(linkKey);
            } else {
                link = "";
            }
            String image;
            if (imageKey.contains("|")) {
                image = findNestedValue(jSONObject, imageKey);
            } else if (map.get(imageKey) != null) {
                image = map.get(imageKey);
            } else {
                image = "";
            }
            if (iconKey.contains("|")) {
                findNestedValue(jSONObject, iconKey);
            } else if (map.get(iconKey) != null) {
                map.get(iconKey);
            }
            String sound;
            if (soundKey.contains("|")) {
                sound = findNestedValue(jSONObject, soundKey);
            } else if (map.get(soundKey) != null) {
                sound = map.get(soundKey);
            } else {
                sound = "";
            }
            String vibrate;
            if (vibrateKey.contains("|")) {
                vibrate = findNestedValue(jSONObject, vibrateKey);
            } else if (map.get(vibrateKey) != null) {
                vibrate = map.get(vibrateKey);
            } else {
                vibrate = "";
            }
            // With neither title nor body there is nothing to show, so nothing else runs: no inbox
            // record, no tracking, no icon change.
            if (title.equals("") && body.equals("")) {
                CookieTracker.logPreferences(prefs, "buildnotification title & body null. return.");
                return;
            }
            if (isInboxEnabled(context) && map.get("wisibxttl") != null && !map.get("wisibxttl").equals("")) {
                // These keys are written into the caller's map before it is copied into the
                // bundle, so the inbox fields also travel with the tap intent.
                map.put("wisibxchannel", "push");
                // The TTL is in minutes and must be an integer: "30" gives startTime + 1800.
                // Anything unparsable throws, and the outer catch drops the whole notification.
                long timeout = Integer.parseInt(map.get("wisibxttl")) * 60 + startTime;
                map.put("wisibxdate", String.valueOf(startTime));
                map.put("wisibxtimeout", String.valueOf(timeout));
                map.put("wisibxcap", title);
                map.put("wisibxbody", body);
                map.put("wisibxu", link);
                map.put("wisibximg", image);
                // The default "2" applies only when the payload has no wisibxr of its own.
                if (map.get("wisibxr") == null) {
                    map.put("wisibxr", "2");
                }
                // campaign_label "api" overrides the channel set above.
                if (map.get("campaign_label") != null && map.get("campaign_label").equals("api")) {
                    map.put("wisibxchannel", "push_api");
                }
                String createMessageJson = MessageJson.createMessageJson(map);
                if (!createMessageJson.isEmpty()) {
                    openPage(context, createMessageJson);
                }
            }
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> next : map.entrySet()) {
                bundle.putString(next.getKey(), next.getValue());
            }
            Map<String, String> hashMap2 = new HashMap<>();
            if (map.get("zbidn") != null) {
                bundle.putString("zbidn", map.get("zbidn"));
            }
            if (map.get("zbidcn") != null) {
                bundle.putString("zbidcn", map.get("zbidcn"));
            }
            if (map.get("zbidclid") != null) {
                bundle.putString("zbidclid", map.get("zbidclid"));
            }
            if (map.get("zbidcln") != null) {
                bundle.putString("zbidcln", map.get("zbidcln"));
            }
            if (map.get("zbidapp") != null) {
                bundle.putString("zbidapp", map.get("zbidapp"));
            }
            if (map.get("zbidappn") != null) {
                bundle.putString("zbidappn", map.get("zbidappn"));
            }
            if (prefs.getString("_s", null) != null) {
                hashMap2.put("s", prefs.getString("_s", null).toString());
            }
            hashMap2.put("a", "v");
            Intent launchIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
            // With isLaunchIntent "1", the app's launch intent replaces the VIEW intent and the
            // link travels as wisLaunchUrl instead.
            if (map.get("isLaunchIntent") != null && map.get("isLaunchIntent").equals("1")) {
                bundle.putString("wisLaunchUrl", link);
                launchIntent = getLaunchIntent(context);
            }
            if (map.get("ain") != null && !map.get("ain").equals("") && isAppInForeground()) {
                bundle.putString("_wis_app_foreground", "1");
            }
            launchIntent.setPackage(context.getPackageName());
            int notificationId;
            if (map.get("zbid") != null) {
                CookieTracker.logPreferences(prefs, "buildnotification zbid not null");
                bundle.putString("zbid", map.get("zbid"));
                // The bundle reaches the tap intent only on this path; without zbid the intent
                // carries no extras.
                launchIntent.putExtras(bundle);
                // zbid must parse as an integer, since it becomes the notification id; without
                // zbid the id is 0.
                notificationId = Integer.parseInt(map.get("zbid"));
                hashMap2.put("zbid", map.get("zbid"));
                hashMap2.put("wiscfrom", "pushview");
                if (map.get("wisxid") != null) {
                    hashMap2.put("wis_subscription_id", map.get("wisxid"));
                }
                // A view hit is tracked only for pushes with a zbid, and only when buildUrl yields
                // a non-empty URL.
                String buildUrl = buildUrl("track", hashMap2, context);
                if (!buildUrl.equals("")) {
                    sendRequest(buildUrl);
                }
            } else {
                CookieTracker.logPreferences(prefs, "buildnotification zbid null");
                notificationId = 0;
            }
            launchIntent.addFlags(67108864);
            launchIntent.setPackage(context.getPackageName());
            PendingIntent activity = PendingIntent.getActivity(context.getApplicationContext(), 0, launchIntent, 1073741824);
            // The sound value doubles as channel id: "1" means the default channel
            String channelId;
            // Example: sound "1" uses channel "default", "chime" uses channel "chime", "0" uses
            // channel "0", and an empty value gives an empty channel id.
            if (!sound.equals("") && sound.equals("1")) {
                channelId = "default";
            } else if (!sound.equals("") && !sound.equals("1")) {
                channelId = sound;
            } else {
                channelId = "";
            }
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId)
                    .setSmallIcon(getPushIcon(context)).setAutoCancel(true).setContentIntent(activity).setChannelId(channelId)
                    .setPriority(priority);
            String bgColor;
            // An unparsable colour is ignored, but bgColor still goes to the banner layout.
            if (map.get("bgcolor") != null) {
                bgColor = map.get("bgcolor");
                try {
                    builder.setColor(Color.parseColor(bgColor));
                } catch (Exception e2) {
                    e2.getMessage();
                }
            } else {
                bgColor = "";
            }
            Uri soundUri;
            // Both "" and "0" silence the notification. A raw resource name that does not resolve
            // leaves no sound set.
            if (!sound.equals("") && sound.equals("1")) {
                builder = builder.setSound(defaultUri);
                soundUri = null;
            } else if (!sound.equals("") && !sound.equals("1") && !sound.equals("0")) {
                int identifier = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
                if (identifier != 0) {
                    soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + identifier);
                    builder = builder.setSound(soundUri);
                } else {
                    soundUri = null;
                }
            } else {
                builder.setSound(null);
                soundUri = null;
            }
            // Only "1" or "Y" enable vibration.
            if (!vibrate.equals("") && (vibrate.equals("1") || vibrate.equals("Y"))) {
                builder = builder.setVibrate(new long[]{100, 100, 100});
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            // On API 26 and later every existing channel of the app is deleted before this one is
            // created, so only the channel of the latest push survives. Its importance is the
            // payload priority, and a custom raw sound is set on the channel itself.
            if (Build.VERSION.SDK_INT >= 26) {
                for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
                    notificationManager.deleteNotificationChannel(channel.getId());
                }
                NotificationChannel notificationChannel = new NotificationChannel(channelId, "notification", priority);
                AudioAttributes build = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                if (!sound.equals("") && !sound.equals("1") && !sound.equals("0")) {
                    notificationChannel.setSound(soundUri, build);
                }
                notificationManager.createNotificationChannel(notificationChannel);
            }
            String imageUrl;
            if (image.startsWith("//")) {
                imageUrl = "https:" + image;
            } else if (image.startsWith("/") && prefs.getString("_default_cdn_domain", null) != null) {
                imageUrl = "https:" + prefs.getString("_default_cdn_domain", null) + image;
            } else {
                imageUrl = image;
            }
            String category;
            if (map.get("cat") != null) {
                category = map.get("cat");
            } else {
                category = "";
            }
            if (map.get("actionButtons") != null) {
                try {
                    addNotificationActions(new JSONArray(map.get("actionButtons")), builder, context, bundle);
                } catch (Exception unused) {
                }
            }
            // An empty image gives a text-only notification. A "banner" category with an http
            // image uses the banner layout. Any other image, http or not, goes to
            // showBitmapNotification.
            if (image.equals("")) {
                CookieTracker.logPreferences(prefs, "buildnotification createBigtextNotification");
                showBitmapNotification(notificationManager, builder, title, body, "", context, notificationId);
            } else if (imageUrl.startsWith("http") && !category.equals("banner")) {
                CookieTracker.logPreferences(prefs, "buildnotification createBigPictureNotification");
                showBitmapNotification(notificationManager, builder, title, body, imageUrl, context, notificationId);
            } else if (imageUrl.startsWith("http") && category.equals("banner")) {
                CookieTracker.logPreferences(prefs, "buildnotification createBannerNotification");
                showNotification(notificationManager, builder, context, title, imageUrl, channelId, bgColor, notificationId);
            } else {
                CookieTracker.logPreferences(prefs, "buildnotification default createBigPictureNotification");
                showBitmapNotification(notificationManager, builder, title, body, imageUrl, context, notificationId);
            }
            // The launcher icon is swapped only while the app is in the background; in the
            // foreground the push instead sets _wis_app_foreground in the bundle.
            if (map.get("ain") != null && !map.get("ain").equals("") && !isAppInForeground()) {
                changeAppIcon(context, map.get("ain"));
            }
            // The follow-up fetch runs only after the notification has been handed off.
            if (map.get("wisqid") != null && !map.get("wisqid").equals("")) {
                fetchMessage(context, map.get("wisqid"));
            }
        } catch (Exception e2) {
            e2.getMessage();
            CookieTracker.logPreferences(prefs, "buildnotification failed. error : " + e2.getMessage());
        }
    }

    /**
     * Substring match, so names like "NestedScrollView" count too. A null list is caught and
     * reported as false.
     */
    protected static boolean containsScrollableView(ArrayList<String> arrayList) {
        try {
            Iterator<String> it = arrayList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next.contains("ScrollView") || next.contains("RecyclerView") || next.contains("ListView")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e2) {
            e2.getMessage();
            return false;
        }
    }

    // densityDpi / 160
    protected static float getDensityScale(Activity activity) {
        try {
            // Example: 480 dpi gives 3.0. Any failure falls back to 1.0.
            return ((float) activity.getResources().getDisplayMetrics().densityDpi) * 0.00625f;
        } catch (Exception e2) {
            e2.getMessage();
            return 1.0f;
        }
    }

    protected static boolean isInboxEnabled(Context context) {
        boolean z;
        try {
            // A missing key counts as "0", and any failure counts as disabled.
            z = context.getSharedPreferences("wis_defaults", 0).getString("_enable_inbox", "0").equals("1");
        } catch (Exception unused) {
            z = false;
        }
        return z;
    }

    /**
     * Uppercases the first letter after whitespace and leaves other letters as they are: "hELLO
     * world" becomes "HELLO World". A leading non-letter keeps the flag set, so "1st place"
     * becomes "1St Place".
     */
    private static String capitalizeWords(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] charArray = str.toCharArray();
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (char c2 : charArray) {
            if (!z || !Character.isLetter(c2)) {
                if (Character.isWhitespace(c2)) {
                    z = true;
                }
                sb.append(c2);
            } else {
                sb.append(Character.toUpperCase(c2));
                z = false;
            }
        }
        return sb.toString();
    }

    // Importance 100 is foreground, 200 is visible
    private static boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        int i2 = runningAppProcessInfo.importance;
        return i2 == 100 || i2 == 200;
    }

    /**
     * str2 "i" is entry and "d" is exit. For entry, str3 "v" fires at once, while "c" fires only
     * once str7 events fall within str6 minutes of each other.
     */
    protected static void handleEvent(String str, String str2, String str3, String str4, String str5, String str6, String str7, long j, String str8, SharedPreferences sharedPreferences, Activity activity, JSONObject jSONObject) {
        String str11 = str;
        try {
            String stringOrDefault = getStringOrDefault("", "lzbid", "", jSONObject);
            String stringOrDefault2 = getStringOrDefault(stringOrDefault, "ilcc", "", jSONObject);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Integer[] numArr = {0};
            long[] jArr = {0};
            long[] jArr2 = {0};
            if (str2.equals("i")) {
                if (str3.equals("v")) {
                    // Records "str4 j" so the matching exit knows the entry happened.
                    edit.putString("wis_l_" + str5, str4 + " " + j);
                    edit.apply();
                    sendRequest(str8);
                    syncBidEntries(stringOrDefault, str5, sharedPreferences);
                    if (isScreenAllowed(activity.getLocalClassName(), enterEvent)) {
                        invokeClassMethod(activity, enterEvent, jSONObject, activity.getLocalClassName());
                    }
                    new CookieTracker(activity).runFunctions("A", jSONObject);
                    createCustomEvents("wis_action_" + str5);
                } else if (str3.equals("c")) {
                    if (sharedPreferences.getString("eventcounter_" + str5 + "_" + str11, null) == null) {
                        numArr[0] = 1;
                        edit.putString("eventcounter_" + str5 + "_" + str11, numArr[0] + " " + startTime);
                        edit.apply();
                    } else {
                        // Stored as "<count> <timestamp>"
                        if (sharedPreferences.getString("eventcounter_" + str5 + "_" + str11, null).contains(" ")) {
                            String[] split = sharedPreferences.getString("eventcounter_" + str5 + "_" + str11, null).split(" ");
                            if (isNumeric(split[0])) {
                                numArr[0] = Integer.valueOf(split[0]);
                            }
                            if (isNumeric(split[1])) {
                                jArr[0] = Long.parseLong(split[1]);
                            }
                        }
                        // The counter window ends str6 minutes after the stored timestamp, and
                        // startTime serves as now. Example: stored "2 1000", str6 "5" and
                        // startTime 1200 give a deadline of 1300, so "3 1200" is stored; with
                        // startTime 1400 the counter resets to "1 1400".
                        jArr2[0] = jArr[0] + ((long) (Integer.valueOf(str6).intValue() * secondsPerMinute.intValue()));
                        if (jArr2[0] > startTime) {
                            numArr[0] = Integer.valueOf(numArr[0].intValue() + 1);
                            edit.putString("eventcounter_" + str5 + "_" + str11, numArr[0] + " " + startTime);
                            edit.apply();
                        } else {
                            numArr[0] = 1;
                            edit.putString("eventcounter_" + str5 + "_" + str11, numArr[0] + " " + startTime);
                            edit.apply();
                        }
                        // Fires only when the count equals str7 exactly, so events past the
                        // threshold do nothing until the counter resets. A non-numeric str6 or
                        // str7 throws, and the catch drops the whole event.
                        if (numArr[0].equals(Integer.valueOf(str7))) {
                            edit.putString("wis_l_" + str5, str4 + " " + j);
                            edit.apply();
                            sendRequest(str8);
                            syncBidEntries(stringOrDefault, str5, sharedPreferences);
                            if (isScreenAllowed(activity.getLocalClassName(), enterEvent)) {
                                invokeClassMethod(activity, enterEvent, jSONObject, activity.getLocalClassName());
                            }
                            new CookieTracker(activity).runFunctions("A", jSONObject);
                            createCustomEvents("wis_action_" + str5);
                        }
                    }
                }
            } else if (str2.equals("d")) {
                // The exit request is sent only if an entry was recorded, and that record is
                // cleared here, or if ilcc is "1". exitEvent is invoked either way.
                if (sharedPreferences.getString("wis_l_" + str5, null) != null) {
                    edit.remove("wis_l_" + str5);
                    edit.apply();
                    sendRequest(str8);
                    new CookieTracker(activity).runFunctions("A", jSONObject);
                    createCustomEvents("wis_action_" + str5);
                } else if (stringOrDefault2.equals("1")) {
                    sendRequest(str8);
                    new CookieTracker(activity).runFunctions("A", jSONObject);
                    createCustomEvents("wis_action_" + str5);
                }
                if (isScreenAllowed(activity.getLocalClassName(), exitEvent)) {
                    invokeClassMethod(activity, exitEvent, jSONObject, activity.getLocalClassName());
                }
            }
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    private static boolean isImageUrl(String str) {
        // Case-sensitive suffix check with no dot required: "a.Png" and "a.png?x=1" fail, while
        // "apng" passes.
        for (String endsWith : new String[]{"jpg", "jpeg", "png", "gif", "JPG", "JPEG", "PNG", "GIF"}) {
            if (str.endsWith(endsWith)) {
                return true;
            }
        }
        return false;
    }

    protected static boolean isScreenAllowed(String str, String str2) {
        try {
            // A null cache or a top-level "*" entry allows every screen. Otherwise the screen
            // needs its own entry holding "*" or the event name.
            if (cache != null && cache.get("*") == null) {
                if (cache.get(str) == null || (cache.get(str).get("*") == null && cache.get(str).get(str2) == null)) {
                    return false;
                }
                return true;
            }
            return true;
        } catch (Exception e2) {
            e2.getMessage();
            return false;
        }
    }

    /**
     * Accepts an optional minus and an optional fraction: "-2" and "3.5" pass, while "1e3", " 5"
     * and "" do not. A null argument throws.
     */
    protected static boolean isNumeric(String str) {
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    private static boolean listContains(String str, ArrayList<String> arrayList) {
        // A null or empty list matches any value.
        if (arrayList == null || arrayList.size() == 0) {
            return true;
        }
        Iterator<String> it = arrayList.iterator();
        while (it.hasNext()) {
            if (it.next().equals(str)) {
                return true;
            }
        }
        return false;
    }
}
