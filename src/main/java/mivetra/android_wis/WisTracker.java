package mivetra.android_wis;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TreeSet;

import res.LayoutIds;
import res.ViewIds;
import toolbox.ImageRequest;
import toolbox.Volley;
import org.json.JSONObject;

import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

public class WisTracker {

    protected static String cstTimeoutInterval = "60";

    protected static Map<String, Map<String, String>> cache;

    protected static ArrayList<String> eventKeys;

    public static boolean enabled = false;

    public interface DeepLinkListener {

        void onDeepLink(Uri url, Bundle data);

    }

    protected interface BottomListener {

        void onBottom();

    }

    protected interface FinishCallback {

        void onFinish();

    }

    protected interface ClickCallback {

        void onClick2();

    }

    protected interface BannerCallback {

        void onBannerShown();

    }

    protected interface PageDownUpCallback {

        void onReady();

    }

    protected interface CloseCallback {

        void onClose();

    }

    protected static BottomListener bannerListener;

    protected static PageDownUpCallback impressionListener;


    protected static BannerCallback pageListener;

    protected static CloseCallback scrollListener;

    protected static ClickCallback clickCallback;

    protected static FinishCallback errorListener;

    protected static String lastAction = "";
    protected static String clickWindowMinutes = "1440";
    protected static SharedPreferences prefs;
    protected static SharedPreferences cachePrefs;
    protected static SharedPreferences.Editor prefsEditor;
    protected static String baseUrl = "//stats.example/";
    protected static String sessionId = "";
    protected static String appId = "0";
    protected static Integer secondsPerMinute = 60;
    protected static String defaultDelay = "10";
    protected static String batchSize = "0";
    protected static String defaultRepeatLimit = "10";
    protected static String defaultRetryCount = "3";
    protected static Long startTime = new Date().getTime() / 1000;
    protected static Activity currentActivity = null;
    protected static String pendingFunction = "";
    protected static String clickUrl = "";

    protected static String enterEvent = "";
    protected static String pendingFunctionAlt = "";
    protected static String exitEvent = "";
    protected static String gaParams = "";

    protected static String customParams = "";

    protected static Map<String, String> extraParams = null;

    private static boolean initialized = false;

    static ArrayList<String> pendingEventIds = new ArrayList<>();

    static int bannerCount = 0;
    protected static int clickCount = 0;


    private static Timer refreshTimer = null;
    private static Timer timer = null;
    protected static RequestQueue requestQueue = null;
    protected static String defaultOpacity = "0";
    protected static List<String> queuedValues = new ArrayList<>();
    protected static List<String> handledValues = new ArrayList<>();
    protected static int requestTimeout = 13000;
    private static String separator = ".";

    private DeepLinkListener callback;
    private List<String> pendingKeys = new ArrayList<>();

    private static String pendingPrefix = "";
    /*
     * Initializes the tracker.
     */
    public WisTracker(String base, String session, String app) {


        baseUrl = base;
        if (!isNumeric(session) && session.contains("-")) {
            session = session.substring(session.indexOf("-") + 1);
        }
        sessionId = session;
        appId = app;
        new StringBuilder().append("new tracker instance created with --> s : ").append(session);


    }

    private static void showNotification(final NotificationManager nm, final NotificationCompat.Builder builder, final Context ctx, String text, String picUrl, String ch, String color, final int notification_id) {
        try {
//Create an object of remote view class, you have to pass application's package and the layout you have to show in notification.
            RemoteViews rv = new RemoteViews(ctx.getApplicationContext().getPackageName(), LayoutIds.notificationLayout);
            // Show the downloaded image
            Bitmap b = downloadBitmap(picUrl);
            rv.setImageViewBitmap(ViewIds.notificationImage, b);
            NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(ctx.getApplicationContext(), ch)
                    .w(getPushIcon(ctx))
                    .k(text)
                    .B(NotificationCompat.PRIORITY_DEFAULT);
            try {
                if (!color.equals("")) {
                    summaryBuilder.h(Color.parseColor(color));
                }
            } catch (Exception e) {
                e.getMessage();
            }

            NotificationCompat.Builder builder2 =
                    builder.B(NotificationCompat.PRIORITY_DEFAULT).l(rv);
            builder2.setPublicVersion(summaryBuilder.b());
            nm.notify(notification_id, builder2.b());

        } catch (Exception e) {
            e.getMessage();
        }
    }


    protected static void trackPage(Context ctx, String id) {
        if (isInboxEnabled(ctx)) {
            MessageStore.markMessageRead(ctx, id);
        }


    }


    private static void showBitmapNotification(final NotificationManager nm, final NotificationCompat.Builder builder, String title, String message, String picUrl, final Context ctx, final int notification_id) {
        try {
            final NotificationCompat.Builder builder2 = builder;
            final NotificationManager nm2 = nm;
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(ctx);
            }
            if (!title.equals("")) {
                builder2.k(title);
            }
            if (!message.equals("")) {
                builder2.j(message);
                builder2.setStyle(new NotificationCompat.BigTextStyle().h(message));
            }
            ImageRequest ir = new ImageRequest(picUrl, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap response) {
                    if (response != null) {
                        builder2.setLargeIcon(response);
                        builder2.setStyle(new NotificationCompat.BigPictureStyle().i(response).h(null));

                        nm2.notify(notification_id, builder2.b());
                    }
                }
            }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
//if return bitmap is error, display notification
                    nm2.notify(notification_id, builder2.b());
                }
            });
            requestQueue.add(ir);
        } catch (Exception e) {
            e.getMessage();
        }

    }


    protected static void createCustomEvents(String bpf) {
        try {
            CookieTracker.logPreferences(prefs, "create custom event called. event name : " + bpf);
            if (prefs.getStringSet("wiso.custom.events_" + bpf, new LinkedHashSet<String>()) != null) {
                Set<String> listn = prefs.getStringSet("wiso.custom.events_" + bpf, new LinkedHashSet<String>());

                final Set<String> ts = new TreeSet<String>();
                ts.addAll(listn);
                JSONObject obj = new JSONObject();
                for (final String en : ts) {
                    try {
                        obj = new JSONObject(prefs.getString(en, null));

                    } catch (Exception e) {
                        continue;
                    }
                    if (en.startsWith("ui_sb_")) {

                        final String shareCount = getStringOrDefault("99999", "shCnt", "99999", obj);
                        final String uniqueViews = getStringOrDefault("", "uvp", "", obj);
                        final String zBannerId = getStringOrDefault("0", "zbid", "0", obj);


                        String imageUrl = getStringOrDefault("", "img", "", obj);
                        if (imageUrl.startsWith("//")) {
                            imageUrl = "https:" + imageUrl;
                        }
                        final JSONObject objFinal = obj;


                        ImageRequest req = new ImageRequest(imageUrl, new Response.Listener<Bitmap>() {
                            @Override
                            public void onResponse(Bitmap response) {
                                tryShow(uniqueViews, zBannerId, shareCount, currentActivity, objFinal, prefs, response);


                            }
                        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                tryShow(uniqueViews, zBannerId, shareCount, currentActivity, objFinal, prefs, null);


                            }
                        });

                        requestQueue.add(req);

                        if (!getStringOrDefault("", "bsc", "", obj).equals("aich")) {
                            prefs.edit().remove("wiso.custom.events_" + bpf).apply();
                        }

                    }

                    if (en.startsWith("add_act_")) {

                        final String idd = getStringOrDefault("", "id", "", obj);
                        final String lzbdf = getStringOrDefault("", "lzbid", "", obj);
                        final String evd = getStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", obj);
                        getStringOrDefault("", "ce", "", obj);
                        final String vf = getStringOrDefault("1", "v", "1", obj);
                        final String lod = getStringOrDefault("", "lv", "", obj);

                        final String topy = getStringOrDefault("", "to", "0", obj);
                        final String latry = getStringOrDefault("", "lto", "", obj);
                        final String ptypy = getStringOrDefault("", "pt", "", obj);
                        final String pp_dat = getStringOrDefault("", "di", "", obj);
                        final String trid = getStringOrDefault("", "trid", "", obj);
                        final String wiscmmtyp = getStringOrDefault("", "wiscmmtyp", "", obj);
                        final String wis_cmm_delay = getStringOrDefault("", "wiscmmdelay", "", obj);
                        final String wiscmmid = getStringOrDefault("", "wiscmmid", "", obj);
                        final String at = getStringOrDefault("", "at", "", obj);
                        final String bvw = getStringOrDefault("", "bvw", "0", obj);
                        final String spid = getStringOrDefault("", "_spid", "0", obj);
                        final String spid_fallback = getStringOrDefault("", "_spidf", "0", obj);
                        getStringOrDefault("", "_spiid", "0", obj);
                        final String an = getStringOrDefault("", "n", "", obj);


                        long cr = Integer.valueOf(latry) * secondsPerMinute + startTime;
                        Map<String, String> lzbid_map = getPrefsWithPrefix("wis_lzbid", prefs);
                        Map<String, String> cp_map = getPrefsWithPrefix("wis_c_", prefs);
                        Map<String, String> ip_map = getPrefsWithPrefix("wis_i_", prefs);

                        String v_camp = "";
                        if (lzbdf.equals("1")) {
                            for (Map.Entry<String, String> entry : lzbid_map.entrySet()) {
                                if (entry.getValue().contains(":")) {
                                    v_camp += entry.getValue() + ",";
                                } else {
                                    v_camp += entry.getValue() + ":1,";
                                }

                            }
                        } else {
                            for (Map.Entry<String, String> entry : cp_map.entrySet()) {
                                String ky = entry.getKey();
                                ky = ky.replace("wis_c_", "");
                                if (entry.getValue().contains(":")) {
                                    v_camp += entry.getValue() + ",";
                                } else {
                                    v_camp += ky + ":" + entry.getValue() + ",";
                                }


                            }

                        }
                        if (!v_camp.equals("")) {
                            v_camp = v_camp.substring(0, v_camp.length() - 1);
                        }
                        String v_items = "";
                        for (Map.Entry<String, String> entry : ip_map.entrySet()) {
                            v_items += entry.getValue() + ",";


                        }
                        if (!v_items.equals("")) {
                            v_items = v_items.substring(0, v_items.length() - 1);
                        }

                        Map<String, String> m = new HashMap<>();
                        m.put("vzbid", v_items);
                        m.put("a", "a");
                        m.put("at", at);
                        m.put("aid", idd);
                        m.put("di", pp_dat);
                        m.put("trid", trid);
                        m.put("r", startTime.toString());
                        m.put("zbid", v_camp);
                        m.put("wiscmmdelay", wis_cmm_delay);
                        m.put("aname", an);
                        if (isNumeric(bvw)) {
                            if (Integer.parseInt(bvw) != 0) {
                                m.put("wiscfrom", "bulkview");
                            }
                        } else {
                            if (!bvw.equals("0")) {
                                m.put("wiscfrom", "bulkview");
                            }
                        }

                        if (isNumeric(spid)) {
                            if (Integer.parseInt(spid) > 0) {
                                m.put("_spid", spid);
                                if (extraParams.get(spid_fallback) != null) {
                                    m.put("_spiid", extraParams.get(spid_fallback));
                                }
                            }
                        }

                        if (isNumeric(wiscmmtyp)) {
                            if (Integer.parseInt(wiscmmtyp) > 0) {
                                m.put("wiscmmtyp", wiscmmtyp);

                            }
                        }
                        if (isNumeric(wiscmmid)) {
                            if (Integer.parseInt(wiscmmid) > 0) {
                                m.put("wiscmmid", wiscmmid);

                                if (prefs.getString("wissubstype", null) != null) {
                                    m.put("wissubstype", prefs.getString("wissubstype", null));
                                }

                            }
                        }

                        handleEvent(evd, pp_dat, ptypy, vf, idd, topy, lod, cr, currentActivity != null ? buildUrl("track", m, currentActivity) : "", prefs, currentActivity, obj);
                        prefs.edit().remove("wiso.custom.events_" + bpf).apply();


                    }
                    if (en.startsWith("add_lbl_")) {
                        final String idd = getStringOrDefault("", "id", "", obj);
                        final String lzbdf = getStringOrDefault("", "lzbid", "", obj);
                        final String evd = getStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", obj);
                        getStringOrDefault("", "ce", "", obj);
                        final String vf = getStringOrDefault("1", "v", "1", obj);
                        final String lod = getStringOrDefault("", "lv", "", obj);
                        final String topy = getStringOrDefault("", "to", "0", obj);
                        final String latry = getStringOrDefault("", "lto", "", obj);
                        final String ptypy = getStringOrDefault("", "pt", "", obj);
                        final String pp_dat = getStringOrDefault("", "di", "", obj);
                        final String wiscmmtyp = getStringOrDefault("", "wiscmmtyp", "", obj);
                        final String wis_cmm_delay = getStringOrDefault("", "wiscmmdelay", "", obj);
                        final String wiscmmid = getStringOrDefault("", "wiscmmid", "", obj);
                        final String trid = getStringOrDefault("", "trid", "", obj);
                        final String bvw = getStringOrDefault("", "bvw", "0", obj);
                        final String spid = getStringOrDefault("", "_spid", "0", obj);
                        final String spid_fallback = getStringOrDefault("", "_spidf", "0", obj);
                        final String at = getStringOrDefault("", "at", "", obj);
                        final String an = getStringOrDefault("", "n", "", obj);
                        final String nn = getStringOrDefault(an, "ilcc", "0", obj);


                        long cr = Integer.valueOf(latry) * secondsPerMinute + startTime;
                        Map<String, String> lzbid_map = getPrefsWithPrefix("wis_lzbid", prefs);
                        Map<String, String> cp_map = getPrefsWithPrefix("wis_c_", prefs);
                        Map<String, String> ip_map = getPrefsWithPrefix("wis_i_", prefs);

                        String v_camp = "";
                        if (lzbdf.equals("1")) {
                            for (Map.Entry<String, String> entry : lzbid_map.entrySet()) {
                                if (entry.getValue().contains(":")) {
                                    v_camp += entry.getValue() + ",";
                                } else {
                                    v_camp += entry.getValue() + ":1,";
                                }

                            }
                        } else {
                            for (Map.Entry<String, String> entry : cp_map.entrySet()) {
                                String ky = entry.getKey();
                                ky = ky.replace("wis_c_", "");
                                if (entry.getValue().contains(":")) {
                                    v_camp += entry.getValue() + ",";
                                } else {
                                    v_camp += ky + ":" + entry.getValue() + ",";
                                }


                            }

                        }
                        if (!v_camp.equals("")) {
                            v_camp = v_camp.substring(0, v_camp.length() - 1);
                        }
                        String v_items = "";
                        for (Map.Entry<String, String> entry : ip_map.entrySet()) {
                            v_items += entry.getValue() + ",";


                        }
                        if (!v_items.equals("")) {
                            v_items = v_items.substring(0, v_items.length() - 1);
                        }

                        Map<String, String> m = new HashMap<>();
                        m.put("vzbid", v_items);
                        m.put("a", "a");
                        m.put("at", at);
                        m.put("aid", idd);
                        m.put("di", pp_dat);
                        m.put("trid", trid);
                        m.put("r", startTime.toString());
                        m.put("zbid", v_camp);
                        m.put("wiscmmdelay", wis_cmm_delay);
                        m.put("aname", an);
                        if (isNumeric(bvw)) {
                            if (Integer.parseInt(bvw) != 0) {
                                m.put("wiscfrom", "bulkview");
                            }
                        } else {
                            if (!bvw.equals("0")) {
                                m.put("wiscfrom", "bulkview");
                            }
                        }

                        if (isNumeric(spid)) {

                            if (Integer.parseInt(spid) > 0) {
                                m.put("_spid", spid);
                                if (extraParams.get(spid_fallback) != null) {
                                    m.put("_spiid", extraParams.get(spid_fallback));
                                }
                            }
                        }

                        if (isNumeric(wiscmmtyp)) {

                            if (Integer.parseInt(wiscmmtyp) > 0) {
                                m.put("wiscmmtyp", wiscmmtyp);

                            }
                        }
                        if (isNumeric(wiscmmid)) {

                            if (Integer.parseInt(wiscmmid) > 0) {
                                m.put("wiscmmid", wiscmmid);

                                if (prefs.getString("wissubstype", null) != null) {
                                    m.put("wissubstype", prefs.getString("wissubstype", null));
                                }

                            }
                        }

                        String url = currentActivity != null ? buildUrl("track", m, currentActivity) : "";

                        trackEventCounter(evd, pp_dat, ptypy, vf, idd, lod, topy, cr, prefs, url, nn, obj);
                        prefs.edit().remove("wiso.custom.events_" + bpf).apply();


                    }

                }


            }
        } catch (Exception e) {

            e.getMessage();

            CookieTracker.logPreferences(prefs, "create custom event failed. error: " + e.getMessage());

        }
    }


    protected static void watchOrientation(final Activity activity, final String content, final JSONObject data, final Bitmap image) {
        try {

            OrientationEventListener myOrientationEventListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
                int lastRotation = 0;

                @Override
                public void onOrientationChanged(int arg0) {
                    int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                    if (lastRotation == rotation) {
                        return;
                    }
                    lastRotation = rotation;

                    //Show popup at this point
                    if (bannerCount < 1) {
                        try {
                            if (activity.findViewById(ViewIds.popupBanner) != null) {
                                View vf = activity.findViewById(ViewIds.popupBanner);
                                ViewGroup pp = (ViewGroup) vf.getParent();
                                pp.removeView(vf);
                                CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                            }


                        } catch (Exception ee) {
                            CookieTracker.logPreferences(prefs, "popup banner not found");
                        }
                        try {
                            if (activity.findViewById(ViewIds.webviewBanner) != null) {
                                View vf = activity.findViewById(ViewIds.webviewBanner);
                                ViewGroup pp = (ViewGroup) vf.getParent();
                                pp.removeView(vf);
                                CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                            }


                        } catch (Exception ee) {
                            CookieTracker.logPreferences(prefs, "webview banner not found");
                        }

                        showBanner(activity, content, data, image);

                    }


                }


            };


            if (myOrientationEventListener.canDetectOrientation()) {
                myOrientationEventListener.enable();
            } else {
                myOrientationEventListener.disable();
            }


        } catch (Exception e) {
            e.getMessage();
        }
    }

    protected static ViewGroup findViewGroupContaining(View itemView, String code,
                                                       ArrayList<String> allChildrenViews, String title, String id) {
        ViewGroup a = null;
        try {
            View found = null;
            if (itemView instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) itemView;
                // search the children recursively for a child whose description contains both id and title
                for (int i = 0; i < g.getChildCount(); i++) {

                    found = findViewGroupContaining(g.getChildAt(i),
                            code + " ", allChildrenViews, title, id);

                    if (found != null)
                        break;

                    if (g.getChildAt(i).toString().contains(id) &&
                            g.getChildAt(i).toString().contains(title)
                    ) {
                        found = g.getChildAt(i);
                        break;
                    }

                }
            }
            a = (ViewGroup) found;
        } catch (Exception ev) {
            ev.getMessage();
        }
        return a;
    }

    protected static View findScrollContainer(View itemView, String code,
                                              ArrayList<String> allChildrenViews) {
        View a = null;
        try {

            ViewGroup g;
            View searchView;
            if (itemView instanceof ViewGroup) {
                g = (ViewGroup) itemView;
                // search the children recursively for the first scroll container
                for (int i = 0; i < g.getChildCount(); i++) {
                    searchView = findScrollContainer(g.getChildAt(i),
                            code + " ", allChildrenViews);
                    if (searchView != null)
                        return searchView;

                    if (((ViewGroup) itemView).getChildAt(i).isScrollContainer()) {

                        return ((ViewGroup) itemView).getChildAt(i);

                    }

                }


            }
        } catch (Exception e) {
            e.getMessage();
        }
        return a;
    }

    private static String buildBannerHtml(JSONObject data) {

        getStringOrDefault("", "zbid", "", data);
        String content = getStringOrDefault("", "cap", "", data);
        String linkFiles = getStringOrDefault("", "lf", "", data);
        String cssContent = getStringOrDefault("", "ccss", "", data);
        String onView = getStringOrDefault("", "ev", "", data);
        String onView2 = getStringOrDefault("", "ev2", "", data);
        String onView3 = getStringOrDefault("", "ev3", "", data);
        String onLoad = getStringOrDefault("", "cbf", "", data);

//Get all remote url links
        StringBuilder column = new StringBuilder();
        column.append("<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"/>" +
                "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>");
        String[] urlArray = linkFiles.split("\\|");
        for (String s : urlArray) {

            if (s.contains("css")) {

                column.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"" + "https:" + s + "\" />");
            } else if (s.contains("js")) {

                column.append("<script type=\"text/javascript\" src=\"" + "https:" + s + "\"></script>");
            }
        }
        column.append("<style>" + cssContent + "</style>");
        String head = column.toString();
        String dh = "<!DOCTYPE html>" + "<html lang=\"en\">";

        dh += head;
        dh += "</head><body onclick=\"wis_app_webview_click.performClick();\">" + content;


        String e = "";
        if (onView.startsWith("function")) {
            e = "eval(" + onView + ");";
        } else if (!onView.equals("")) {
            e = "eval(function(){" + onView + "}());";
        }
        if (onView2.startsWith("function")) {
            e += "eval(" + onView2 + ");";
        } else if (!onView2.equals("")) {
            e += "eval(function(){" + onView2 + "}());";
        }
        if (onView3.startsWith("function")) {
            e += "eval(" + onView3 + ");";
        } else if (!onView3.equals("")) {
            e += "eval(function(){" + onView3 + "}());";
        }
        if (onLoad.startsWith("function")) {
            e += "(" + onLoad + "(banner_params));";
        } else if (!onLoad.equals("")) {
            e += "(function(){" + onLoad + "}(banner_params));";
        }
        String f = dh + "<script>var banner_params=" + data.toString() + ";var ev_func=function(){" + e + "};ev_func();</script></body>";
        f += "</html>";
        f = f.trim();
        try {
            if (prefs != null) {
                CookieTracker.logPreferences(prefs, "html content set");
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return f;
    }

}
