package mivetra.android_wis;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.app.NotificationManagerCompat;
import resources.ViewIds;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;
import org.json.JSONObject;

public class WisTracker {

    protected static String lastAction = "";
    private WisTracker.TrackingListener callback;
    protected static PageListener pageListener;
    protected static ScrollListener scrollListener;
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;

    protected static String app_id = "0";

    //seconds per minute
    protected static Integer secondsPerMinute = 60;
    /**
     * Numeric settings are kept as strings and checked with isNumeric before they are parsed.
     */
    protected static String defaultDelay = "10";
    protected static String batchSize = "0";
    protected static String defaultRepeatLimit = "10";
    protected static String defaultRetryCount = "3";
    protected static String clickWindowMinutes = "1440";
    /**
     * Seconds since the epoch, taken once when the class loads. Every counter timestamp and cookie
     * expiry below is measured from this value, not from the time of the call, so it stays the
     * same for the whole process.
     */
    protected static Long startTime = new Date().getTime() / 1000;
    protected static String cstTimeoutInterval = "60";
    protected static Activity currentActivity = null;
    protected static String clickUrl = "";
    protected static String pendingFunctionAlt = "";
    private static boolean initialized = false;

    static int bannerCount = 0;
    protected static int clickCount = 0;

    private static Timer timer = null;
    private static String lastGroupName = "";



    protected static void tryShow(String type, String val, String show_per, Activity host, JSONObject params, SharedPreferences schannelprefs, Bitmap bmpImage) {
        String tryDelay = "1";
        try {
            CookieTracker.logPreferences(prefs, "checking showing criteria ");
            Integer userShowCount[] = new Integer[1];
            Integer visitShowCount[] = new Integer[1];
            Integer uservisitShowCount[] = new Integer[1];
            SharedPreferences.Editor editor = schannelprefs.edit();

            String raf_zid = getStringOrDefault("", "zid", "", params);
            String raf_c = getStringOrDefault("", "rafc", "0", params);
            String raf_i = getStringOrDefault("", "rafi", "0", params);
            String raf_s = getStringOrDefault("", "rafs", "0", params);
            String raf_r = getStringOrDefault("", "rafr", "0", params);
            String visitflag = "";
            // Impression and show cookies are keyed by zid, while click and read cookies are keyed
            // by val. Each "remove after" flag blocks the show only when its cookie key exists.
            if (raf_i.equals("1") && prefs.getString("wis_i_" + raf_zid, null) != null) {
                CookieTracker.logPreferences(prefs, "checking showing criteria .remove after impression. return.");
                return;
            } else if (raf_s.equals("1") && prefs.getString("wis_s_" + raf_zid, null) != null) {
                CookieTracker.logPreferences(prefs, "checking showing criteria .remove after show. return.");
                return;
            } else if (raf_c.equals("1") && prefs.getString("wis_c_" + val, null) != null) {
                CookieTracker.logPreferences(prefs, "checking showing criteria .remove after click. return.");
                return;
            } else if (raf_r.equals("1") && prefs.getString("wis_r_" + val, null) != null) {
                CookieTracker.logPreferences(prefs, "checking showing criteria .remove after read. return.");
                return;
            }

            // Show counts are kept as strings. A missing or non-numeric value counts as 0.
            if (schannelprefs.getString("usercount_" + val, null) != null && isNumeric(schannelprefs.getString("usercount_" + val, null))) {
                userShowCount[0] = Integer.valueOf(schannelprefs.getString("usercount_" + val, null));
            } else {
                userShowCount[0] = 0;
            }

            if (schannelprefs.getString("visitcount_" + val, null) != null && isNumeric(schannelprefs.getString("visitcount_" + val, null))) {
                visitShowCount[0] = Integer.valueOf(schannelprefs.getString("visitcount_" + val, null));
            } else {
                visitShowCount[0] = 0;
            }

            if (schannelprefs.getString("pagecount_" + val, null) != null && isNumeric(schannelprefs.getString("pagecount_" + val, null))) {
                Integer.valueOf(schannelprefs.getString("pagecount_" + val, null));
            }

            if (schannelprefs.getString("visitflag", null) != null) {
                visitflag = schannelprefs.getString("visitflag", null);
            }


            if (schannelprefs.getString("uservisitcount_" + val, null) != null && isNumeric(schannelprefs.getString("uservisitcount_" + val, null))) {
                uservisitShowCount[0] = Integer.valueOf(schannelprefs.getString("uservisitcount_" + val, null));
            } else {
                uservisitShowCount[0] = 0;
            }

            String bsc = getStringOrDefault("", "bsc", "", params);
            String stde = getStringOrDefault("0", "stde", "0", params);
            String img = getStringOrDefault("", "img", "", params);
            if (!stde.equals("0") && isNumeric(stde)) {
                // stde is given in seconds and passed on in milliseconds, so "5" becomes "5000".
                // When stde is absent or "0", the delay stays "1".
                tryDelay = String.valueOf(Long.parseLong(stde) * 1000);
            }

            if (type.equals("u")) {
                if (isNumeric(show_per) && userShowCount[0] < Integer.parseInt(show_per)) {

                    if (!checkShowOncePerPageview(params)) {
                        return;
                    }

                    // The counter is stored only after handleImage returns. If it throws, the
                    // catch below swallows the error and this show is not counted.
                    handleImage(img, bsc, tryDelay, clickCount, params, host, bmpImage);

                    userShowCount[0]++;
                    editor.putString("usercount_" + val, String.valueOf(userShowCount[0]));
                    editor.apply();
                } else {
                    CookieTracker.logPreferences(prefs, "checking showing criteria .per unique visitor show count.return.");

                }
            } else if (type.equals("v")) {
                if (isNumeric(show_per) && visitShowCount[0] < Integer.parseInt(show_per)) {

                    if (!checkShowOncePerPageview(params)) {
                        return;
                    }

                    handleImage(img, bsc, tryDelay, clickCount, params, host, bmpImage);

                    visitShowCount[0]++;
                    editor.putString("visitcount_" + val, String.valueOf(visitShowCount[0]));
                    editor.apply();
                } else {
                    CookieTracker.logPreferences(prefs, "checking showing criteria .per visit show count.return.");
                }
            } else if (type.equals("p")) {

                if (!checkShowOncePerPageview(params)) {
                    return;
                }
                handleImage(img, bsc, tryDelay, clickCount, params, host, bmpImage);

            } else if (type.equals("w")) {
                // Type "w" also needs visitflag to be "true". The flag is set to "false" after a
                // show, so at most one show happens until visitflag is set back to "true".
                if (isNumeric(show_per) && uservisitShowCount[0] < Integer.parseInt(show_per) && visitflag.equals("true")) {

                    if (!checkShowOncePerPageview(params)) {
                        return;
                    }

                    handleImage(img, bsc, tryDelay, clickCount, params, host, bmpImage);

                    uservisitShowCount[0]++;
                    editor.putString("uservisitcount_" + val, String.valueOf(uservisitShowCount[0]));
                    editor.putString("visitflag", "false");
                    editor.apply();
                } else {

                    CookieTracker.logPreferences(prefs, "checking showing criteria .per unique visitor(1 per visit) show count.return.");
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }

    }

    protected static boolean isDecimal(String value) {
        if (value == null) {
            return false;
        }
        try {
            // Anything Double.parseDouble accepts counts, including "NaN" and "1e3". A null value
            // gives false.
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    protected static void trackEventCounter(String action_label, String eventAction, String event_app, String action_value, String app_id, String action_count,
                                            String action_time_interval, long action_time, SharedPreferences schannelprefs, String url, String isDraft, JSONObject params) {
        try {
            SharedPreferences.Editor editor = schannelprefs.edit();
            Integer total_action_value[] = {0};
            long last_action_time[] = {0};
            long next_event_time[] = {0};
            if (eventAction.equals("i")) {
                // Type "v" stores the label and fires on every call, without counting.
                if (event_app.equals("v")) {

                    editor.putString("wis_l_" + app_id, action_value + " " + action_time);
                    sendRequest(url);

                    new CookieTracker(currentActivity).runFunctions("A", params);

                    createCustomEvents("wis_label_" + app_id);

                    editor.apply();
                } else if (event_app.equals("c")) {
                    // The first hit starts a new counter at 1 stamped with startTime.
                    if (schannelprefs.getString("eventcounter_" + app_id + "_" + action_label, null) == null) {
                        total_action_value[0] = 1;
                        editor.putString("eventcounter_" + app_id + "_" + action_label, total_action_value[0] + " " + startTime);
                        editor.apply();
                    } else {
                        if (schannelprefs.getString("eventcounter_" + app_id + "_" + action_label, null).contains(" ")) {
                            String array[] = schannelprefs.getString("eventcounter_" + app_id + "_" + action_label, null).split(" ");
                            if (isNumeric(array[0]))
                                total_action_value[0] = Integer.valueOf(array[0]);
                            if (isNumeric(array[1]))
                                last_action_time[0] = Long.parseLong(array[1]);
                        }
                        // The counter key holds "count timestamp". A new hit counts toward the
                        // same run while the stored timestamp plus the interval in minutes is
                        // still after startTime. For example, stored 1000 with interval "5" gives
                        // 1300, so a startTime of 1200 increments the count. Because the stored
                        // timestamp is startTime itself, any positive interval always increments
                        // within one process. A non-numeric interval throws here and the whole
                        // call ends in the catch.
                        next_event_time[0] = last_action_time[0] + Integer.valueOf(action_time_interval) * secondsPerMinute;
                        if (next_event_time[0] > startTime) {
                            total_action_value[0]++;
                            editor.putString("eventcounter_" + app_id + "_" + action_label, total_action_value[0] + " " + startTime);
                            editor.apply();
                        } else {
                            total_action_value[0] = 1;
                            editor.putString("eventcounter_" + app_id + "_" + action_label, total_action_value[0] + " " + startTime);
                            editor.apply();
                        }
                        // The label is written and the request sent only when the count equals
                        // action_count exactly. Later hits that push the count past it do not fire
                        // again until the count resets to 1.
                        if (total_action_value[0].equals(Integer.valueOf(action_count))) {
                            editor.putString("wis_l_" + app_id, action_value + " " + action_time);

                            sendRequest(url);

                            new CookieTracker(currentActivity).runFunctions("A", params);

                            createCustomEvents("wis_label_" + app_id);

                            editor.apply();
                        }
                    }
                }
            } else if (eventAction.equals("d")) {
                // Deleting the label sends the request only if a label was stored. A draft ("1")
                // sends it even without one, and removes nothing.
                if (schannelprefs.getString("wis_l_" + app_id, null) != null) {
                    editor.remove("wis_l_" + app_id);
                    editor.apply();

                    sendRequest(url);

                    new CookieTracker(currentActivity).runFunctions("A", params);

                    createCustomEvents("wis_label_" + app_id);
                } else if (isDraft.equals("1")) {

                    sendRequest(url);

                    new CookieTracker(currentActivity).runFunctions("A", params);

                    createCustomEvents("wis_label_" + app_id);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /*******
     * This function checks whether the notifications are enabled from the OS settings.
     */

    public static boolean areNotificationsEnabled(Context context) {
        // A null context gives false rather than throwing.
        if (context == null) return false;
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }


    /*****
     *
     * This function checks whether the group is already being shown.
     * @return false if the group was already shown on this page view
     */
    public static boolean checkShowOncePerPageview(JSONObject params) {

        try {
            String soo = getStringOrDefault("", "soo", "0", params);
            String groupname = getStringOrDefault("", "gn", "", params);

            // lastGroupName starts empty and is static. With soo "1" and no gn, this returns false
            // even on the first call. Any call that is not blocked records its group, whatever soo
            // is, so a later soo "1" call for the same group is refused.
            if (soo.equals("1") && lastGroupName.equals(groupname)) {
                CookieTracker.logPreferences(prefs, "show once per pageview. group name : " + groupname + " .return.");
                return false;
            } else {
                lastGroupName = groupname;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return true;
    }

    /**
     * This function determines whether the current device has a large or extra-large screen.
     */
    protected static boolean isTabletLayout(Context context) {
        if (context == null) return false;
        // Screen layout size 4 is Configuration.SCREENLAYOUT_SIZE_XLARGE.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);

        return xlarge || large;
    }

    /**
     * Collects the string form of the view and of all its descendants; each child is
     * also added with its id after a "!".
     */
    protected static ArrayList<String> collectViewHierarchy(View v, String indent, ArrayList<String> list) {
        try {
            list.add(v.toString());
            if (v instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) v;
                // Each child's subtree is added first, followed by the child again with "!" and
                // its id. Every descendant therefore appears twice in the list.
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    collectViewHierarchy(child, indent + " ", list);

                    list.add(group.getChildAt(i).toString() + "!" + group.getChildAt(i).getId());

                }
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
        return list;
    }

    private static void clearCustomEventPrefs() {
        try {
            if (prefs == null) {
                return;
            }
            CookieTracker.logPreferences(prefs, "clean up custom events.");
            // Every key with one of these four prefixes is removed, each through its own editor
            // and apply.
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                if (entry.getKey().startsWith("wiso.custom.events_")) {
                    // Remove
                    prefs.edit().remove(entry.getKey()).apply();
                } else if (entry.getKey().startsWith("add_lbl")) {
                    // Remove
                    prefs.edit().remove(entry.getKey()).apply();
                } else if (entry.getKey().startsWith("add_act")) {
                    // Remove
                    prefs.edit().remove(entry.getKey()).apply();
                } else if (entry.getKey().startsWith("ui_sb")) {
                    // Remove
                    prefs.edit().remove(entry.getKey()).apply();
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            if (prefs != null) {
                CookieTracker.logPreferences(prefs, "clean up custom events failed.");
            }
        }
    }

    /****
     *
     *This function checks the push enable setting in the stored defaults.
     **/
    protected static boolean isPushEnabled(Context context) {
        boolean push_enable = false;
        try {
            SharedPreferences defaultsPrefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            String _enablePush = defaultsPrefs.getString("_enable_push", "");
            // Only the exact string "1" enables push. A missing value or a null context gives
            // false.
            if (_enablePush.equals("1")) {
                push_enable = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return push_enable;
    }

    protected static void runTracking(Activity host, String match, JSONObject params, Bitmap bmpImage) {
        try {

            CookieTracker.logPreferences(prefs, "cookies called.");
            JSONObject run_params = WisTracker.getChildObject(params, "run");
            String run_project_val = "", run_function = "";
            CookieTracker cookieTracker = new CookieTracker(host);
            // The "I" functions run before any run_function or tracking request.
            cookieTracker.runFunctions("I", params);

            if (run_params != null) {

                run_function = getStringOrDefault("", "run_function", "", run_params);
                String run_parameter = getStringOrDefault("", "run_parameter", "", run_params);
                run_project_val = getStringOrDefault("", "run_class", "", run_params);
                // When no run_class is given, the function is looked up on the host activity's own
                // class.
                if (run_project_val.equals("")) {
                    run_project_val = host.getLocalClassName();
                }
                try {
                    // The parameter is stored under the key spelled "run_paramater", and readers
                    // must use that same spelling.
                    if (!run_parameter.equals(""))
                        params.put("run_paramater", run_parameter);
                } catch (JSONException e) {
                    e.getMessage();
                }
            }
            if (isScreenAllowed(run_project_val, run_function)) {
                invokeClassMethod(host, run_function, params, run_project_val);
            }
            String cls_delay = getStringOrDefault("", "clsde", "0", params);
            String stc = getStringOrDefault("0", "sckie", "0", params);
            String impression_cookie = getStringOrDefault("1", "ickie", "1", params);
            String clcend = getStringOrDefault("0", "ccend", "0", params);
            String raf_rcend = getStringOrDefault("", "rcend", "0", params);
            String icend = getStringOrDefault("60", "icend", cstTimeoutInterval, params);
            String clicend = getStringOrDefault("1440", "clcend", clickWindowMinutes, params);
            String clickid = getStringOrDefault("1", "clickid", "1", params);
            String z_bid = getStringOrDefault("0", "zbid", "0", params);

            String cend = getStringOrDefault("0", "cend", clickWindowMinutes, params);
            String zid = getStringOrDefault("0", "zid", "0", params);
            String stc_value = getStringOrDefault("0", "stc", "0", params);
            String test = getStringOrDefault("0", "cws", "0", params);
            String raf_c = getStringOrDefault("", "rckie", "0", params);

            String iwiscmmtyp = getStringOrDefault("0", "iwiscmmtyp", "0", params);
            String iwiscmmdelay = getStringOrDefault("0", "iwiscmmdelay", "0", params);
            String iwiscmmid = getStringOrDefault("0", "iwiscmmid", "0", params);

            String vwiscmmtyp = getStringOrDefault("0", "vwiscmmtyp", "0", params);
            String vwiscmmdelay = getStringOrDefault("0", "vwiscmmdelay", "0", params);
            String vwiscmmid = getStringOrDefault("0", "vwiscmmid", "0", params);
            String device_identifier = getStringOrDefault("", "di", "", params);
            String device_token = getStringOrDefault("", "at", "", params);
            String selector_class = getStringOrDefault("", "slc", "", params);

            String bvw = getStringOrDefault("", "bvw", "0", params);
            String spid = getStringOrDefault("", "spid", "0", params);
            getStringOrDefault("", "bc", "", params);


            DisplayMetrics displayMetrics = new DisplayMetrics();
            host.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            Map<String, String> data_params = new HashMap<>();
            data_params.put("di", device_identifier);
            data_params.put("at", device_token);
            data_params.put("zbid", z_bid);
            data_params.put("r", startTime.toString());
            // Any non-zero number, or any non-numeric text, marks the request as bulkview. For
            // example, "abc" counts but "00" does not.
            if ((isNumeric(bvw) && Integer.parseInt(bvw) != 0) || (!isNumeric(bvw) && !bvw.equals("0"))) {
                data_params.put("wiscfrom", "bulkview");
            }
            if (isNumeric(spid) && Integer.parseInt(spid) > 0) {
                data_params.put("spid", spid);
            }

            if (test.equals("1")) {
                data_params.put("a", "w");

                // View-side values take priority over impression-side ones, chosen separately for
                // type and for id. Only positive numbers are sent.
                if (isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0) //hierarchy 1 = view
                {
                    data_params.put("wiscmmtyp", vwiscmmtyp);
                } else if (isNumeric(iwiscmmtyp) && Integer.parseInt(iwiscmmtyp) > 0) //hierarchy 2 = impression
                {
                    data_params.put("wiscmmtyp", iwiscmmtyp);
                }

                if (isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0) //hierarchy 1 = view
                {
                    data_params.put("wiscmmid", vwiscmmid);
                } else if (isNumeric(iwiscmmid) && Integer.parseInt(iwiscmmid) > 0) //hierarchy 2 = impression
                {
                    data_params.put("wiscmmid", iwiscmmid);
                }


                // When either a type or an id was chosen, the view-side delay is sent.
                if (data_params.get("wiscmmtyp") != null || data_params.get("wiscmmid") != null) {
                    data_params.put("wiscmmdelay", vwiscmmdelay);

                } else if (data_params.get("wiscmmtyp") != null || data_params.get("wiscmmid") != null) {
                    data_params.put("wiscmmdelay", iwiscmmdelay);
                }

                String url = buildUrl("track", data_params, host);

                // For the aich, aini and aint matches, nothing is sent or invoked unless the
                // selector view is present. Other matches always proceed.
                if (!(match.equals("aich") || match.equals("aini") || match.equals("aint")) || isViewPresent(host, selector_class)) {

                    if (!url.equals("")) sendRequest(url);

                    if (isScreenAllowed(host.getLocalClassName(), clickUrl)) {
                        invokeClassMethod(host, clickUrl, params, host.getLocalClassName());
                    }

                    if (isScreenAllowed(host.getLocalClassName(), pendingFunctionAlt)) {
                        invokeClassMethod(host, pendingFunctionAlt, params, host.getLocalClassName());
                    }
                }

            } else if (test.equals("0")) {
                data_params.put("a", "v");
                data_params.put("wiscmmdelay", vwiscmmdelay);

                if (isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0) //hierarchy 1 = view
                {
                    data_params.put("wiscmmtyp", vwiscmmtyp);
                }

                if (isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0) //hierarchy 1 = view
                {
                    data_params.put("wiscmmid", vwiscmmid);
                }


                String url = buildUrl("track", data_params, host);

                // In the view branch only the aich match depends on the selector view. A cws value
                // other than "0" or "1" sends no request at all.
                if (!match.equals("aich") || isViewPresent(host, selector_class)) {

                    if (!url.equals("")) sendRequest(url);

                    if (isScreenAllowed(host.getLocalClassName(), pendingFunctionAlt)) {
                        invokeClassMethod(host, pendingFunctionAlt, params, host.getLocalClassName());
                    }
                }
            }


            /*****   expire time for the show and read cookies *****/
            long expire_time = 0;
            if (clcend != null && !clcend.equals("0")) {
                if (isNumeric(clcend))
                    expire_time = startTime + (Long.parseLong(clcend) * secondsPerMinute);
            } else if (isNumeric(cend) && isNumeric(clickWindowMinutes)) {
                // With no click window, the show cookie lasts cend plus clickWindowMinutes. With
                // cend "0" and the default "1440", that is startTime + 86400. A non-zero but
                // non-numeric clcend leaves expire_time at 0.
                expire_time = startTime + (Long.parseLong(cend) * secondsPerMinute) + (Long.parseLong(clickWindowMinutes) * secondsPerMinute);
            }

            if (stc_value.equals("1") || stc.equals("1") || stc.equals("true") || stc.equals(String.valueOf(1))) {
                // caching show cookie
                saveTimestamp("wis_s_", zid, z_bid, expire_time, prefsEditor);
            }

            if (raf_c.equals("1")) {

                // caching read cookie
                if (raf_rcend != null && !raf_rcend.equals("0") && isNumeric(raf_rcend)) {
                    long read_expire_time;
                    // A non-zero numeric rcend gives the read cookie its own lifetime. For
                    // example, "30" is startTime + 1800. Otherwise it shares the show cookie's
                    // expiry.
                    read_expire_time = startTime + (Long.parseLong(raf_rcend) * secondsPerMinute);
                    saveTimestamp("wis_r_", z_bid, "1", read_expire_time, prefsEditor);
                } else {
                    saveTimestamp("wis_r_", z_bid, "1", expire_time, prefsEditor);
                }

            }


            // Defaults to cstTimeoutInterval "60" minutes, which is startTime + 3600.
            long inpressioncookie_expire_time = 0;
            if (icend != null && !icend.equals("0")) {
                if (isNumeric(icend))
                    inpressioncookie_expire_time = startTime + (Long.parseLong(icend) * secondsPerMinute);
            } else if (isNumeric(cstTimeoutInterval)) {
                inpressioncookie_expire_time = startTime + (Long.parseLong(cstTimeoutInterval) * secondsPerMinute);
            }
            long total_expire_time = 0;
            if (isNumeric(cend)) {
                if (isNumeric(icend) && isNumeric(clicend)) {
                    int iend = Integer.parseInt(icend);
                    int clend = Integer.parseInt(clicend);
                    int delay = Math.max(iend, clend);
                    // Total window for the Z value: the longer of the impression and click
                    // windows, plus cend, in minutes. For example, icend "60", clicend "1440" and
                    // cend "0" give startTime + 86400. The product is int arithmetic, so minute
                    // values must stay below about 35.7 million.
                    total_expire_time = startTime + (delay * secondsPerMinute) + (Long.parseLong(cend) * secondsPerMinute);
                } else {
                    total_expire_time = startTime + (1440 * secondsPerMinute) + (Long.parseLong(cend) * secondsPerMinute);
                }
            } else {
                if (isNumeric(icend) && isNumeric(clicend)) {
                    int iend = Integer.parseInt(icend);
                    int clend = Integer.parseInt(clicend);
                    int delay = Math.max(iend, clend);
                    total_expire_time = startTime + (delay * secondsPerMinute);
                } else {
                    total_expire_time = startTime + (1440 * secondsPerMinute);
                }
            }

            if (!impression_cookie.equals("false") && !impression_cookie.equals("0")) {

                saveTimestamp("wis_i_", zid, z_bid, inpressioncookie_expire_time, prefsEditor);

                if (!WisTracker.containsWisValue(z_bid, clickid, "I", prefs) && !WisTracker.containsWisValue(z_bid, clickid, "V", prefs)) {
                    WisTracker.updateZValue(z_bid, clickid, total_expire_time, "I,V", prefs);

                }

            }
            WisTracker.showBanner(host, match, params, bmpImage);

            if (WisTracker.isNumeric(cls_delay)) {
                // clsde is given in seconds and converted to milliseconds for the timer, so "15"
                // becomes "15000".
                cls_delay = String.valueOf(Long.parseLong(cls_delay) * 1000);
            }

            createCustomEvents("wis_impression_" + z_bid);

            if (!cls_delay.equals("0") && WisTracker.isNumeric(cls_delay)) {
                timer = new Timer();
                // The Timer callback runs off the main thread, so removing the banners is posted
                // back to the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        host.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each banner is removed in its own try, so a failure with the
                                // popup does not stop the webview banner from being removed.
                                // bannerCount increases even when neither banner was found.
                                try {
                                    if (host.findViewById(ViewIds.popupBanner) != null) {
                                        View popupView = host.findViewById(ViewIds.popupBanner);
                                        ((ViewGroup) popupView.getParent()).removeView(popupView);
                                        CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                    }
                                } catch (Exception ex) {
                                    CookieTracker.logPreferences(prefs, "popup banner not found");

                                }
                                try {
                                    if (host.findViewById(ViewIds.webviewBanner) != null) {
                                        View wb = host.findViewById(ViewIds.webviewBanner);
                                        ((ViewGroup) wb.getParent()).removeView(wb);
                                        CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                                    }
                                } catch (Exception ex) {
                                    CookieTracker.logPreferences(prefs, "webview banner not found");
                                }
                                bannerCount = bannerCount + 1;
                            }
                        });

                    }
                }, Long.parseLong(cls_delay));

            }

        } catch (Exception e) {
            CookieTracker.logPreferences(prefs, "cookies failed. error : " + e.getMessage());
            e.getMessage();
        }

    }

}
