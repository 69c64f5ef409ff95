package mivetra.android_wis;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import android.content.pm.ResolveInfo;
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

import com.elrino.R;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Locale;
import java.util.Random;
import com.android.volley.toolbox.StringRequest;
import org.json.JSONException;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewTreeObserver;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.aaid.HmsInstanceId;
import org.json.JSONArray;
import android.app.PendingIntent;
import android.graphics.BitmapFactory;
import android.net.http.AndroidHttpClient;
import callback.ResponseCallback;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.TimerTask;
import java.util.regex.Pattern;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import android.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import java.lang.reflect.Constructor;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.content.ComponentName;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.content.res.Configuration;
import androidx.core.app.NotificationManagerCompat;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import java.util.UUID;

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
            RemoteViews rv = new RemoteViews(ctx.getApplicationContext().getPackageName(), R.layout.notificationLayout);
            // Show the downloaded image
            Bitmap b = downloadBitmap(picUrl);
            rv.setImageViewBitmap(R.id.notificationImage, b);
            NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(ctx.getApplicationContext(), ch)
                    .setSmallIcon(getPushIcon(ctx))
                    .setContentTitle(text)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            try {
                if (!color.equals("")) {
                    summaryBuilder.setColor(Color.parseColor(color));
                }
            } catch (Exception e) {
                e.getMessage();
            }

            NotificationCompat.Builder builder2 =
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT).setCustomContentView(rv);
            builder2.setPublicVersion(summaryBuilder.build());
            nm.notify(notification_id, builder2.build());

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
                builder2.setContentTitle(title);
            }
            if (!message.equals("")) {
                builder2.setContentText(message);
                builder2.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            }
            ImageRequest ir = new ImageRequest(picUrl, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap response) {
                    if (response != null) {
                        builder2.setLargeIcon(response);
                        builder2.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(response).bigLargeIcon((Bitmap) null));

                        nm2.notify(notification_id, builder2.build());
                    }
                }
            }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
//if return bitmap is error, display notification
                    nm2.notify(notification_id, builder2.build());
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
                            if (activity.findViewById(R.id.popupBanner) != null) {
                                View vf = activity.findViewById(R.id.popupBanner);
                                ViewGroup pp = (ViewGroup) vf.getParent();
                                pp.removeView(vf);
                                CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                            }


                        } catch (Exception ee) {
                            CookieTracker.logPreferences(prefs, "popup banner not found");
                        }
                        try {
                            if (activity.findViewById(R.id.webviewBanner) != null) {
                                View vf = activity.findViewById(R.id.webviewBanner);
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
    protected static String storedText = "";
    protected static String extraText = "";
    protected static Integer timeoutMillis = 60;
    private List<String> itemList = new ArrayList<>();

    protected static Bitmap toRoundedBitmap(Bitmap bitmap, float cornerRadius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#000000"));
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // SRC_IN keeps the source pixels only where the rounded rectangle was painted, so the
        // corners stay transparent. The mask must be drawn first. The black colour only supplies
        // the mask's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    protected static String appendParams(Map<String, String> params, String url) {
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Keys starting with "_" are kept local, except _spid and _spiid. Params are
                // appended in map iteration order, so their order in the query is not fixed.
                if (!entry.getKey().startsWith("_")) {
                    if (url.equals("")) {
                        url = url + encodeParam(entry.getKey(), entry.getValue());
                    } else {
                        url = url + encodeParam(entry.getKey(), entry.getValue());
                    }
                } else if (entry.getKey().equals("_spid") || entry.getKey().equals("_spiid")) {
                    if (url.equals("")) {
                        url = url + encodeParam(entry.getKey(), entry.getValue());
                    } else {
                        url = url + encodeParam(entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return url;
    }

    private static String stripDiacritics(String input) {
        String result = input;
        try {
            // Special characters and their ASCII replacements
            Map<String, String> diacriticsMap = new HashMap<>();
            diacriticsMap.put("Ä", "A");
            diacriticsMap.put("ä", "a");
            diacriticsMap.put("ß", "ss");
            diacriticsMap.put("ç", "c");
            diacriticsMap.put("Ç", "C");
            diacriticsMap.put("ğ", "g");
            diacriticsMap.put("Ğ", "G");
            diacriticsMap.put("ş", "s");
            diacriticsMap.put("Ş", "S");
            diacriticsMap.put("ü", "u");
            diacriticsMap.put("Ü", "U");
            diacriticsMap.put("ı", "i");
            diacriticsMap.put("İ", "I");
            diacriticsMap.put("Ö", "O");
            diacriticsMap.put("ö", "o");
            for (Map.Entry<String, String> entry : diacriticsMap.entrySet()) {
                // replaceAll treats each key as a regex. The keys are single literal characters,
                // so each call is a plain replacement.
                result = result.replaceAll(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    protected static String buildStoredParams(SharedPreferences sp) {
        String result = "";
        try {
            SharedPreferences.Editor editor = sp.edit();
            Map<String, ?> allEntries = sp.getAll();
            String UTMSource = sp.getString("_utm_source", "utm_source");
            String UTMMedium = sp.getString("_utm_medium", "utm_medium");
            String UTMCampaign = sp.getString("_utm_campaign", "utm_campaign");
            String UTMTerm = sp.getString("_utm_term", "utm_term");
            String UTMContent = sp.getString("_utm_content", "utm_content");
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                // UTM keys are matched by the names stored under "_utm_source" and the other
                // "_utm_" keys. When none is stored, the literal names such as "utm_source" are
                // used, so the matched keys can be changed without changing this code.
                if (entry.getKey().equals("uids") || entry.getKey().equals("wis_vstp") || entry.getKey().equals("cuid2") || entry.getKey().equals("wisparam") || entry.getKey().equals(UTMSource) || entry.getKey().equals(UTMMedium) || entry.getKey().equals(UTMCampaign) || entry.getKey().equals(UTMTerm) || entry.getKey().equals(UTMContent) || entry.getKey().equals("wisunregpush")) {
                    result = result + encodeParam(entry.getKey(), String.valueOf(entry.getValue()));
                } else if (entry.getKey().equals("wis_referral")) {
                    // The value is sent twice: raw under the "_2" name and encoded under its own
                    // name.
                    result = result + "&wis_referral_2=" + entry.getValue();
                    result = result + "&" + encodeParam("wis_referral", entry.getValue().toString());
                } else if (entry.getKey().equals("wis_referral_adjust")) {
                    result = result + "&wis_referral_adjust2=" + entry.getValue();
                    result = result + "&" + encodeParam("wis_referral_adjust", entry.getValue().toString());
                } else {
                    if (entry.getKey().startsWith("wis_") || entry.getKey().startsWith("app_wis")) {
                        if (!entry.getKey().contains("wis_token") && !entry.getKey().contains("wis_vstp")) {
                            // Stored as "<value> <expiry>"; expired entries are removed
                            if (entry.getValue().toString().contains(" ")) {
                                String[] entVal = entry.getValue().toString().split(" ");
                                long t = 0;
                                try {
                                    // An expiry that does not parse leaves t at 0, so the entry
                                    // counts as expired and is removed.
                                    t = Long.parseLong(entVal[1]);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                // The comparison is in seconds, against class-load time rather
                                // than the current clock.
                                if (t < startTime) {
                                    editor.remove(entry.getKey());
                                    editor.apply();
                                } else {
                                    result = result + encodeParam(entry.getKey(), entVal[0]);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    public static void handleClick(Context context, JSONObject details) {
        try {
            String clck_trck = getStringOrDefault("", "cckie", "1", details);
            String bannerID = getStringOrDefault("", "zbid", "0", details);
            String clickWindow = getStringOrDefault("", "clcend", clickWindowMinutes, details);
            String act = getStringOrDefault("", "appid", "", details);
            String clickPosition = "";
            new JSONObject();
            long finishTime = 0;
            if (clickWindow.equals("") || !(isNumeric(clickWindow))) {
                finishTime = startTime + (Long.parseLong(clickWindowMinutes) * timeoutMillis);
            } else {
                finishTime = startTime + (Long.parseLong(clickWindow) * timeoutMillis);
            }
            // The page view and the click event are sent before the click cookies are written,
            // whether or not tracking is on.
            trackPage(context, bannerID);
            createCustomEvents("wis_click_" + bannerID + "_" + getStringOrDefault(clickPosition, "clickid", "1", details));

            // Tracking is on unless "cckie" is exactly "false" or "0". A missing value defaults to
            // "1".
            if (!clck_trck.equals("false") && !clck_trck.equals("0")) {
                // Stored as "<value> <expiry seconds>" so that buildStoredParams sends it until
                // the expiry passes and then removes it.
                prefsEditor.putString("wis_c_" + bannerID, "1 " + finishTime);
                prefsEditor.putString("wis_lzbid" + act, bannerID + " " + finishTime);
                prefsEditor.apply();
            }
            CookieTracker cookieTracker = new CookieTracker(currentActivity);
            cookieTracker.runFunctions("C", details);
            JSONObject runObj = null;
            try {
                // getString throws when "run" is missing, and getJSONObject throws when it is not
                // an object. Either way runObj stays null and no method is invoked.
                if (details.getString("run") != null) {
                    runObj = details.getJSONObject("run");
                    if (details.getString("run").equals("") || details.getString("run").equals(" ")) {
                        runObj = null;
                    }
                }
            } catch (JSONException e) {
                //nothing to do here
            }
            String m = "";
            String methodName = "";
            String islember = "";
            if (runObj != null) {
                methodName = getStringOrDefault("", "runc_function", "", runObj);
                islember = getStringOrDefault("", "runc_parameter", "", runObj);
                m = getStringOrDefault("", "runc_class", "", runObj);

                if (m.equals("")) {
                    // With no class given, the method is looked up on the current activity's own
                    // class.
                    m = currentActivity.getLocalClassName();
                }
            }
            try {
                if (!islember.equals("")) {
                    details.put("click_paramater", islember);
                }
            } catch (JSONException e) {
                e.getMessage();
            }
            // Reflection runs only for pairs that isScreenAllowed accepts. details now carries
            // "click_paramater" when a parameter was given.
            if (isScreenAllowed(m, methodName)) {
                invokeClassMethod(currentActivity, methodName, details, m);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    protected static Map<String, String> buildBaseParams(Context context) {
        Map<String, String> params = new HashMap<>();
        try {
            SharedPreferences defs = context.getSharedPreferences("wis_defaults", 0);
            Random rand = new Random();
            String isMemberValue = context.getClass().getName();
            // Yields 0–99. Only the first value is kept, because later calls reuse "_wisrandom"
            // from the "wis_defaults" prefs, so the number stays the same across calls.
            String wisrandom = String.valueOf((rand.nextInt(100) + 0));
            String memberID = (defs.getString("wistest", null) != null) ? defs.getString("wistest", null) : "";
            String wisforce = (defs.getString("wisforce", null) != null) ? defs.getString("wisforce", null) : "";
            String cpy = (defs.getString("companyid", null) != null) ? defs.getString("companyid", null) : "";
            String cus = (defs.getString("memberid", null) != null) ? defs.getString("memberid", null) : "";

            if (defs.getString("_wisrandom", null) != null) {
                wisrandom = defs.getString("_wisrandom", null);
            } else {
                defs.edit().putString("_wisrandom", wisrandom).apply();
            }
            if ((!isNumeric(cpy)) && cpy.contains("-")) {
                // Keeps the part after the first dash, e.g. "ab-123" becomes "123", so it can be
                // compared with sessionId.
                cpy = cpy.substring(cpy.indexOf("-") + 1);
            }
            String versionCode = "";
            String versionName = "";
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = String.valueOf(pInfo.versionCode);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
            String bl = Locale.getDefault().getLanguage();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            String os = "Android";
            Integer screenHeight = displayMetrics.heightPixels;
            Integer screenWidth = displayMetrics.widthPixels;
            String bwh = screenWidth + "x" + screenHeight;
            String swh = screenWidth + "x" + screenHeight;
            String dwh = screenWidth + "x" + screenHeight;
            String osv = Build.VERSION.RELEASE;
            String brv = osv;
            String br = "Android";
            Boolean isTablet = isTabletLayout(context);
            boolean notify = areNotificationsEnabled(context);
            String plt = isTablet ? "TabletApp" : "MobileApp";
            String wispnst = notify ? "1" : "2";
            br = br + plt;
            params.put("bl", bl);
            params.put("bwh", bwh);
            params.put("swh", swh);
            params.put("dwh", dwh);
            params.put("plt", plt);
            params.put("os", os);
            params.put("osv", osv);
            params.put("brv", brv);
            params.put("br", br);
            params.put("appver", versionCode);
            params.put("appver_name", versionName);
            params.put("wisover", "3.0.24");
            params.put("wisover_code", "");
            params.put("return", "json");
            params.put("ur", isMemberValue);
            params.put("sunq", "1");
            params.put("wispnst", wispnst);
            params.put("dvcmdl", getDeviceName());
            params.put("wisrandom", wisrandom);

            if (defs.getString("vc", null) != null) {
                params.put("vc", defs.getString("vc", null));
            }
            if (defs.getString("pvc", null) != null) {
                params.put("pvc", defs.getString("pvc", null));
            }
            if (defs.getString("ftu", null) != null) {
                params.put("ftu", defs.getString("ftu", null));
            }
            // Test and force params are sent only when sessionId matches that company value.
            // "cuid" is added only together with "wistest".
            if (sessionId != null && sessionId.equals(cpy)) {
                if (!memberID.equals("")) {
                    params.put("wistest", memberID);
                    if (!cus.equals("")) {
                        params.put("cuid", cus);
                    }
                }
                if (!wisforce.equals("")) {
                    params.put("wisforce", wisforce);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return params;
    }

    protected static String buildUrl(String urlPrefix, Map<String, String> params, Context context) {
        String url = "";
        String substype = "4";
        try {
            SharedPreferences spy = context.getSharedPreferences("wis_defaults", 0);
            spy.edit();
            if (spy.getString("_cburl", null) != null) {
                // A stored "_cburl" overwrites the static baseUrl, so the override persists for
                // all later calls in the process.
                baseUrl = spy.getString("_cburl", null);
            }
            // Protocol-relative bases always become https here.
            if (baseUrl.startsWith("//")) {
                if (spy.getString("_secureonly", null) != null && spy.getString("_secureonly", null).equals("1")) {
                    baseUrl = "https:" + baseUrl;
                } else {
                    baseUrl = "https:" + baseUrl;
                }
            }
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            if (prefs.getString("wissubstype", null) != null) {
                substype = prefs.getString("wissubstype", null);
            }
            String baseUrl2 = (baseUrl != null) ? baseUrl : "https://wis.mivetra.com/";
            if (urlPrefix.equals("standart")) {
                baseUrl2 += "d?";
            } else if (urlPrefix.equals("track")) {
                baseUrl2 += "t?";
            } else if (urlPrefix.equals("push")) {
                baseUrl2 += "u?";
                baseUrl2 += encodeParam("token", "1");
                baseUrl2 += encodeParam("publickey", "1");

                if (prefs.getString("wis_token", null) != null) {
                    baseUrl2 += encodeParam("endpoint", prefs.getString("wis_token", null));
                    baseUrl2 += encodeParam("wissubstype", substype);
                }
            } else if (urlPrefix.equals("message")) {
                baseUrl2 += "pn/gm.php?";
            } else if (urlPrefix.equals("pushpreview")) {
                baseUrl2 += "platform/sendnot.php?";
                baseUrl2 += encodeParam("wissubstype", substype);
            } else if (urlPrefix.equals("inboxlist")) {
                baseUrl2 += "appinboxcat?";
            }
            url = baseUrl2 + buildQuery(context, spy, params);
        } catch (Exception e) {
        }
        return url;
    }

    protected static void sendRequest(String url) {
        try {
            Request<String> stringRequest = new StringRequest(0, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(clickCount, 1, 1.0F));
            stringRequest.setTag("Mivetra");
            // If requestQueue has not been set, this throws, and the request is dropped without
            // being sent or retried.
            requestQueue.add(stringRequest);
            CookieTracker.logPreferences(prefs, "send request : " + url);
        } catch (Exception e) {
            e.getMessage();
            new StringBuilder().append("sendRequest error : ").append(e.getMessage());
        }
    }

    protected static String buildQuery(Context context, SharedPreferences spy, Map<String, String> params) {
        String query = "";
        try {
            // Order of the query: base device params, stored prefs params, the caller's params,
            // extraParams, then the ad detail query. Repeated keys appear more than once, later
            // ones further right.
            query = appendParams(buildBaseParams(context), query);
            query += buildStoredParams(spy);

            query = appendParams(params, query);
            if (extraParams != null) {
                query = appendParams(extraParams, query);
            }
            query += buildAdDetailQuery();

        } catch (Exception e) {
            e.getMessage();
        }
        return query;
    }

    @SuppressLint("Range")
    protected static View createBannerView(String type, String pureHtml, JSONObject singleAdDetails, Bitmap image) {
        View bannerLayout = null;
        try {
            LayoutInflater inflater = currentActivity.getLayoutInflater();
            bannerLayout = inflater.inflate(R.layout.bannerLayout, null);
            ImageView imageView2 = bannerLayout.findViewById(R.id.bannerImage);
            TextView banner_text = bannerLayout.findViewById(R.id.bannerText);
            String backgroundColor = "#000000";
            String textColor = "#FFFFFF";
            String textSize = "15";
            String fontName = "default";
            backgroundColor = getStringOrDefault("", "bgc", backgroundColor, singleAdDetails);
            textColor = getStringOrDefault("", "sfc", textColor, singleAdDetails);
            textSize = getStringOrDefault(backgroundColor, "sfs", textSize, singleAdDetails);
            fontName = getStringOrDefault(backgroundColor, "sff", fontName, singleAdDetails);
            getStringOrDefault(backgroundColor, "position", "center", singleAdDetails);
            // "bdgat"/"bdgdt" render HTML text on a coloured background. "bdgai"/"bdgdi" show only
            // the image, cropped to fill. "bdgah"/"bdgdh" return the layout as inflated.
            if (type.equals("bdgat") || type.equals("bdgdt")) {
                try {
                    banner_text.setTextColor(Color.parseColor(textColor));
                } catch (Exception e) {
                    e.getMessage();
                }
                if (isNumeric(textSize)) {
                    banner_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Integer.parseInt(textSize));
                }
                if (!fontName.equals("default")) {
                    int fontId = currentActivity.getResources().getIdentifier(fontName, "font", currentActivity.getPackageName());
                    // A font is applied only when the named resource exists and the API level is
                    // 26 or higher. Otherwise the default font stays.
                    if (fontId != 0 && Build.VERSION.SDK_INT >= 26) {
                        applyTextViewFont(banner_text, fontId, currentActivity);
                    }
                }
                if (banner_text != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        banner_text.setText(Html.fromHtml(pureHtml, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                    } else {
                        banner_text.setText(Html.fromHtml(pureHtml), TextView.BufferType.SPANNABLE);
                    }
                }
                // An unparsable background colour throws here, after the text has been set. The
                // view is still returned without the background.
                imageView2.setBackgroundColor(Color.parseColor(backgroundColor));
            } else if (type.equals("bdgah") || type.equals("bdgdh")) {
            } else {
                if (type.equals("bdgai") || type.equals("bdgdi")) {
                    banner_text.setVisibility(View.INVISIBLE);
                    imageView2.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView2.setCropToPadding(true);
                    if (image != null) {
                        imageView2.setImageBitmap(image);
                    }
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return bannerLayout;
    }

    protected static Integer scaleByDensity(Integer value, Activity activity) {
        try {
            float density = getDensityScale(activity);
            // Truncates toward zero, e.g. 10 × 2.625 = 26. If the density cannot be read, the
            // value is returned unscaled.
            value = (int) (value * density);
        } catch (Exception e) {
            e.getMessage();
        }
        return value;
    }

    @SuppressLint("Range")
    protected static void showClickPopup(Activity activity, JSONObject json, SharedPreferences.Editor editor, View v) {
        try {
            RelativeLayout.LayoutParams rllParams;
            JSONObject jdRun = new JSONObject();
            String runcClassName = "";
            String runcFunctionName = "";
            String productId;
            String clickId;
            String cookieVal;
            String appId;
            String appURL;
            String zbid;
            String targ;
            String ic;
            String cbb, cbc, mrgTop, clickEndMinutes, c;
            String u_raw;
            String u;
            Integer dH;
            WebViewClient customWebViewClient;
            String cc = WisTracker.clickWindowMinutes;

            cbb = getStringOrDefault( "", "bc", "", json);

            final Activity act = activity;

            //create click popup to put webview in
            dH = scaleByDensity(40,activity)+5;

            rllParams = new RelativeLayout.LayoutParams(dH, dH);
            rllParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rllParams.addRule(RelativeLayout.CENTER_VERTICAL);

            int bannerId = R.layout.popup_layout;
            final View dialogView = activity.getLayoutInflater().inflate(bannerId, null);

            final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar);
            progressBar.setLayoutParams(rllParams);

            customWebViewClient = new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent in = new Intent();
                    if (url != null && !url.equals("") && url.startsWith("http")) {
                        view.loadUrl(url);
                    } else {
                        if (url != null && !url.equals("") && url.startsWith("app-settings://")) {
                            in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            in.addCategory(Intent.CATEGORY_DEFAULT);
                            in.setData(Uri.parse("package:" + act.getPackageName()));
                        } else {
                            if (url != null && !url.equals("") && !url.startsWith("http") && !url.startsWith("app-settings://")) {
                                try {
                                    in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }
                    }
                    try {
                        if (act.findViewById(R.id.popupBanner) != null) {
                            View rl = act.findViewById(R.id.popupBanner);
                            ((ViewGroup) rl.getParent()).removeView(rl);
                            CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                        }
                    } catch (Exception e) {
                        CookieTracker.logPreferences(prefs, "popup banner not found");
                    }
                    try {
                        if (act.findViewById(R.id.webviewBanner) != null) {
                            View rl = act.findViewById(R.id.webviewBanner);
                            ((ViewGroup) rl.getParent()).removeView(rl);
                            CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                        }
                    } catch (Exception e) {
                        CookieTracker.logPreferences(prefs, "webview banner not found");
                    }
                    if (!url.startsWith("http"))
                        act.startActivity(in);
                    return true;
                }

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Intent in = new Intent();
                    if (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://")) {
                        view.loadUrl(request.getUrl().toString());
                    } else {
                        if (request.getUrl().toString().startsWith("app-settings://")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                in.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    in.putExtra("app_package", act.getPackageName());
                                    in.putExtra("app_uid", act.getApplicationInfo().uid);
                                } else {
                                    in.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, act.getPackageName());
                                }
                            } else {
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                    in = new Intent();
                                    in.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    in.addCategory(Intent.CATEGORY_DEFAULT);
                                    in.setData(Uri.parse("package:" + act.getPackageName()));
                                }
                            }
                        } else {
                            in = new Intent(Intent.ACTION_VIEW);
                            in.setData(request.getUrl());
                        }
                    }
                    try {
                        if (act.findViewById(R.id.popupBanner) != null) {
                            View rl = act.findViewById(R.id.popupBanner);
                            ((ViewGroup) rl.getParent()).removeView(rl);
                            CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                        }
                    } catch (Exception e) {
                        CookieTracker.logPreferences(prefs, "popup banner not found");
                    }
                    try {
                        if (act.findViewById(R.id.webviewBanner) != null) {
                            View rl = act.findViewById(R.id.webviewBanner);
                            ((ViewGroup) rl.getParent()).removeView(rl);
                            CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                        }
                    } catch (Exception e) {
                        CookieTracker.logPreferences(prefs, "webview banner not found");
                    }
                    if (!request.getUrl().toString().startsWith("http"))
                        act.startActivity(in);

                    return true;
                }
            };

            CookieTracker hcs = new CookieTracker(activity);
            hcs.runFunctions("C", json);

            try {
                if (json.getString("run") != null) {
                    jdRun = json.getJSONObject("run");
                    if (json.getString("run").equals("") || json.getString("run").equals(" ")) {
                        jdRun = null;
                    }
                } else {
                    jdRun = null;
                }

            }  catch (JSONException ex) {
                jdRun = null;
            }
            String runc_parameter = "";
            if (jdRun != null) {
                runcFunctionName = WisTracker.getStringOrDefault("", "runc_function", "", jdRun);
                runc_parameter = WisTracker.getStringOrDefault("", "runc_parameter", "", jdRun);
                runcClassName = WisTracker.getStringOrDefault("", "runc_class", "", jdRun);
                if (runcClassName.equals("")) {
                    runcClassName = activity.getLocalClassName();
                }
            }

            try {
                if (!runc_parameter.equals("")) {
                    json.put("click_paramater", runc_parameter);
                }
            } catch (JSONException e) {
                e.getMessage();
            }

            if (WisTracker.isScreenAllowed(runcClassName, runcFunctionName)) {
                invokeClassMethod(activity, runcFunctionName, json, runcClassName);
            }

            if (isScreenAllowed( activity.getLocalClassName(), pendingFunction)) {
                invokeClassMethod(activity, pendingFunction, json, activity.getLocalClassName());
            }
            cookieVal = getStringOrDefault("1", "cckie", "1" , json);
            u = getStringOrDefault("", "u", "", json);
            targ = getStringOrDefault("", "u_target", "", json);
            u_raw = getStringOrDefault("", "u_raw", "", json);
            appURL = getStringOrDefault("", "uapp", "", json);
            zbid = getStringOrDefault("0", "zbid", "0", json);
            clickEndMinutes = getStringOrDefault(cc, "clcend", clickWindowMinutes, json);
            ic = getStringOrDefault("0", "icend", cstTimeoutInterval, json);
            clickId = getStringOrDefault("1", "clickid", "1", json);
            c = getStringOrDefault("0", "cend", clickWindowMinutes, json);
            appId = getStringOrDefault("", "appid", "", json);
            productId =  getStringOrDefault("", "c1", "", json);
            String closeOnClick = getStringOrDefault("0", "ccc", "0" , json);
            cbc = getStringOrDefault(cbb, "cBtnClr", "#fff", json);
            mrgTop = getStringOrDefault("", "mrgTop2", "1", json);

            String sbVal;
            if (extraParams != null && extraParams.get("_status_bar") != null) {
                sbVal = extraParams.get("_status_bar");
            } else {
                sbVal = mrgTop;
            }
            if (prefs != null) {
                if (prefs.getString("_status_bar", null) != null) {
                    sbVal = prefs.getString("_status_bar", null);
                }
            }

            long clickEndTimestamp;
            if (!clickEndMinutes.equals("") && isNumeric(clickEndMinutes))
                clickEndTimestamp = startTime+(Long.parseLong(clickEndMinutes)*secondsPerMinute);
            else
                clickEndTimestamp = startTime+(Long.parseLong(clickWindowMinutes)*secondsPerMinute);
            if (!cookieVal.equals("false") && !cookieVal.equals("0")) {
                editor.putString("wis_c_" + zbid, "1 " + clickEndTimestamp);
                editor.putString("wis_lzbid" + appId, zbid + " " + clickEndTimestamp);
                editor.apply();
            }
            trackPage(activity, zbid);

            trackBulkView(json);
            createCustomEvents("wis_click_" +  zbid + '_' + clickId);
            if (!appURL.equals("")) {
                if (appURL.startsWith("//"))
                    appURL = "https:" + appURL;
                if ((!appURL.startsWith("http") && !appURL.startsWith("//")) || targ.equals("1")) {
                    Intent in = new Intent();
                    if (appURL.startsWith("app-settings://")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            in.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                in.putExtra("app_package", act.getPackageName());
                                in.putExtra("app_uid", act.getApplicationInfo().uid);
                            } else {
                                in.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, act.getPackageName());
                            }
                        } else {
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                in = new Intent();
                                in.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                in.addCategory(Intent.CATEGORY_DEFAULT);
                                in.setData(Uri.parse("package:" + act.getPackageName()));
                            }
                        }
                    } else {
                        in = new Intent(Intent.ACTION_VIEW);
                        in.setData(Uri.parse(appURL));
                    }


                    if (closeOnClick.equals("1")) {
                        if (v.isShown()) {
                            try {
                                if (activity.findViewById(R.id.popupBanner) != null) {
                                    View rl = activity.findViewById(R.id.popupBanner);
                                    ((ViewGroup) rl.getParent()).removeView(rl);
                                    CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                }
                            } catch (Exception e) {
                                CookieTracker.logPreferences(prefs, "popup banner not found");
                            }
                            try {
                                if (activity.findViewById(R.id.webviewBanner) != null) {
                                    View rl = activity.findViewById(R.id.webviewBanner);
                                    ((ViewGroup) rl.getParent()).removeView(rl);
                                    CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                                }
                            } catch (Exception e) {
                                CookieTracker.logPreferences(prefs, "webview banner not found");
                            }
                        }
                    }
                    activity.startActivity(in);
                } else {

                    final Activity ac = activity;
                    WebView popupWebView = (WebView) dialogView.findViewById(R.id.webView);
                    Button closeButton = (Button) dialogView.findViewById(R.id.closeButton);

                    Integer cbs = scaleByDensity(20, activity);
                    RelativeLayout.LayoutParams clp2 = new RelativeLayout.LayoutParams(cbs + 5, cbs + 5);
                    clp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    clp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    if (closeButton != null) {
                        closeButton.setLayoutParams(clp2);
                        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,cbs);
                    }

                    try {
                        Drawable wrappedDrawable = DrawableCompat.wrap(VectorDrawableCompat.create(activity.getResources(), R.drawable.close_icon, null));
                        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(cbc));
                        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
                        closeButton.setBackground(wrappedDrawable);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    WebSettings websettings = popupWebView.getSettings();
                    websettings.setJavaScriptEnabled(true);

                    final View dv = dialogView;
                    dv.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            WebView.HitTestResult hr = ((WebView) v).getHitTestResult();
                            if (hr.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(hr.getExtra()));
                                if (hr.getExtra().startsWith("app-settings://")) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        i = new Intent();
                                        i.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                            i.putExtra("app_package", act.getPackageName());
                                            i.putExtra("app_uid", act.getApplicationInfo().uid);
                                        } else {
                                            i.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, act.getPackageName());
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                            i = new Intent();
                                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.addCategory(Intent.CATEGORY_DEFAULT);
                                            i.setData(Uri.parse("package:" + act.getPackageName()));
                                        }
                                    }
                                }
                                try {
                                    if (act.findViewById(R.id.popupBanner) != null) {
                                        View rl = act.findViewById(R.id.popupBanner);
                                        ((ViewGroup) rl.getParent()).removeView(rl);
                                        CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                    }
                                } catch (Exception e) {
                                    CookieTracker.logPreferences(prefs, "popup banner not found");
                                }
                                try {
                                    if (act.findViewById(R.id.webviewBanner) != null) {
                                        View rl = act.findViewById(R.id.webviewBanner);
                                        ((ViewGroup) rl.getParent()).removeView(rl);
                                        CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                                    }
                                } catch (Exception e) {
                                    CookieTracker.logPreferences(prefs, "webview banner not found");
                                }
                                act.startActivity(i);
                            }
                            return false;
                        }
                    });
                    popupWebView.setWebViewClient(customWebViewClient);
                    if (sbVal.equals("1")) {
                        dv.setPadding(0, getStatusBarHeight(act), 0, 0);
                    } else {
                        dv.setPadding(0, 0, 0, 0);
                    }
                    ac.addContentView(dv, new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    // only hosts on the allowed list are loaded into the popup
                    String host = new URL(appURL).getHost();
                    if (WisTracker.listContains(host, eventKeys) == true) {
                        popupWebView.loadUrl(appURL);
                    }
                    if (closeButton != null) {
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                ViewGroup parentView = (ViewGroup) dv.getParent();
                                parentView.removeView(dv);
                            }
                        });
                    }
                }
            } else {
                try {
                    if (activity.findViewById(R.id.popupBanner) != null) {
                        View rl = activity.findViewById(R.id.popupBanner);
                        ((ViewGroup) rl.getParent()).removeView(rl);
                        CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "popup banner not found");
                }
                try {
                    if (activity.findViewById(R.id.webviewBanner) != null) {
                        View rl = activity.findViewById(R.id.webviewBanner);
                        ((ViewGroup) rl.getParent()).removeView(rl);
                        CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "webview banner not found");
                }
            }

            // remove any banner that is still shown
            try {
                if (activity.findViewById(R.id.popupBanner) != null) {
                    View rl = activity.findViewById(R.id.popupBanner);
                    ((ViewGroup) rl.getParent()).removeView(rl);
                    CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                }
            } catch (Exception e) {
                CookieTracker.logPreferences(prefs, "popup banner not found");
            }
            try {
                if (activity.findViewById(R.id.webviewBanner) != null) {
                    View rl = activity.findViewById(R.id.webviewBanner);
                    ((ViewGroup) rl.getParent()).removeView(rl);
                    CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                }
            } catch (Exception e) {
                CookieTracker.logPreferences(prefs, "webview banner not found");
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    protected static String encodeParam(String key, String paramValue) {
        String param = "";
        if (key != null && paramValue != null) {
            try {
                key = java.net.URLEncoder.encode(key, "UTF-8");
                paramValue = java.net.URLEncoder.encode(paramValue, "UTF-8");
                param = "&" + key + "=" + paramValue;
            } catch (UnsupportedEncodingException uee) {
                //do nothing...missing param simply returned if not encoded properly
                uee.getMessage();
            }
        }
        return param;
    }

    public static void enableInbox(Context activity) {
        if (activity == null)
            return;
        try {
            SharedPreferences pref = activity.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("_enable_inbox", "1");
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private static void positionButton(Button btnClose, String topPos, String bottomPos, String rightPos, String leftPos, int screenWidth, int margin, String vWidth, String vHeight) {

        try {
            RelativeLayout.LayoutParams btnCloseLP = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();
            int tp;
            if (!topPos.equals("0") && isNumeric(topPos)) {
                tp = scaleByDensity(Integer.parseInt(topPos),currentActivity);
                if (tp < 0)
                    tp = 0;
            } else {
                if (!bottomPos.equals("0") && isNumeric(bottomPos)) {
                    int dHeight = scaleByDensity(Integer.parseInt(bottomPos), currentActivity);
                    tp = Integer.parseInt(vHeight)-dHeight-margin;
                } else {
                    tp = 0;
                }
            }
            int lp;
            if (!rightPos.equals("0") && isNumeric(rightPos)) {
                int dp = scaleByDensity(Integer.parseInt(rightPos),currentActivity);
                lp = Integer.parseInt(vWidth)-dp-screenWidth;
            } else {
                if (!leftPos.equals("0") && isNumeric(leftPos)) {
                    lp = scaleByDensity(Integer.parseInt(leftPos),currentActivity);
                    if (lp < 0)
                        lp = 0;
                } else {
                    lp = Integer.parseInt(vWidth) - screenWidth;
                }
            }
            if (topPos.equals("0") && rightPos.equals("0") && leftPos.equals("0") && bottomPos.equals("0")) {
                if (topPos.equals("0") && rightPos.equals("0") && leftPos.equals("0") && bottomPos.equals("0")) {
                    btnCloseLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    btnCloseLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    btnCloseLP.setMargins(0, 15, 15, 0);
                }
            } else {
                btnCloseLP.setMargins(lp, tp, 0, 0);
            }
            btnClose.setLayoutParams(btnCloseLP);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    protected static void saveTimestamp(String key, String value, String value2f, Long clickTimestamp, SharedPreferences.Editor editor) {
        try {
            key = key + value;
            value2f = value2f + " " + clickTimestamp;
            editor.putString(key, value2f);
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }
    private static String defaultText = "";
    protected static List<String> cartItems = new ArrayList<>();
    protected static List<String> adDetails = new ArrayList<>();
    protected static int maxQueryLength = 13000;
    private TrackingListener trackingListener;

    protected static void setupTracking(final Activity cnt) {
        try {
            // Setup runs at most once per process. The flag is set before any work, so a failure
            // further down is not retried on a later call.
            if (!initialized) {
                initialized = true;
            } else if (initialized) {
                return;
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            cnt.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // These are the built-in values. Each configured string replaces its value only when
            // isNumeric accepts it.
            int retryCount = 3;
            int delay = 10;
            int size = 0;

            int repeats = 0;

            if (isNumeric(defaultRetryCount)) {
                retryCount = Integer.parseInt(defaultRetryCount);
            }

            if (isNumeric(defaultDelay)) {
                delay = Integer.parseInt(defaultDelay);
            }

            if (isNumeric(batchSize)) {
                size = Integer.parseInt(batchSize);
            }

            if (isNumeric(defaultRepeatLimit)) {
                repeats = Integer.parseInt(defaultRepeatLimit);
            }

            if (lastAction.equals("SHAKE")) {
                int finalRetryCount = retryCount;
                SensorEventListener sensorEventListener = new SensorEventListener() {

                    int i = 0;

                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        float x = event.values[0];
                        float y = event.values[1];
                        float z = event.values[2];

                        // Accelerometer values are in m/s² and include gravity. All three axes
                        // must reach the threshold at the same time. The retry count is reused as
                        // that threshold.
                        if (Math.abs(x) >= finalRetryCount && Math.abs(y) >= finalRetryCount && Math.abs(z) >= finalRetryCount) {
                            // The counter rises on every qualifying event, so pageListener fires
                            // only for the first shake.
                            if (++i > 1) return;

                            if (pageListener != null) pageListener.onBannerShown();
                        }
                    }
                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }
                };

                SensorManager sm = (SensorManager) cnt.getSystemService(Context.SENSOR_SERVICE);
                Sensor accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                sm.registerListener(sensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }

            ArrayList<String> scrollViewNamesList = new ArrayList<>();
            ViewGroup root = (ViewGroup) cnt.getWindow().getDecorView();
            ArrayList<String> viewClassNames = collectViewHierarchy(root, "", scrollViewNamesList);
            // Scroll tracking applies only to modes other than SHAKE and PAGEVIEW, and only when
            // the hierarchy has a scrollable view.
            if (!lastAction.equals("SHAKE") && !lastAction.equals("PAGEVIEW") && containsScrollableView(viewClassNames)) {
                ArrayList<String> foundScrollableViewClassNamesInBranch = new ArrayList<>();
                View findScrollContainer = findScrollContainer(root, "", foundScrollableViewClassNamesInBranch);
                // If no scroll container is found, setup ends without any listeners.
                if (findScrollContainer == null) return;
                ViewGroup scrollView = (ViewGroup) findScrollContainer;

                View scrolledView = scrollView;

                if ((scrollView instanceof ViewGroup) && (scrollView.getChildCount() > 0)) {
                    // The last child's bottom is taken as the end of the scrollable content. A
                    // container with no children measures against itself.
                    scrolledView = scrollView.getChildAt(scrollView.getChildCount() - 1);
                }

                int finalDelay = delay;
                int finalSize = size;
                View bottomView = scrolledView;
                // Each callback fires at most once per listener instance.
                ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
                    Boolean isTop = false;
                    Boolean isMiddle = false;
                    Boolean exited = false;

                    int bottomCount = 0;
                    int closeCount = 0;
                    int impressionCount = 0;
                    int halfCount = 0;
                    int finishCount = 0;

                    int scrollDelta = 0;

                        @Override
                        public void onScrollChanged() {
                            if (scrollView.getScrollY() >= finalDelay) this.isMiddle = true;
                            // This is the largest reachable scrollY: the bottom of the last child
                            // minus the viewport height. For example, a child bottom of 3000 in a
                            // 1000-high container gives 2000. If the content is shorter than the
                            // container, this is zero or negative, so the bottom and half checks
                            // pass at scrollY 0.
                            int absoluateBottom = (bottomView.getBottom() - scrollView.getHeight());
                            this.scrollDelta = scrollView.getScrollY() - scrollDelta;

                            // isTop is set once the view is scrolled to within finalSize pixels of
                            // the end. With the default size of 0, it needs the exact end.
                            if (scrollView.getScrollY() >= (absoluateBottom - finalSize)) this.isTop = true;
                            // exited needs a return to within finalDelay pixels of the top after
                            // the end was reached. Together with isTop, this marks a full
                            // down-and-up pass.
                            if (this.isTop && scrollView.getScrollY() <= finalDelay) this.exited = true;

                            // This fires once, on the first return above finalDelay after
                            // scrolling past it.
                            if (this.isMiddle && scrollView.getScrollY() < finalDelay) {
                                if (finishCount < 1) {
                                    finishCount++;
                                    if (errorListener != null) errorListener.onFinish();
                                }
                            }

                            if (this.isTop && this.exited) {
                                // impressionCount is only raised when a listener is set. If none
                                // is registered at that moment, a listener registered later can
                                // still fire once.
                                if (impressionCount < 1 && impressionListener != null) {
                                    impressionCount++;
                                    impressionListener.onReady();
                                }
                            }

                            // The half-way mark is half of the largest scrollY, using integer
                            // division. For example, 2001 gives 1000.
                            if (scrollView.getScrollY() >= (absoluateBottom / 2)) {
                                if (halfCount < 1) {
                                    halfCount++;
                                    if (clickCallback != null) clickCallback.onClick2();
                                }
                            }

                        // This fires on the first scroll change of any kind, with no position
                        // check.
                        if (this.closeCount < 1) {
                            this.closeCount++;
                            if (scrollListener != null) scrollListener.onClose();
                        }

                        if (scrollView.getScrollY() >= (absoluateBottom - finalSize)) {
                            if (bottomCount < 1) {
                                bottomCount++;
                                if (bannerListener != null) bannerListener.onBottom();
                            }
                        }
                    }
                };

                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Registration waits for the first touch, so scroll changes before any
                        // touch are ignored. The same listener instance is passed on every touch
                        // event. Its counters are fields of that one instance, so each callback
                        // still fires at most once. Returning false leaves the touch to the view.
                        scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    @TargetApi(26)
    private static void applyButtonFont(Button button, int fountId, Activity activity) {
        try {
            Typeface typeface = activity.getResources().getFont(fountId);
            button.setTypeface(typeface);
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    @TargetApi(26)
    private static void applyTextViewFont(TextView textView, int fountId, Activity activity) {
        try {
            Typeface typeface = activity.getResources().getFont(fountId);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    protected static Pair<String, String> computeScaledSize(Integer maxWidth, Integer maxHeight, Integer width, Integer height, float aspect) {
        String customWidth = "0";
        String customHeight = "0";

        try {
            Integer newWidth = width;
            Integer newHeight = height;

            // The size is reshaped to the given aspect only when it fits inside both limits. The
            // longer side is kept and the other is derived from it. For example, 800x600 with
            // aspect 2.0 becomes 800x400.
            if (width < maxWidth && height < maxHeight) {
                float bgAspect = (float) width / height;

                if (bgAspect != aspect) {
                    if (width > height) {
                        newHeight = (int) (width / aspect);
                    } else if (height >= width) {
                        newWidth = (int) (height * aspect);
                    }
                }
            }

            customWidth = String.valueOf(newWidth);
            customHeight = String.valueOf(newHeight);

            // The width is clamped first, then the height. When both overflow, the height clamp
            // wins and the width is recomputed from it. For example, a max of 1080x1920 with
            // aspect 0.5 and width 1200 gives 1080x2160, then 960x1920.
            if (Integer.parseInt(customWidth) > maxWidth) {
                customWidth = String.valueOf(maxWidth);
                customHeight = String.valueOf((int) (maxWidth / aspect));
            }

            if (Integer.parseInt(customHeight) > maxHeight) {
                customHeight = String.valueOf(maxHeight);
                customWidth = String.valueOf((int) (maxHeight * aspect));
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        // If an exception occurs before the values are assigned, for example on a null argument,
        // "0","0" is returned.
        return new Pair<>(customWidth, customHeight);
    }

    protected static void openPage(Context cnt, String url) {
        MessageStore.setMessage(cnt, url);
    }

    /**
     * Drops the unit ("p" for density pixels, "%" for a share of the screen) from a banner size, so
     * "50%" gives "50"; a value without the unit comes back as it is.
     */
    protected static String percentToPixelsOrSelf(String value, String unit) {
        return value == null ? null : value.replace(unit, "").trim();
    }

    protected static String percentOf(Integer value, String percent) {
        Integer result = 0;

        try {
            if (isNumeric(percent)) {
                // Integer division truncates. For example, 375 at "50" gives "187". A non-numeric
                // percent gives "0".
                result = (value * Integer.parseInt(percent)) / 100;
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return result.toString();
    }

    @SuppressLint("Range")
    protected static View createAdView(final String type, String bodyContent, JSONObject settings, Bitmap bitmap) {
        View view = null;

        try {
            int id = R.layout.adView;
            view = currentActivity.getLayoutInflater().inflate(id, null);

            ImageView imageView = view.findViewById(R.id.adImage);

            TextView tvTextView = view.findViewById(R.id.adText);
            String backgroundColor = getStringOrDefault("", "bgc", "#000000", settings);
            String fontColor = getStringOrDefault("", "sfc", "#FFFFFF", settings);
            String fontSize = getStringOrDefault(backgroundColor, "sfs", "15", settings);
            String fontFamily = getStringOrDefault(backgroundColor, "sff", "default", settings);
            String position = getStringOrDefault(backgroundColor, "position", "center", settings);

            if (type.equals("aint")) {
                try {
                    tvTextView.setTextColor(Color.parseColor(fontColor));
                } catch (Exception e) {
                    String a = e.getMessage();
                }

                if (isNumeric(fontSize)) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
                    tvTextView.setTextSize(1, Integer.parseInt(fontSize));
                }

                if (!fontFamily.equals("default")) {
                    // getIdentifier returns 0 for an unknown font name, and the font is then left
                    // as it is. Resources.getFont needs API 26, hence the version check.
                    int fontId = currentActivity.getResources().getIdentifier(fontFamily, "font", currentActivity.getPackageName());

                    if (fontId != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        applyTextViewFont(tvTextView, fontId, currentActivity);
                    }
                }

                if (tvTextView != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Flag 0 is FROM_HTML_MODE_LEGACY. Older versions use the one-argument
                        // form.
                        tvTextView.setText(Html.fromHtml(bodyContent, 0), TextView.BufferType.SPANNABLE);
                    } else {
                        tvTextView.setText(Html.fromHtml(bodyContent), TextView.BufferType.SPANNABLE);
                    }
                }

                // An unparseable background color throws here. It is caught below, and the view is
                // returned without a background.
                imageView.setBackgroundColor(Color.parseColor(backgroundColor));
            } else if (type.equals("aini")) {
                tvTextView.setVisibility(View.INVISIBLE);

                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                imageView.setCropToPadding(true);
                if (bitmap != null) imageView.setImageBitmap(bitmap);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return view;
    }

    protected static float aspectRatio(String width, String height, Bitmap bitmap) {
        float aspectRatio = 1;

        try {
            float w = 1;
            float h = 1;

            // A "p" in either string switches to parsing the numbers before "p". A side that does
            // not parse stays 1, so only one usable side yields that number or its reciprocal.
            if (width.contains("p") || height.contains("p")) {
                if (isNumeric(substringBefore(width, "p"))) {
                    w = Integer.parseInt(substringBefore(width, "p"));
                }

                if (isNumeric(substringBefore(height, "p"))) {
                    h = Integer.parseInt(substringBefore(height, "p"));
                }
            } else {
                // Without pixel sizes or a bitmap, the ratio stays 1.
                if (bitmap == null) return aspectRatio;

                w = bitmap.getWidth();
                h = bitmap.getHeight();
            }

            // This is float division, so a zero height gives Infinity or NaN rather than an
            // exception.
            aspectRatio = w / h;
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return aspectRatio;
    }

    /**
     * Each listener kind holds only one callback in a static field. It is read when a scroll event
     * arrives, so replacing it also redirects scroll listeners that are already attached.
     */
    protected static void setScrollEndListener(PageDownUpCallback lestener) {
        impressionListener = lestener;
    }

    protected static String findNestedValue(JSONObject root, String keyPath) {
        String result = "";

        try {
            // Keys are separated by "|". Each level's value is re-parsed from its string form as a
            // JSONObject, so "a|b|c" reads root.a.b.c. A missing key or a non-object level ends in
            // "".
            if (keyPath.contains("|")) {
                String[] keys = keyPath.split("\\|");
                if (keys.length > 1 && root.get(keys[0]) != null) {
                    String nestedKeyPath = "";
                    // This rebuilds the path without its first segment.
                    for (int i = 1; i < keys.length; i++) {
                        if (nestedKeyPath.equals("")) {
                            nestedKeyPath = keys[i];
                        } else {
                            nestedKeyPath += "|" + keys[i];
                        }
                    }
                    result = findNestedValue(new JSONObject(root.getString(keys[0])), nestedKeyPath);
                }
            } else if (root.get(keyPath) != null) {
                result = root.get(keyPath).toString();
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return result;
    }

    protected static void setBottomListener(BottomListener listener) {
        bannerListener = listener;
    }

    protected static String getSubPageValue(JSONObject settings) {
        String value = "";

        try {
            String sub = getStringOrDefault("", "sub", "", settings);
            JSONArray jsonArray = new JSONArray(sub);

            // When several elements carry "p", the last one wins. A missing or invalid "sub" array
            // gives "".
            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject element = jsonArray.getJSONObject(i);
                if (!element.isNull("p")) {
                    String page = element.getString("p");
                    value = page;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value;
    }

    protected static void setHalfScrollListener(ClickCallback cb) {
        clickCallback = cb;
    }

    private static Intent getLaunchIntent(Context cnt) {
        Intent launchIntent = null;

        try {
            launchIntent = cnt.getPackageManager().getLaunchIntentForPackage(cnt.getPackageName());

            if (launchIntent != null) {
                // NEW_TASK is set because the context may not be an activity.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }
        } catch (Exception e) {

        }

        return launchIntent;
    }

    protected static void setScrollThresholdListener(FinishCallback cb) {
        errorListener = cb;
    }

    private static String getLaunchClassName(Context cnt) {
        String className = "";

        try {
            Intent launchIntent = cnt.getPackageManager().getLaunchIntentForPackage(cnt.getPackageName());
            // If the package has no launch intent, this throws and the result stays "".
            className = launchIntent.getComponent().getClassName();
        } catch (Exception e) {

        }

        return className;
    }

    protected static void setScrollListener(CloseCallback cb) {
        scrollListener = cb;
    }

    public static String  getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // This avoids repeating the manufacturer when the model already starts with it. The check
        // is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    protected static void setShakeListener(BannerCallback cb) {
        pageListener = cb;
    }

    private void fetchFirebaseToken(final Context cnt, final Map params) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // This runs later on completion, so exceptions here are outside the
                    // surrounding try, which covers registration only.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    String token = task.getResult();
                    // The token and subscription type are stored even when push is disabled. Only
                    // the request depends on _enable_push being "1".
                    prefsEditor.putString("wis_token", token);
                    prefsEditor.putString("wissubstype", "4");
                    prefsEditor.apply();

                    if (prefs.getString("_enable_push", null) == null || !prefs.getString("_enable_push", null).equals("1")) {
                        return;
                    }

                    String url = buildUrl("push", params, cnt);
                    if (url.equals("")) return;
                    if (prefs.getString("wissubstype", "0").equals("0")) return;
                    sendRequest(url);
                }
            });
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    private void fetchHuaweiToken(final Context cnt, final Map params) {
        final String[] result = {""};
        // HmsInstanceId.getToken blocks, so it runs off the main thread.
        Thread thread = new Thread() {
            public void run() {
                try {
                    AGConnectServicesConfig.fromContext(cnt);
                    String appId = AGConnectServicesConfig.fromContext(cnt).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(cnt).getToken(appId, "HCM");
                    result[0] = token;

                    // An empty token leaves the stored token and subscription type unchanged.
                    if (TextUtils.isEmpty(token)) return;
                    prefsEditor.putString("wis_token", token);
                    prefsEditor.putString("wissubstype", "13");
                    prefsEditor.apply();

                    if (prefs.getString("_enable_push", null) == null || !prefs.getString("_enable_push", null).equals("1")) {
                        return;
                    }

                    String url = buildUrl("push", params, cnt);

                    if (url.equals("")) return;
                    if (prefs.getString("wissubstype", "0").equals("0")) return;
                    sendRequest(url);
                } catch (Exception e) {
                    String a = e.getMessage();
                    CookieTracker.logPreferences(prefs, "getHuaweiToken failed, " + e.getMessage());
                }
            }
        };
        thread.start();
    }

    public static void trackBulkView(JSONObject entry) {
        try {
            // Without a current activity, nothing is sent or stored.
            if (currentActivity == null) return;

            String bvw = "";
            if (prefs != null) {
                // The values of all "wis_i_" entries are joined with commas. They come from a
                // HashMap, so their order is not fixed.
                Map<String, String> results = getPrefsWithPrefix("wis_i_", prefs);
                for (Map.Entry<String, String> entries : results.entrySet()) {
                    bvw += entries.getValue() + ",";
                }

                if (!bvw.equals("")) {
                    bvw = bvw.substring(0,bvw.length() - 1);
                }
            }

            String deviceId = getStringOrDefault("", "di", "", entry);

            String subscriptionId = getStringOrDefault("", "at", "", entry);

            String accountZBID = getStringOrDefault("", "bvw", "0", entry);
            String messageZBID = getStringOrDefault("", "zbid", "0", entry);

            String clickWindowStr = getStringOrDefault("", "cend", clickWindowMinutes, entry);
            String impressionWindowStr = getStringOrDefault("", "icend", cstTimeoutInterval, entry);
            String inAppClickWindowStr = getStringOrDefault("", "clcend", clickWindowMinutes, entry);

            String clickId = getStringOrDefault("", "clickid", "1", entry);
            String keepCookie = getStringOrDefault("", "cckie", "1", entry);

            String cmmType = getStringOrDefault("", "cwiscmmtyp", "", entry);
            String cmmDelay = getStringOrDefault("", "cwiscmmdelay", "", entry);
            String cmmId = getStringOrDefault("", "cwiscmmid", "0", entry);

            Map params = new HashMap<String, String>();
            params.put("di", deviceId);
            params.put("at", subscriptionId);
            params.put("zbid", messageZBID);
            params.put("vzbid", bvw);
            params.put("r", startTime.toString());
            params.put("a", "c");

            if (isNumeric(cmmId) && Integer.parseInt(cmmId) > 0) {
                params.put("wiscmmid", cmmId);
            }

            if (!cmmDelay.equals("")) {
                params.put("wiscmmdelay", cmmDelay);
            }

            if (!cmmType.equals("")) {
                params.put("wiscmmtyp", cmmType);
            }

            // Together, these branches add wiscfrom for any bvw other than zero: numeric nonzero,
            // or non-numeric and not "0". "00" counts as zero.
            if (isNumeric(accountZBID) && Integer.parseInt(accountZBID) != 0) {
                params.put("wiscfrom", "bulkview");
            } else if (!isNumeric(accountZBID) && !accountZBID.equals("0")) {
                params.put("wiscfrom", "bulkview");
            }

            String url = buildUrl("track", params, currentActivity);

            if (!url.equals("")) {
                sendRequest(url);
            }

            // Times are in seconds, counted from startTime (the class-load time), not from now.
            // The 1440-minute default is 86400 s. With the defaults (cend 1440, icend 60, clcend
            // 1440) this branch gives startTime + 1440*60 + 1440*60 = startTime + 172800.
            long expTime = startTime + (1440 * secondsPerMinute);
            if (isNumeric(clickWindowStr)) {
                if (isNumeric(impressionWindowStr) && isNumeric(inAppClickWindowStr)) {
                    int higherValue = Math.max(Integer.parseInt(impressionWindowStr), Integer.parseInt(inAppClickWindowStr));
                    // The longer of the impression and in-app click windows is added to the click
                    // window. For example, icend 30 and clcend 90 with cend 10 give startTime +
                    // 5400 + 600.
                    expTime = (startTime + (higherValue * secondsPerMinute)) + (Long.parseLong(clickWindowStr) * secondsPerMinute);
                } else {
                    expTime = startTime + (1440 * secondsPerMinute) + (Long.parseLong(clickWindowStr) * secondsPerMinute);
                }
            } else if (isNumeric(impressionWindowStr) && isNumeric(inAppClickWindowStr)) {
                int higherValue = Math.max(Integer.parseInt(impressionWindowStr), Integer.parseInt(inAppClickWindowStr));
                // With no numeric click window, only the longer of the other two windows counts,
                // with no 24-hour base.
                expTime = startTime + (higherValue * secondsPerMinute);
            }

            // Only "false" or "0" turns the cookie off. An entry already stored for this zbid and
            // click id is not overwritten, so its expiry stays.
            if (!keepCookie.equals("false") && !keepCookie.equals("0")) {
                if (!containsWisValue(messageZBID, clickId, "C", prefs)) {
                    updateZValue(messageZBID, clickId, expTime, "C", prefs);
                }
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    private static int getPushIcon(Context cnt) {
        int icon = 0;

        try {
            // Missing or null metadata ends in the catch, and the icon is 0.
            Bundle bundle = cnt.getPackageManager().getApplicationInfo(cnt.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA).metaData;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                icon = bundle.getInt("push_notification_icon");
            } else {
                // Older devices look up the legacy icon entry first.
                try {
                    icon = bundle.getInt("push_notification_icon_old");
                } catch (Exception e) {
                    icon = bundle.getInt("push_notification_icon");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            String a = e.getMessage();

        } catch (Exception e) {
            String a = e.getMessage();
        }

        return icon;
    }

    private static Map<String, String> getPrefsWithPrefix(String prefix, SharedPreferences prefs) {
        Map<String, String> prefValues = new HashMap<>();

        try {
            Map<String, ?> keys = prefs.getAll();

            for (Map.Entry<String, ?> entry : keys.entrySet()) {
                // Only values containing a space are kept, and only the text before the first
                // space. For example, "abc def" gives "abc".
                if (entry.getKey().startsWith(prefix) && entry.getValue().toString().contains(" ")) {
                    String[] arr = entry.getValue().toString().split(" ");
                    prefValues.put(entry.getKey(), arr[0]);
                }
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return prefValues;
    }
  protected static Map<String, Map<String, String>> groupedValues;
  protected static ArrayList<String> valueList;
  protected static BannerCallback shakeListener;


  protected static Bitmap downloadBitmap(String urlString)
  {
    Bitmap imageBitmap = null;
    InputStream inputStream = null;
    AndroidHttpClient httpClient = null;
    try {
      httpClient = AndroidHttpClient.newInstance("tracker");

      HttpGet getRequest = new HttpGet(urlString);
      HttpResponse response = FirebasePerfHttpClient.execute(httpClient, getRequest);
      inputStream = response.getEntity().getContent();
      imageBitmap = BitmapFactory.decodeStream(inputStream);

    } catch (Exception e) {
      e.getMessage();

    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.getMessage();
        }
      }
      if (httpClient != null) {
        httpClient.close();
      }
    }
    return imageBitmap;
  }

  protected static String buildAdDetailQuery(){
    String query = "";
    try {
      if (adDetails.size() > 0 ) {
          for (String line : adDetails) {
            if ((query.length() + line.length()) > maxQueryLength) {
              return query;
            } else {
              query += "&adetail[]=" + java.net.URLEncoder.encode(line, "UTF-8");
            }
          }
      }
    } catch (Exception e) {
      e.getMessage();
    }
    return query;
  }

  protected static void fetchMessage(final Context ctx, final String wisqid) {
    try {
      final SharedPreferences prefs = ctx.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);

      String token = "";
      String sessionId = "";
      String url = "";

      if (prefs.getString("_cburl", null) != null) {
        url = prefs.getString("_cburl", null).toString();
      }

      if (prefs.getString("_s", null) != null) {
        sessionId = prefs.getString("_s", null).toString();
      }

      if (prefs.getString("wis_token", null) != null) {
        token = prefs.getString("wis_token", null);
      }

      Map<String, String> queryMap = new HashMap<>();
      queryMap.put("s", sessionId);
      queryMap.put("endpoint", token);
      queryMap.put("wisqid", wisqid);



      url = WisTracker.buildUrl("message", queryMap, ctx);

      if (!url.equals("")) {
        WisRequestSender requestSender = new WisRequestSender();
        requestSender.sendRequest(url, new ResponseCallback() {
          @Override
          public void onResponse(JSONObject response) {
            String key = "";
            Iterator iter = response.keys();
            Map<String, String> m = new HashMap<String, String>();

            while (iter.hasNext()) {
              key = (String) iter.next();
              String val = null;
              try {
                val = response.getString(key);
              } catch (JSONException e) {
                String msg = e.getMessage();
              }
              m.put(key, val);
            }
            WisTracker.buildNotification(m, ctx);
          }
        }, clickCount);
      }
    } catch (Exception e) {
      e.getMessage();
    }
  }
  protected static void storeEventData(JSONObject el){
    try {
      String prefix = "";
      SharedPreferences.Editor editor = WisTracker.prefs.edit();
      String n = WisTracker.getStringOrDefault("", "n", "", el);
      String v = WisTracker.getStringOrDefault("", "v", "", el);
      String t = WisTracker.getStringOrDefault("", "t", "", el);

      try {
        if (el.getString("dup") != null) {
          if (el.getBoolean("dup") == true) {
            prefix = "wis_";
          }
        }
      } catch (JSONException e) {
      }
      if (t.contains("wiso._cstto")) {
        int po = Integer.parseInt(t.substring(0, t.indexOf("+")));
        String expiry = String.valueOf(po + Integer.parseInt(clickWindowMinutes));
      }

      editor.putString(prefix + n, (v + " " + WisTracker.startTime));
      editor.apply();
    } catch (Exception ex) {
      String msg = ex.getMessage();
    }
  }

  protected static int getNavigationBarHeight(Context context) {
    int result = 0;
    try {
      int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
      if (resourceId > 0) {
        result = context.getResources().getDimensionPixelSize(resourceId);
      }
    } catch (Exception ex) {
      ex.getMessage();
    }

    return result;
  }
  public static void setDebugMode(boolean enabled){
    WisTracker.enabled = enabled;
  }
  protected static void storeEventRecord(JSONObject el){
    try {
      String prefix = "";
      SharedPreferences.Editor editor = WisTracker.prefs.edit();
      String n = WisTracker.getStringOrDefault("", "n", "", el);
      String v = WisTracker.getStringOrDefault("", "v", "", el);
      String t = WisTracker.getStringOrDefault("", "t", "", el);

      try {
        if (el.getString("dup") != null) {
          if (el.getBoolean("dup") == true) {
            prefix = "wis_";
          }
        }
      } catch (JSONException e) {
      }
      if (t.contains("wiso._cstto")) {
        int po = Integer.parseInt(t.substring(0, t.indexOf("+")));
        String expiry = String.valueOf(po + Integer.parseInt(clickWindowMinutes));
      }

      editor.putString(prefix + n, (v + " " + WisTracker.startTime));
      editor.apply();
    } catch (Exception ex) {
      String msg = ex.getMessage();
    }
  }

  private static PendingIntent createPendingIntent(int activity_id, Intent action, Context ctx) {
    return PendingIntent.getActivity(ctx.getApplicationContext(), activity_id, action, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  protected static String substringBefore(String input,String sub){
    String newvalue = input;

    try {
      newvalue = input.substring(0, input.indexOf(sub));
    } catch (Exception ex){
      String msg = ex.getMessage();
    }
    return newvalue;
  }

  protected static String fetchSproofValue(String eid, String oid, String cid) {
    String total = "";
    AndroidHttpClient httpClient = null;
    InputStream dataInStream = null;
    try {
      HttpURLConnection httpCon = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new java.net.URL(eid).openConnection());
      httpClient = AndroidHttpClient.newInstance("tracker");

      HttpGet getRequest = new HttpGet(eid);
      HttpResponse response = FirebasePerfHttpClient.execute(httpClient, getRequest);
      dataInStream = response.getEntity().getContent();

      BufferedReader reader = new BufferedReader(new InputStreamReader(dataInStream, "iso-8859-1"), 8);
      StringBuilder sb = new StringBuilder();
      String line = null;
      while ((line = reader.readLine()) != null) {
        sb.append(line + "\n");
      }
      String data = sb.toString();

      JSONObject e = new JSONObject(data);
      if ((!e.isNull(cid))) {
        JSONObject q = new JSONObject(e.getString(cid));
        if ((!q.isNull(oid))) {
          total = q.getString(oid);
        }
      }

    } catch (Exception e) {
      e.getMessage();
    } finally {

      if (dataInStream != null) {
        try {
          dataInStream.close();
        } catch (IOException e) {
          e.getMessage();
        }
      }
      if (httpClient != null) {
        httpClient.close();
      }
    }
    return total;
  }

  protected static int getStatusBarHeight(Context context) {
    int result = 0;

    try{
      int resourceId =  context.getResources().getIdentifier("status_bar_height", "dimen", "android");
      if (resourceId > 0) {
        result =  context.getResources().getDimensionPixelSize(resourceId);
      }
    } catch (Exception ex){
      ex.getMessage();
    }

    return result;
  }

  protected static String getStringOrDefault(String old, String key, String def, JSONObject el){
    String result = def;
    try {
      if (el.getString(key) != null) {
        result = el.getString(key);
        if (el.getString(key).equals("") ||
                el.getString(key).equals(" ")) {
          result = def;
        }
      }
    } catch (JSONException jsone) {

    }
    return result;
  }
  private static void addNotificationActions(JSONArray actions, NotificationCompat.Builder builder, Context ctx, Bundle bundle) {
    try {
      for (int i = 0; i < actions.length(); i++) {
        JSONObject action = actions.getJSONObject(i);
        String text = "";
        String icon = "";
        String url = "";
        String ids = "";
        if (action.isNull("title") == false) {
          text = action.getString("title");
        }
        if (action.isNull("icon") == false) {
          icon = action.getString("icon");
        }
        if (action.isNull("url") == false) {
          url = action.getString("url");
        }
        if (action.isNull("id") == false) {
          ids = action.getString("id");
        }

        Intent actionintent = getLaunchIntent(ctx);
        bundle.putString("zbidclid",ids);
        actionintent.putExtras(bundle);

        builder.addAction(ctx.getResources().getIdentifier(icon,"drawable", ctx.getPackageName()), text, WisTracker.createPendingIntent(0,actionintent,ctx));//DrawableRes
        builder.setAutoCancel(true);

      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  protected static void handleImage(String aDisplay,String aType,String aDelay, int aPos, JSONObject aDetails,Activity activity,Bitmap bitmap) {
    try {
      CookieTracker.logPreferences(prefs, "handleImage called.");

      if (aType.equals("bdgai")) {
        aDisplay = getSubPageValue(aDetails);
      }
      if(aDisplay.startsWith("//")) {
        aDisplay = "https:"+aDisplay;
      }

      if (bitmap == null) {
        try {
          bitmap = downloadBitmap(aDisplay);
        } catch (Exception e) {
          e.getMessage();
        }
      }


      String sproofId = WisTracker.getStringOrDefault("", "_spid", "0", aDetails);
      String tracking = WisTracker.getStringOrDefault("", "_spidf", "0", aDetails);
      String imageId = WisTracker.getStringOrDefault("", "_spiid", "0", aDetails);

      if (isNumeric(sproofId)) {
        if (Integer.parseInt(sproofId) > 0) {
          if (extraParams.get(tracking) != null) {
            String extraValue = extraParams.get(tracking);
            if (aDetails.toString().contains("$$total$$")) {
              String sproofEndpoint = "https://wssp.tracker.example/sproof/?s=" + sessionId + "&t=" + sproofId + "&i=" + extraValue + "&e=g";
              String total = fetchSproofValue(sproofEndpoint, sproofId, extraValue);
              if (!total.equals("")) {
                aDetails = new JSONObject(aDetails.toString().replaceAll("\\$\\$total\\$\\$", total));
              }
            }
          }
        }
      }

      if (!defaultOpacity.equals("0")) {

        WisTracker.watchOrientation(activity, aType, aDetails, bitmap);

      }
      refreshTimer = new Timer();
      TimerTask refreshTask = new TimerDisplayTask(activity, aType, aDetails, bitmap);
      refreshTimer.schedule(refreshTask, Long.parseLong(aDelay));
    } catch (Exception ex) {
      CookieTracker.logPreferences(prefs, "handleImage failed. error : " + ex.getMessage());
      ex.getMessage();
    }

  }

  protected static JSONObject getChildObject(JSONObject parent, String key) {
    JSONObject object = null;
    try {
      object = parent.getJSONObject(key);
    } catch (JSONException jsone) {

    }
    return object;
  }
  private static void syncBidEntries(String clicked, String bsId, SharedPreferences prefs){
    Map<String,String> showkeys = WisTracker.getPrefsWithPrefix("wis_lzbid",prefs);
    Map<String,String> bidkeys = WisTracker.getPrefsWithPrefix("wis_c_",prefs);
    Map<String,String> imageids = WisTracker.getPrefsWithPrefix("wis_i_",prefs);
    if (clicked.equals("1")) {
      for (Map.Entry<String, String> entry : showkeys.entrySet()) {
        String n = entry.getValue();
        if (entry.getValue().contains(":")) {
          n = entry.getValue().substring(0, entry.getValue().indexOf(":"));
        }
        WisTracker.updateZValue(n, "1", Long.valueOf(0), "AC" + bsId, prefs);
      }
    } else {
      for (Map.Entry<String, String> entry : bidkeys.entrySet()) {
        String n = entry.getKey().replace("wis_c_", "");
        String v = entry.getValue();
        if (entry.getValue().contains(":")) {
          String[] vs = entry.getValue().split(":");
          n = vs[0];
          v = "";
          if (vs.length >= 2) {
            v = vs[1];
          }
        }
        WisTracker.updateZValue(n, v, Long.valueOf(0), "AC" + bsId, prefs);
      }
    }
    for (Map.Entry<String, String> entry : imageids.entrySet()) {
      String n = entry.getValue();
      if (entry.getValue().contains(":")) {
        n = entry.getValue().substring(0, entry.getValue().indexOf(":"));
      }
      WisTracker.updateZValue(n, "1", Long.valueOf(0), "AI" + bsId, prefs);
    }
  }

  protected static String checkMessageState(Context aContext, JSONObject aDetails) {
    String messageState = "none";
    try {
      if (aDetails.isNull("wisibxttl") == false) {
        if (aDetails.isNull("zbid") == false) {
          if (isNumeric(aDetails.getString("wisibxttl"))) {
            String zbid = aDetails.getString("zbid");

              if (Integer.parseInt(aDetails.getString("wisibxttl")) > 0) {
                cachePrefs = aContext.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
                if (cachePrefs.getString(zbid, null) == null
                  || (aDetails.isNull("wisibxzbid") == false
                  && cachePrefs.getString(aDetails.getString("wisibxzbid"), null) != null)) {
                  messageState = "write";
                }
              } else {
                messageState = "delete";
                MessageStore.deleteMessage(aContext, zbid);
              }

          }
        }
      }
    } catch (Exception ex) {
      ex.getMessage();
    }
    return messageState;
  }

  protected static void handleUiEvent(Activity activity, JSONObject aEl){
    try {
      CookieTracker.logPreferences(prefs, "ui_sb called with : " + aEl.toString());
      Activity xx;
      xx = activity;

      ViewGroup vg = (ViewGroup)xx.getWindow().getDecorView();
      pendingEventIds = WisTracker.collectViewHierarchy(vg, "",pendingEventIds);

      String shevn = WisTracker.getStringOrDefault("PAGEVIEW", "shEvn", "PAGEVIEW", aEl);
      String evn = WisTracker.getStringOrDefault("", "evn", "", aEl);
      String shCnt = WisTracker.getStringOrDefault("0", "shCnt", "99999", aEl);
      String uvp = WisTracker.getStringOrDefault(" ", "uvp", "", aEl);
      String zbid = WisTracker.getStringOrDefault("0", "zbid", "0", aEl);
      String bsc = WisTracker.getStringOrDefault("", "bsc", "", aEl);


      if (shevn.equals("PAGEVIEW")) {
        tryShow(uvp,zbid,shCnt,activity,aEl,WisTracker.prefs,null);
      } else if (shevn.equals("PAGEEND")) {
        WisTracker.setupTracking(activity);
        WisTracker.setBottomListener(new LogoImageLoader(aEl, uvp, zbid, shCnt, activity));
      } else if (shevn.equals("SCROLLSTART")) {
        WisTracker.setupTracking(activity);
        WisTracker.setScrollListener(new BannerImageLoader(aEl, uvp, zbid, shCnt, activity));

      } else if (shevn.equals("PAGEDOWNUP")) {
        WisTracker.setupTracking(activity);
        WisTracker.setScrollEndListener(new IconImageLoader(aEl, uvp, zbid, shCnt, activity));
      } else if (shevn.equals("SHAKE")) {
        lastAction = "SHAKE";
        WisTracker.setupTracking(activity);
        WisTracker.setShakeListener(new PhotoImageLoader(aEl, uvp, zbid, shCnt, activity));
      } else if (shevn.equals("PAGEHALF")) {
        WisTracker.setupTracking(activity);
        WisTracker.setHalfScrollListener(new ThumbnailImageLoader(aEl, uvp, zbid, shCnt, activity));
      } else if (shevn.equals("PAGESTART")) {
        WisTracker.setupTracking(activity);
        WisTracker.setScrollThresholdListener(new HeroImageLoader(aEl, uvp, zbid, shCnt, activity));
      } else if (shevn.equals("CUSTOMEVENT") && evn.startsWith("wiso.custom")) {
        String[] evbids = evn.split(Pattern.quote("."));

        Set<String> uis = new LinkedHashSet<String>();
        Set<String> off = new LinkedHashSet<String>();
        if(prefs.getStringSet("wiso.custom.events_" + evbids[evbids.length - 1], new LinkedHashSet<String>()) != null) {
          uis.addAll(prefs.getStringSet("wiso.custom.events_" + evbids[evbids.length - 1], new LinkedHashSet<String>()));
        }
        int index = uis.size();
        uis.add("ui_sb_" + index + "_" + zbid);

        WisTracker.prefsEditor.putString("ui_sb_" + index + "_" + zbid, aEl.toString());
        WisTracker.prefsEditor.putStringSet("wiso.custom.events_" + evbids[evbids.length - 1],uis);
        WisTracker.prefsEditor.apply();
      }
    } catch (Exception ix) {
      String msg = ix.getMessage();
    }
  }

  private static boolean isViewPresent(Activity activity, final String aEvt) {
    ViewGroup holder = null;
    ViewGroup vg = null;
    boolean pres = false;
    try {
      vg = (ViewGroup) activity.getWindow().getDecorView();
      ArrayList<String> views = WisTracker.collectViewHierarchy(vg, "", new ArrayList<>());
      for (int i = 0; i < views.size(); i++) {
        if (!aEvt.equals("") && views.get(i).toString().contains(aEvt)) {
          if (views.get(i).toString().contains("FrameLayout")) {
            holder = WisTracker.findViewGroupContaining(vg, "", new ArrayList<>(), aEvt, "FrameLayout");
            break;
          }
        }
      }
      if (holder != null) {
        pres = true;
      }
      return pres;
    } catch (Exception ex) {
      String msg = ex.getMessage();
    }
    return pres;
  }


  private static boolean containsWisValue(String n, String evprefix, String entry, SharedPreferences prefs) {
    boolean w = false;
    try {
      if (prefs.getString("wis_z_" + n + "_" + evprefix, null) != null) {
        if (!entry.equals("")) {
          if (prefs.getString("wis_z_" + n + "_" + evprefix, null).contains(entry)) {
            w = true;
          }
        }
      }
    } catch (Exception ex) {
      ex.getMessage();
    }
    return w;
  }

  private static void updateZValue(String n, String evprefix, Long startTime, String entry, SharedPreferences prefs) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      String zb = "";
      if (prefs.getString("wis_z_" + n + "_" + evprefix, null) != null) {
        zb = prefs.getString("wis_z_" + n + "_" + evprefix, null);
      }
      if (!zb.equals("")) {
        if (zb.contains(" ")) {
          String[] res = zb.split(" ");
          String records = "";
          if (zb.contains(entry) == false) {
            records = res[0] + "," + entry;
          }
          if (startTime == 0) {
            if (isNumeric(res[1])) {
              startTime = Long.parseLong(res[1]);
            }
          }
          zb = records;
        } else {
          zb = "";
        }
      } else {
        // no stored value yet: the entry itself is written
        zb = entry;
      }

      if (!zb.equals("")) {
        editor.putString("wis_z_" + n + "_" + evprefix, zb + " " + startTime);
        editor.apply();
      }

    } catch (Exception ex) {
      ex.getMessage();
    }

  }

  protected static void invokeClassMethod(Activity activity, String cbDetail, JSONObject details, String customCallback) {
    try {
      Class<?> clazz;
      if (!customCallback.contains(".")) {
          String packageName = activity.getPackageName();
          String cn = packageName + "." + customCallback;

        clazz = Class.forName(cn);
      } else {
        clazz = Class.forName(customCallback);
      }
      Object instance = clazz.getConstructor().newInstance();
      Method method = clazz.getMethod(cbDetail, JSONObject.class);

      method.invoke(instance, details);
    } catch (ClassNotFoundException e) {
      CookieTracker.logPreferences(prefs, "invoke method with activity ClassNotFoundException : " + e.getMessage());
      String msg = e.getMessage();
    } catch (NoSuchMethodException e) {
      CookieTracker.logPreferences(prefs, "invoke method with activity NoSuchMethodException : " + e.getMessage());
      String msg = e.getMessage();
    } catch (InvocationTargetException e) {
      CookieTracker.logPreferences(prefs, "invoke method with activity InvocationTargetException : " + e.getMessage());
      String msg = e.getMessage();
    } catch (IllegalAccessException e) {
      CookieTracker.logPreferences(prefs, "invoke method with activity IllegalAccessException : " + e.getMessage());
      String msg = e.getMessage();
    } catch (InstantiationException e) {
      CookieTracker.logPreferences(prefs, "invoke method with activity InstantiationException : " + e.getMessage());
      String msg = e.getMessage();
    }
  }
    protected static BottomListener bottomListener;
    protected static PageDownUpCallback scrollEndListener;
    protected static ClickCallback halfScrollListener;
    private static boolean timerRunning = false;
    private TrackerCallback trackerCallback;
    private List<String> values = new ArrayList<>();

    protected static void addActivityEvent(final JSONObject event) {
        try {
            CookieTracker.logPreferences(prefs, "add_act called with : " + event.toString());
            String id = getStringOrDefault("", "id", "", event);
            String lzbId = getStringOrDefault("", "lzbid", "", event);
            String type = getStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", event);
            String customEvent = getStringOrDefault("", "ce", "", event);
            String version = getStringOrDefault("1", "v", "1", event);
            String lastView = getStringOrDefault("", "lv", "", event);
            String to = getStringOrDefault("", "to", "0", event);
            String lastTo = getStringOrDefault("", "lto", "", event);
            String pageType = getStringOrDefault("", "pt", "", event);
            String di = getStringOrDefault("", "di", "", event);
            String trackId = getStringOrDefault("", "trid", "", event);
            String communicationType = getStringOrDefault("", "wiscmmtyp", "", event);
            String communicationDelay = getStringOrDefault("", "wiscmmdelay", "", event);
            String communicationId = getStringOrDefault("", "wiscmmid", "", event);
            String actionType = getStringOrDefault("", "at", "", event);
            String bulkviewcount = getStringOrDefault("", "bvw", "0", event);
            String spid = getStringOrDefault("", "_spid", "0", event);
            String spidf = getStringOrDefault("", "_spidf", "0", event);
            getStringOrDefault("", "_spiid", "0", event);
            String action_name = getStringOrDefault("", "n", "", event);

            Map<String, String> lbl_c = getPrefsWithPrefix("wis_lzbid", prefs);
            Map<String, String> c = getPrefsWithPrefix("wis_c_", prefs);
            Map<String, String> i = getPrefsWithPrefix("wis_i_", prefs);

            String str = "";
            String zbid = "";
            if (lzbId.equals("1")) {
                for (Map.Entry<String, String> caches : lbl_c.entrySet()) {
                    if (caches.getValue().contains(":")) {
                        zbid = zbid + caches.getValue() + ",";
                    } else {
                        zbid = zbid + caches.getValue() + ":1" + ",";
                    }
                }
            } else {
                for (Map.Entry<String, String> caches : c.entrySet()) {
                    String key = caches.getKey().replace("wis_c_", "");
                    if (caches.getValue().contains(":")) {
                        zbid = zbid + caches.getValue() + ",";
                    } else {
                        zbid = zbid + key + ":" + caches.getValue() + ",";
                    }
                }
            }
            if(!zbid.equals("")) {
                zbid = zbid.substring(0, zbid.length() - 1);
            }
            for (Map.Entry<String, String> caches : i.entrySet()) {
                str = str + caches.getValue() + ",";
            }
            Map<String, String> parameters = new HashMap<>();
            if (!str.equals("")) {
                str = str.substring(0, str.length() - 1);
            }
            parameters.put("vzbid", str);
            parameters.put("a", "a");
            parameters.put("at", actionType);
            parameters.put("aid", id);
            parameters.put("di", di);
            parameters.put("trid", trackId);
            parameters.put("r", startTime.toString());
            parameters.put("zbid", zbid);
            parameters.put("wiscmmdelay", communicationDelay);
            parameters.put("aname", action_name);
            if(isNumeric(bulkviewcount) == true && Integer.parseInt(bulkviewcount) != 0) {
                parameters.put("wiscfrom", "bulkview");
            } else if(isNumeric(bulkviewcount) == false && bulkviewcount.equals("0") == false) {
                parameters.put("wiscfrom", "bulkview");
            }
            if(isNumeric(spid) == true && Integer.parseInt(spid) > 0){
                parameters.put("_spid", spid);
                String spi_ids = null;
                if(extraParams.get(spidf) != null)
                    spi_ids = extraParams.get(spidf);
                if(spi_ids != null)
                    parameters.put("_spiid", spi_ids);
            }
            if(isNumeric(communicationType) == true && Integer.parseInt(communicationType) > 0){
                parameters.put("wiscmmtyp", communicationType);
            }
            if(isNumeric(communicationId) == true && Integer.parseInt(communicationId) > 0){
                parameters.put("wiscmmid", communicationId);
                if(prefs.getString("wissubstype", null) != null) {
                    parameters.put("wissubstype", prefs.getString("wissubstype", null));
                }
            }
            String url = "";
            if (currentActivity != null) {
                url = buildUrl("track", parameters, currentActivity);
            }
            long ts = startTime + (Integer.valueOf(lastTo).intValue() * secondsPerMinute);

            if(type.equals("PAGEEND") || type.equals("SCROLLSTART") || type.equals("PAGEDOWNUP") || type.equals("PAGEHALF") || type.equals("PAGESTART"))
                setupTracking(currentActivity);
            if (type.equals("PAGEVIEW")) {
                handleEvent(type, di, pageType, version, id, to, lastView, ts, url, prefs, currentActivity, event);
            } else if (type.equals("PAGEEND")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final JSONObject finalEvent = event;
                setBottomListener(new BottomListener() {
                    public void onBottom() {
                        handleEvent(finalType, finalDi, finalPageType, finalVersion, finalId, finalTo, finalLastView, finalTs, finalUrl, prefs, currentActivity, finalEvent);
                    }
                });
            } else if (type.equals("SCROLLSTART")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final JSONObject finalEvent = event;
                setScrollListener(new CloseCallback() {
                    public void onClose() {
                        handleEvent(finalType, finalDi, finalPageType, finalVersion, finalId, finalTo, finalLastView, finalTs, finalUrl, prefs, currentActivity, finalEvent);
                    }
                });
            } else if (type.equals("PAGEDOWNUP")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final JSONObject finalEvent = event;
                setScrollEndListener(new PageDownUpCallback() {
                    public void onReady() {
                        handleEvent(finalType, finalDi, finalPageType, finalVersion, finalId, finalTo, finalLastView, finalTs, finalUrl, prefs, currentActivity, finalEvent);
                    }
                });
            } else if (type.equals("SHAKE")) {
                lastAction = "SHAKE";
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final JSONObject finalEvent = event;
                setShakeListener(new BannerCallback() {
                    public void onBannerShown() {
                        handleEvent(finalType, finalDi, finalPageType, finalVersion, finalId, finalTo, finalLastView, finalTs, finalUrl, prefs, currentActivity, finalEvent);
                    }
                });
            } else if (type.equals("PAGEHALF")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final JSONObject finalEvent = event;
                setHalfScrollListener(new ClickCallback() {
                    public void onClick2() {
                        handleEvent(finalType, finalDi, finalPageType, finalVersion, finalId, finalTo, finalLastView, finalTs, finalUrl, prefs, currentActivity, finalEvent);
                    }
                });
            } else if (type.equals("PAGESTART")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final JSONObject finalEvent = event;
                setScrollThresholdListener(new FinishCallback() {
                    public void onFinish() {
                        handleEvent(finalType, finalDi, finalPageType, finalVersion, finalId, finalTo, finalLastView, finalTs, finalUrl, prefs, currentActivity, finalEvent);
                    }
                });
            } else if (type.equals("CUSTOMEVENT")) {
                if (customEvent.startsWith("wiso.custom")) {
                    String[] splitCE = customEvent.split(Pattern.quote("."));
                    Set<String> eventsList = new LinkedHashSet<>();
                    Set<String> newEventsList = new LinkedHashSet<>();
                    if (prefs.getStringSet("wiso.custom.events_" + splitCE[splitCE.length - 1], new LinkedHashSet<>()) != null)
                        eventsList.addAll(prefs.getStringSet("wiso.custom.events_" + splitCE[splitCE.length - 1], new LinkedHashSet<>()));
                    int eventCounter = eventsList.size();
                    eventsList.add("add_act_" + eventCounter + "_" + id);
                    prefsEditor.putString("add_act_" + eventCounter + "_" + id, event.toString());
                    prefsEditor.putStringSet("wiso.custom.events_" + splitCE[splitCE.length - 1], eventsList);
                    prefsEditor.apply();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }


    protected static void invokeReflective(Context context, String method_name, JSONObject event, String papi_inline_n) {
        try {
            Class<?> loadedCls = null;
            if(papi_inline_n.contains(".")) {
                loadedCls = Class.forName(papi_inline_n);
            } else {
                loadedCls = Class.forName(context.getPackageName()+"."+papi_inline_n);
            }
            Constructor<?> cons = loadedCls.getConstructors()[0];
            Object instance = cons.newInstance();
            Method class_method = null;
            class_method = loadedCls.getMethod(method_name,  JSONObject.class);
            class_method.invoke(instance, event);
        } catch (ClassNotFoundException e) {
            CookieTracker.logPreferences(prefs, "invoke method with context ClassNotFoundException : " + e.getMessage());
            e.getMessage();
        } catch (NoSuchMethodException e) {
            CookieTracker.logPreferences(prefs, "invoke method with context NoSuchMethodException : " + e.getMessage());
            e.getMessage();
        } catch (InvocationTargetException e) {
            CookieTracker.logPreferences(prefs, "invoke method with context InvocationTargetException : " + e.getMessage());
            e.getMessage();
        } catch (IllegalAccessException e) {
            CookieTracker.logPreferences(prefs, "invoke method with context IllegalAccessException : " + e.getMessage());
            e.getMessage();
        } catch (InstantiationException e) {
            CookieTracker.logPreferences(prefs, "invoke method with context InstantiationException : " + e.getMessage());
            e.getMessage();
        }
    }

    protected static void addLabelEvent(final JSONObject event) {
        try {
            CookieTracker.logPreferences(prefs, "add_lbl called with : " + event.toString());
            String id = getStringOrDefault("", "id", "", event);
            String lzbId = getStringOrDefault("", "lzbid", "", event);
            String ilcc = getStringOrDefault(lzbId, "ilcc", "", event);
            String type = getStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", event);
            String customEvent = getStringOrDefault("", "ce", "", event);
            String version = getStringOrDefault("1", "v", "1", event);
            String lastView = getStringOrDefault("", "lv", "", event);
            String to = getStringOrDefault("", "to", "0", event);
            String lastTo = getStringOrDefault("", "lto", "", event);
            String pageType = getStringOrDefault("", "pt", "", event);
            String di = getStringOrDefault("", "di", "", event);
            String communicationType = getStringOrDefault("", "wiscmmtyp", "", event);
            String communicationDelay = getStringOrDefault("", "wiscmmdelay", "", event);
            String communicationId = getStringOrDefault("", "wiscmmid", "", event);
            String trackId = getStringOrDefault("", "trid", "", event);
            String actionType = getStringOrDefault("", "at", "", event);
            String bulkviewcount = getStringOrDefault("", "bvw", "0", event);
            String spid = getStringOrDefault("", "_spid", "0", event);
            String spidf = getStringOrDefault("", "_spidf", "0", event);
            String action_name = getStringOrDefault("", "n", "", event);

            Map<String, String> lbl_c = getPrefsWithPrefix("wis_lzbid", prefs);
            Map<String, String> c = getPrefsWithPrefix("wis_c_", prefs);
            Map<String, String> i = getPrefsWithPrefix("wis_i_", prefs);

            String str = "";
            String zbid = "";
            if (lzbId.equals("1")) {
                for (Map.Entry<String, String> caches : lbl_c.entrySet()) {
                    if (caches.getValue().contains(":")) {
                        zbid = zbid + caches.getValue() + ",";
                    } else {
                        zbid = zbid + caches.getValue() + ":1" + ",";
                    }
                }
            } else {
                for (Map.Entry<String, String> caches : c.entrySet()) {
                    String key = caches.getKey().replace("wis_c_", "");
                    if (caches.getValue().contains(":")) {
                        zbid = zbid + caches.getValue() + ",";
                    } else {
                        zbid = zbid + key + ":" + caches.getValue() + ",";
                    }
                }
            }

            if(!zbid.equals("")) {
                zbid = zbid.substring(0, zbid.length() - 1);
            }

            for (Map.Entry<String, String> caches : i.entrySet()) {
                str = str + caches.getValue() + ",";
            }

            if (!str.equals("")) {
                str = str.substring(0, str.length() - 1);
            }

            Map<String, String> parameters = new HashMap<>();
            parameters.put("vzbid", str);
            parameters.put("a", "a");
            parameters.put("at", actionType);
            parameters.put("aid", id);
            parameters.put("di", di);
            parameters.put("trid", trackId);
            parameters.put("r", startTime.toString());
            parameters.put("zbid", zbid);
            parameters.put("wiscmmdelay", communicationDelay);
            parameters.put("aname", action_name);
            if(isNumeric(bulkviewcount) == true && Integer.parseInt(bulkviewcount) != 0) {
                parameters.put("wiscfrom", "bulkview");
            } else if(isNumeric(bulkviewcount) == false && bulkviewcount.equals("0") == false) {
                parameters.put("wiscfrom", "bulkview");
            }
            if(isNumeric(spid) == true && Integer.parseInt(spid) > 0){
                parameters.put("_spid", spid);
                String spi_ids = null;
                if(extraParams.get(spidf) != null)
                    spi_ids = extraParams.get(spidf);
                if(spi_ids != null)
                    parameters.put("_spiid", spi_ids);
            }
            if(isNumeric(communicationType) == true && Integer.parseInt(communicationType) > 0){
                parameters.put("wiscmmtyp", communicationType);
            }
            if(isNumeric(communicationId) == true && Integer.parseInt(communicationId) > 0){
                parameters.put("wiscmmid", communicationId);
                if(prefs.getString("wissubstype", null) != null) {
                    parameters.put("wissubstype", prefs.getString("wissubstype", null));
                }
            }
            String url = "";
            if (currentActivity != null) {
                url = buildUrl("track", parameters, currentActivity);
            }
            long ts = startTime + (Integer.valueOf(lastTo).intValue() * secondsPerMinute);
            if(type.equals("PAGEEND") || type.equals("SCROLLSTART") || type.equals("PAGEDOWNUP") || type.equals("PAGEHALF") || type.equals("PAGESTART"))
                setupTracking(currentActivity);
            if (type.equals("PAGEVIEW")) {
                trackEventCounter(type, di, pageType, version, id, lastView, to, ts, prefs, url, ilcc, event);
            } else if (type.equals("PAGEEND")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final String finalIlcc = ilcc;
                final JSONObject finalEvent = event;
                setBottomListener(new BottomListener() {
                    public void onBottom() {
                        trackEventCounter(finalType, finalDi, finalPageType, finalVersion, finalId, finalLastView, finalTo, finalTs, prefs, finalUrl, finalIlcc, finalEvent);
                    }
                });
            } else if (type.equals("SCROLLSTART")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final String finalIlcc = ilcc;
                final JSONObject finalEvent = event;
                setScrollListener(new CloseCallback() {
                    public void onClose() {
                        trackEventCounter(finalType, finalDi, finalPageType, finalVersion, finalId, finalLastView, finalTo, finalTs, prefs, finalUrl, finalIlcc, finalEvent);
                    }
                });
            } else if (type.equals("PAGEDOWNUP")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final String finalIlcc = ilcc;
                final JSONObject finalEvent = event;
                setScrollEndListener(new PageDownUpCallback() {
                    public void onReady() {
                        trackEventCounter(finalType, finalDi, finalPageType, finalVersion, finalId, finalLastView, finalTo, finalTs, prefs, finalUrl, finalIlcc, finalEvent);
                    }
                });
            } else if (type.equals("SHAKE")) {
                lastAction = "SHAKE";
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final String finalIlcc = ilcc;
                final JSONObject finalEvent = event;
                setShakeListener(new BannerCallback() {
                    public void onBannerShown() {
                        trackEventCounter(finalType, finalDi, finalPageType, finalVersion, finalId, finalLastView, finalTo, finalTs, prefs, finalUrl, finalIlcc, finalEvent);
                    }
                });
            } else if (type.equals("PAGEHALF")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final String finalIlcc = ilcc;
                final JSONObject finalEvent = event;
                setHalfScrollListener(new ClickCallback() {
                    public void onClick2() {
                        trackEventCounter(finalType, finalDi, finalPageType, finalVersion, finalId, finalLastView, finalTo, finalTs, prefs, finalUrl, finalIlcc, finalEvent);
                    }
                });
            } else if (type.equals("PAGESTART")) {
                final String finalType = type;
                final String finalDi = di;
                final String finalPageType = pageType;
                final String finalVersion = version;
                final String finalId = id;
                final String finalTo = to;
                final String finalLastView = lastView;
                final long finalTs = ts;
                final String finalUrl = url;
                final String finalIlcc = ilcc;
                final JSONObject finalEvent = event;
                setScrollThresholdListener(new FinishCallback() {
                    public void onFinish() {
                        trackEventCounter(finalType, finalDi, finalPageType, finalVersion, finalId, finalLastView, finalTo, finalTs, prefs, finalUrl, finalIlcc, finalEvent);
                    }
                });
            } else if (type.equals("CUSTOMEVENT")) {
                if (customEvent.startsWith("wiso.custom")) {
                    String[] splitCE = customEvent.split(Pattern.quote("."));
                    Set<String> eventsList = new LinkedHashSet<>();
                    Set<String> newEventsList = new LinkedHashSet<>();
                    if (prefs.getStringSet("wiso.custom.events_" + splitCE[splitCE.length - 1], new LinkedHashSet<>()) != null)
                        eventsList.addAll(prefs.getStringSet("wiso.custom.events_" + splitCE[splitCE.length - 1], new LinkedHashSet<>()));
                    int eventCounter = eventsList.size();
                    eventsList.add("add_lbl_" + eventCounter + "_" + id);
                    prefsEditor.putString("add_lbl_" + eventCounter + "_" + id, event.toString());
                    prefsEditor.putStringSet("wiso.custom.events_" + splitCE[splitCE.length - 1], eventsList);
                    prefsEditor.apply();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Invokes the named method on the topmost matching fragment when requested, otherwise on the activity
    protected static void invokeInlineMethod(Activity a, String method_name, JSONObject event, String papi_inline_n, String create_inline) {
        try {
            Class<?> loadedCls = null;
            List<Fragment> fragments = new ArrayList<Fragment>();
            List<androidx.fragment.app.Fragment> fragmentsSupport = new ArrayList<androidx.fragment.app.Fragment>();
            if(!(a instanceof Activity))
                return;
            if(papi_inline_n.contains(".")) {
                loadedCls = Class.forName(papi_inline_n);
            } else {
                loadedCls = Class.forName(currentActivity.getPackageName()+"."+papi_inline_n);
            }
            Constructor<?> cons = loadedCls.getConstructors()[0];
            Method class_method = null;
            class_method = loadedCls.getMethod(method_name,  JSONObject.class);
            if(create_inline.equals("1")) {
                if (Build.VERSION.SDK_INT >= 26) {
                    try {
                        fragmentsSupport = ((AppCompatActivity)a).getSupportFragmentManager().getFragments();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    try {
                        fragments = a.getFragmentManager().getFragments();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    if (fragmentsSupport.size() > 0 && cons.newInstance().getClass().toString().equals(fragmentsSupport.get(fragmentsSupport.size()-1).getClass().toString())) {
                        class_method.invoke(fragmentsSupport.get(fragmentsSupport.size()-1), event);
                    } else if(fragments.size() > 0 && cons.newInstance().getClass().toString().equals(fragments.get(fragments.size()-1).getClass().toString())) {
                        class_method.invoke(fragments.get(fragments.size()-1), event);
                    } else {
                        class_method.invoke(a, event);
                    }
                } else {
                    class_method.invoke(a, event);
                }
            } else {
                class_method.invoke(a, event);
            }
        } catch (ClassNotFoundException e) {
            CookieTracker.logPreferences(prefs, "invoke inline method ClassNotFoundException : " + e.getMessage());
            e.getMessage();
        } catch (NoSuchMethodException e) {
            CookieTracker.logPreferences(prefs, "invoke inline method NoSuchMethodException : " + e.getMessage());
            e.getMessage();
        } catch (InvocationTargetException e) {
            CookieTracker.logPreferences(prefs, "invoke inline method InvocationTargetException : " + e.getMessage());
            e.getMessage();
        } catch (IllegalAccessException e) {
            CookieTracker.logPreferences(prefs, "invoke inline method IllegalAccessException : " + e.getMessage());
            e.getMessage();
        } catch (InstantiationException e) {
            CookieTracker.logPreferences(prefs, "invoke inline method InstantiationException : " + e.getMessage());
            e.getMessage();
        }
    }
    protected static SharedPreferences defaultPrefs;
    protected static String trackerHost = "//tracker.example/";
    protected static String siteId = "";
    protected static String statusFlag = "0";
    protected static String currentPage = "";
    protected static String previousPage = "";
    protected static List<String> pendingRequests = new ArrayList<>();
    private static String dotSeparator = ".";

    // The launcher component of this package that is enabled now; queryIntentActivities leaves
    // disabled ones out.
    private static String getCurrentIconName(Context context) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(launcher, 0);
        return entries.isEmpty() ? "" : entries.get(0).activityInfo.name;
    }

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
                requestQueue = Volley.newRequestQueue(context);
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

    protected static String app_id = "0";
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
                                    if (host.findViewById(R.id.popupBanner) != null) {
                                        View popupView = host.findViewById(R.id.popupBanner);
                                        ((ViewGroup) popupView.getParent()).removeView(popupView);
                                        CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                    }
                                } catch (Exception ex) {
                                    CookieTracker.logPreferences(prefs, "popup banner not found");

                                }
                                try {
                                    if (host.findViewById(R.id.webviewBanner) != null) {
                                        View wb = host.findViewById(R.id.webviewBanner);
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
    private static String lastTag = "";

    protected static void showBanner(final Activity activity, String bannerType, final JSONObject config, Bitmap appCropped ){
        try {
            // show banner section
            final Dialog d = new Dialog(activity);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            CookieTracker.logPreferences(prefs,"create banner called.");
            Integer buttonHeight = 0;

            String bannerStyle = getStringOrDefault("","bc", "", config);
            getStringOrDefault("0","zbid", "0", config);
            final String closeOnTouch = getStringOrDefault("0","ccc", "0", config);

            String url = getStringOrDefault("","c10", "", config);
            String bgcolor = getStringOrDefault("#6666FF","bgc", "#6666FF", config);

            String cap = getStringOrDefault("Caption Text","cap", "", config);
            String sub = getStringOrDefault("Sub Text","sub", "", config);
            String btn = getStringOrDefault("Button Text","btx", "", config);
            String xtx = getStringOrDefault("Cancel Button Text","xtx", "", config);

            String bannerWidth;
            String bannerHeight;
            if(appCropped != null){
                bannerWidth = getStringOrDefault("600px","w", String.valueOf(appCropped.getWidth()), config);
                bannerHeight = getStringOrDefault("600px","h", String.valueOf(appCropped.getHeight()), config);
            } else {
                bannerWidth = getStringOrDefault("600px","w", "600px", config);
                bannerHeight = getStringOrDefault("600px","h", "600px", config);
            }

            String fc1 = getStringOrDefault("#FFFFFF","cfc", "#FFFFFF", config);
            String fc2 = getStringOrDefault("#FFFFFF","sfc", "#FFFFFF", config);
            String fc3 = getStringOrDefault("#FFFFFF","bfc", "#000000", config);
            String fc4 = getStringOrDefault("#b3a5a5","xfc", "#b3a5a5", config);
            String fs2 = getStringOrDefault("50px","sfs", "21px", config);
            String fs1 = getStringOrDefault("100px","cfs", "35px", config);
            String fs3 = getStringOrDefault("40px","bfs", "16px", config);
            String fs4 = getStringOrDefault("40px","xfs", "16px", config);
            if(bannerStyle.equals("nt") || bannerStyle.equals("nts")){
                // change default font sizes for mobile ~smartphone
                fs2 = getStringOrDefault(fs2,"sfs", "12px", config);
                fs1 = getStringOrDefault(fs1,"cfs", "15px", config);
                fs3 = getStringOrDefault(fs3,"bfs", "12px", config);
                fs4 = getStringOrDefault(fs4,"xfs", "12px", config);
            }

            String cBtn = getStringOrDefault("1","cBtn", "1", config);
            String coc = getStringOrDefault("1","coc", "1", config);
            String xbgc = getStringOrDefault("#FFFFFF","xbgc", "#FFFFFF", config);
            String bbgc = getStringOrDefault("#00C42E","bbgc", "#FFFFFF", config);
            String rtn = getStringOrDefault("1", "rtn","1",config);
            String mrgLeft = getStringOrDefault("10", "mrgLeft", "10px",config);
            String mrgRight = getStringOrDefault(mrgLeft, "mrgRight", "10px",config);
            String mrgTop = getStringOrDefault(mrgLeft, "mrgTop", "10px",config);
            String mrgBottom = getStringOrDefault(mrgLeft, "mrgBottom", "10px",config);

            String cbtnImg = getStringOrDefault("","cBtnImg", "", config);
            String cbtnTop = getStringOrDefault("","cBtnTop", "0", config);
            String cbtnRight = getStringOrDefault("","cBtnRight", "0", config);
            String cbtnBottom = getStringOrDefault("","cBtnBottom", "0", config);
            String cbtnLeft = getStringOrDefault("","cBtnLeft", "0", config);
            String cbtnW = getStringOrDefault("30px","cBtnW","0px",config);
            String cbtnH = getStringOrDefault("30px","cBtnH","0px",config);
            String cbtnClr = getStringOrDefault("#ffffff","cBtnClr", "#ffffff", config);

            // the "tpl" key falls back to the "c8" template name
            String template = getStringOrDefault("","tpl", getStringOrDefault("","c8","std", config), config);
            String spc = getStringOrDefault("","slc", "", config);

            String bw = getStringOrDefault("1","bbr", "0", config);
            String bcolor = getStringOrDefault("#ffffff","bbrclr", "#ffffff", config);
            String bstyle = getStringOrDefault("0px","bbrst", "0px", config);
            String bradius = getStringOrDefault("3px","bbrrd", "3px", config);

            getStringOrDefault("1","okBtnbr", "1", config);
            String bcolor2 = getStringOrDefault("#ffffff","okBtnbrclr", "#fefefe", config);
            String bstyle2 = getStringOrDefault("0px","okBtnbrst", "1px", config);
            String bradius2 = getStringOrDefault("3px","okBtnbrrd", "8px", config);

            getStringOrDefault("1","xBtnbr", "1", config);
            String bcolor3 = getStringOrDefault("#ffffff","xBtnbrclr", "#fefefe", config);
            String bstyle3 = getStringOrDefault("0px","xBtnbrst", "1px", config);
            String bradius3 = getStringOrDefault("3px","xBtnbrrd", "8px", config);

            getStringOrDefault("1","cBtnbr", "0", config);
            String bcolor4 = getStringOrDefault("0","cBtnbrclr", "#ffffff", config);
            String bstyle4 = getStringOrDefault("0px","cBtnbrst", "0px", config);
            String bradius4 = getStringOrDefault("3px","cBtnbrrd", "0px", config);
            String cbtnTxt = getStringOrDefault("×","cBtnTxt", "×", config);
            String cbtnTxtFs = getStringOrDefault("25px","cBtnfs", "25px", config);

            String opacity = getStringOrDefault("1","opc", "1", config);
            String captionFont = getStringOrDefault("","cff", "", config);
            String subFont = getStringOrDefault("","sff", "", config);
            String buttonFont = getStringOrDefault("","bff", "", config);

            String adButtonTypeBackup = getStringOrDefault("","btype", "", config);
            String adButtonStatusBackup = getStringOrDefault("","bstatus", "0", config);
            String adContentBackup = getStringOrDefault("","bcontent", "0", config);

            int statusBarHeight = getStatusBarHeight(activity);
            Rect rectangle = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
            int contentTop = activity.getWindow().getDecorView().findViewById(android.R.id.content).getTop();
            int contentHeight = activity.getWindow().getDecorView().findViewById(android.R.id.content).getHeight();
            Resources resources = activity.getResources();
            int visibleContentHeight = contentHeight - contentTop;
            int resourceId = resources.getIdentifier(template, "layout", activity.getPackageName());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            float ratio = aspectRatio(bannerWidth,bannerHeight,appCropped);

            // border sizes are converted from px values to density pixels
            bstyle = percentToPixelsOrSelf(bstyle, "p");
            if (isNumeric(bstyle)) {
                bstyle = String.valueOf(scaleByDensity(Integer.parseInt(bstyle), activity));
            }

            bradius = percentToPixelsOrSelf(bradius, "p");
            if (isNumeric(bradius)) {
                bradius = String.valueOf(scaleByDensity(Integer.parseInt(bradius), activity));
            }

            // button border size conversion
            bstyle2 = percentToPixelsOrSelf(bstyle2, "p");
            if (isNumeric(bstyle2)) {
                bstyle2 = String.valueOf(scaleByDensity(Integer.parseInt(bstyle2), activity));
            }

            bradius2 = percentToPixelsOrSelf(bradius2, "p");
            if (isNumeric(bradius2)) {
                bradius2 = String.valueOf(scaleByDensity(Integer.parseInt(bradius2), activity));
            }

            // x cancel button border size conversion
            bstyle3 = percentToPixelsOrSelf(bstyle3, "p");
            if (isNumeric(bstyle3)) {
                bstyle3 = String.valueOf(scaleByDensity(Integer.parseInt(bstyle3), activity));
            }

            bradius3 = percentToPixelsOrSelf(bradius3, "p");
            if (isNumeric(bradius3)) {
                bradius3 = String.valueOf(scaleByDensity(Integer.parseInt(bradius3), activity));
            }

            // close button border size conversion
            bstyle4 = percentToPixelsOrSelf(bstyle4, "p");
            if (isNumeric(bstyle4)) {
                bstyle4 = String.valueOf(scaleByDensity(Integer.parseInt(bstyle4), activity));
            }

            bradius4 = percentToPixelsOrSelf(bradius4, "p");
            if (isNumeric(bradius4)) {
                bradius4 = String.valueOf(scaleByDensity(Integer.parseInt(bradius4), activity));
            }

            // close button text size conversion
            cbtnTxtFs = percentToPixelsOrSelf(cbtnTxtFs, "p");
            if (isNumeric(cbtnTxtFs)) {
                cbtnTxtFs = String.valueOf(scaleByDensity(Integer.parseInt(cbtnTxtFs), activity));
            }

            // button text font size conversion
            fs3 = percentToPixelsOrSelf(fs3, "p");
            if (isNumeric(fs3)) {
                fs3 = String.valueOf(scaleByDensity(Integer.parseInt(fs3), activity));
            }

            // caption text
            fs1 = percentToPixelsOrSelf(fs1, "p");
            if (isNumeric(fs1)) {
                fs1 = String.valueOf(scaleByDensity(Integer.parseInt(fs1), activity));
            }

            // sub text
            fs2 = percentToPixelsOrSelf(fs2, "p");
            if (isNumeric(fs2)) {
                fs2 = String.valueOf(scaleByDensity(Integer.parseInt(fs2), activity));
            }

            fs4 = percentToPixelsOrSelf(fs4, "p");
            if (isNumeric(fs4)) {
                fs4 = String.valueOf(scaleByDensity(Integer.parseInt(fs4), activity));
            }

            if (bannerWidth.contains("p")) {
                bannerWidth = percentToPixelsOrSelf(bannerWidth, "p");
                if (isNumeric(bannerWidth)) {
                    bannerWidth = String.valueOf(scaleByDensity(Integer.parseInt(bannerWidth), activity));
                    if (isNumeric(rtn)) {
                        bannerWidth = String.valueOf(Integer.parseInt(bannerWidth) / Integer.parseInt(rtn));
                    }
                }
            } else if (bannerWidth.contains("%")) {
                bannerWidth = percentToPixelsOrSelf(bannerWidth, "%");
                if (isNumeric(bannerWidth)) {
                    bannerWidth = percentOf(displayMetrics.widthPixels, bannerWidth);
                }
            } else if (isNumeric(bannerWidth)) {
                bannerWidth = String.valueOf(scaleByDensity(Integer.parseInt(bannerWidth), activity));
            } else {
                bannerWidth = String.valueOf(scaleByDensity(600, activity));
            }

            if (bannerHeight.contains("p")) {
                bannerHeight = percentToPixelsOrSelf(bannerHeight, "p");
                if (isNumeric(bannerHeight)) {
                    bannerHeight = String.valueOf(scaleByDensity(Integer.parseInt(bannerHeight), activity));
                    if (isNumeric(rtn)) {
                        bannerHeight = String.valueOf(Integer.parseInt(bannerHeight) / Integer.parseInt(rtn));
                    }
                }
            } else if (bannerHeight.contains("%")) {
                bannerHeight = percentToPixelsOrSelf(bannerHeight, "%");
                if (isNumeric(bannerHeight)) {
                    bannerHeight = percentOf(displayMetrics.heightPixels, bannerHeight);
                }
            } else if (isNumeric(bannerHeight)) {
                bannerHeight = String.valueOf(scaleByDensity(Integer.parseInt(bannerHeight), activity));
            } else {
                bannerHeight = String.valueOf(scaleByDensity(600, activity));
            }

            mrgLeft = percentToPixelsOrSelf(mrgLeft, "p");
            mrgRight = percentToPixelsOrSelf(mrgRight, "p");
            mrgBottom = percentToPixelsOrSelf(mrgBottom, "p");
            mrgTop = percentToPixelsOrSelf(mrgTop, "p");

            int defaultLeftMargin = isNumeric(mrgLeft) ? Integer.parseInt(mrgLeft) : 10 ;
            int defaultBottomMargin = isNumeric(mrgBottom) ? Integer.parseInt(mrgBottom) : 10 ;
            int defaultRightMargin = isNumeric(mrgRight) ? Integer.parseInt(mrgRight) : 10 ;
            int defaultTopMargin = isNumeric(mrgTop) ? Integer.parseInt(mrgTop) : 10 ;

            cbtnBottom = percentToPixelsOrSelf(cbtnBottom, "p");
            cbtnLeft = percentToPixelsOrSelf(cbtnLeft, "p");
            cbtnRight = percentToPixelsOrSelf(cbtnRight, "p");
            cbtnTop = percentToPixelsOrSelf(cbtnTop, "p");
            cbtnW = percentToPixelsOrSelf(cbtnW, "p");
            cbtnH = percentToPixelsOrSelf(cbtnH, "p");

            String loadUrl;
            if (cbtnImg.startsWith("//")) {
                loadUrl = "https:" + cbtnImg;
            } else {
                loadUrl = cbtnImg;
            }

            // close button image
            Bitmap bitmap;
            try {
                bitmap = downloadBitmap(loadUrl);
            } catch (Exception e) {
                e.getMessage();
                bitmap = null;
            }

            int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
            int resultStatus = 0;
            if (statusBarId > 0) {
                resultStatus = activity.getResources().getDimensionPixelSize(statusBarId);
            }

            int maxHeight = displayMetrics.heightPixels - resultStatus - scaleByDensity(defaultTopMargin,activity) - scaleByDensity(defaultBottomMargin,activity);
            int maxWidth = displayMetrics.widthPixels - scaleByDensity(defaultLeftMargin,activity) - scaleByDensity(defaultRightMargin,activity);

            int originalWidth = isNumeric(bannerWidth) ? Integer.parseInt(bannerWidth) : 0;
            int originalHeight = isNumeric(bannerHeight) ? Integer.parseInt(bannerHeight) : 0;

            Pair scaledSize = computeScaledSize(maxWidth, maxHeight, originalWidth, originalHeight, ratio);
            String scaledWidth = (String) scaledSize.first;
            String scaledHeight = (String) scaledSize.second;

            LayoutInflater inflater = activity.getLayoutInflater();

            View view = null;
            View webLayout = null;
            View panel = null;
            ImageView frontImage = null;
            TextView caption = null;
            TextView subTxt = null;
            Button okButton = null;
            Button cancelButton = null;
            Button closeButton = null;
            WebView myWebView = null;
            String frameWidth;
            String frameHeight = scaledHeight;
            int closeTopOffset = 0;
            int closeRightOffset = 0;
            int closeBottomOffset = 0;
            int closeTextWidth = 0;
            int closeBoxHeight = 0;

            if (!template.equals("std") && resourceId != 0) {
                // custom template of the application
                view = inflater.inflate(resourceId, null);

                ArrayList<String> al = new ArrayList<>();
                if (view != null) {
                    al  = collectViewTree(view,"",al);
                    for(int index = 0; index < al.size(); index++) {
                        if (al.get(index).contains("wis_okbutton")) {
                            String[] id = al.get(index).split("!");
                            okButton = (Button) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_cancelbutton")) {
                            String[] id = al.get(index).split("!");
                            cancelButton = (Button) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_closebutton")) {
                            String[] id = al.get(index).split("!");
                            closeButton = (Button) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_image")) {
                            String[] id = al.get(index).split("!");
                            frontImage = (ImageView) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_caption")) {
                            String[] id = al.get(index).split("!");
                            caption = (TextView) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_sub")) {
                            String[] id = al.get(index).split("!");
                            subTxt = (TextView) view.findViewById(Integer.parseInt(id[1]));
                        }
                    }
                }
                if (appCropped != null && frontImage != null) {
                    frontImage.setImageBitmap(appCropped);
                } else if (frontImage != null) {
                    // no image: colour the image container instead
                    try {
                        if (bannerStyle.equals("nt") || bannerStyle.equals("nth") || bannerStyle.equals("nts") || bannerStyle.equals("nti")) {
                            if (Build.VERSION.SDK_INT >= 21) {
                                frontImage.setBackground(activity.getResources().getDrawable(R.drawable.bannerBackground, null));
                            } else {
                                frontImage.setBackground(activity.getResources().getDrawable(R.drawable.bannerBackground));
                            }

                            GradientDrawable shape;
                            try {
                                shape = (GradientDrawable) frontImage.getBackground();
                            } catch (Exception ex2) {
                                ex2.getMessage();
                                shape = null;
                            }

                            if (shape != null) {
                                shape.setColor(Color.parseColor(bgcolor));
                            } else if (cancelButton != null) {
                                Drawable drawable = cancelButton.getBackground();
                                drawable.setColorFilter(Color.parseColor(xbgc), PorterDuff.Mode.SRC_IN);
                                cancelButton.setBackground(drawable);
                            }
                        } else {
                            frontImage.setBackgroundColor(Color.parseColor(bgcolor));
                        }
                        frontImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
                frameWidth = scaledWidth;
            } else {
                // standard template
                view = inflater.inflate(R.layout.banner, null);
                webLayout = inflater.inflate(R.layout.webBanner, null);

                panel = view.findViewById(R.id.panel);
                frontImage = (ImageView) view.findViewById(R.id.image);
                subTxt = (TextView) view.findViewById(R.id.subText);
                caption = (TextView) view.findViewById(R.id.caption);
                okButton = (Button) view.findViewById(R.id.okButton);
                cancelButton = (Button) view.findViewById(R.id.cancelButton);
                closeButton = (Button) view.findViewById(R.id.closeButton);

                float bradius_px = isNumeric(bradius) ? Float.parseFloat(bradius) : 0.0F;
                int bstyle_px = isNumeric(bstyle) ? Integer.parseInt(bstyle) : 0;
                float bradius2_px = isNumeric(bradius2) ? Float.parseFloat(bradius2) : 0.0F;
                int bstyle2_px = isNumeric(bstyle2) ? Integer.parseInt(bstyle2) : 0;
                float bradius3_px = isNumeric(bradius3) ? Float.parseFloat(bradius3) : 0.0F;
                int bstyle3_px = isNumeric(bstyle3) ? Integer.parseInt(bstyle3) : 0;
                float bradius4_px = isNumeric(bradius4) ? Float.parseFloat(bradius4) : 0.0F;
                int bstyle4_px = isNumeric(bstyle4) ? Integer.parseInt(bstyle4) : 0;

                if (bannerType.equals("svc") || bannerType.equals("lbcs") || bannerStyle.equals("nth") || bannerType.equals("fs")) {
                    closeButton = (Button) webLayout.findViewById(R.id.webCloseButton);
                }

                if (bannerType.equals("svc") || bannerType.equals("lbcs") || bannerType.equals("aich") || bannerStyle.equals("nth") || bannerType.equals("fs")) {
                    myWebView = (WebView) webLayout.findViewById(R.id.webView);
                    final ProgressBar progressWeb = (ProgressBar) webLayout.findViewById(R.id.progress);
                    int progressSize = scaleByDensity(40, activity) + 5;
                    RelativeLayout.LayoutParams progressParam = new RelativeLayout.LayoutParams(progressSize, progressSize);
                    progressParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    progressParam.addRule(RelativeLayout.CENTER_VERTICAL);
                    progressWeb.setLayoutParams(progressParam);

                    WebViewClient webClient = new WebViewClient() {
                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                            String requestUrl = request.getUrl().toString();
                            if (isImageUrl(requestUrl)) {
                                // images are cached in the cache directory
                                try {
                                    if (!new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment()).exists()) {
                                        try {
                                            Bitmap image = BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(new URL(requestUrl)));
                                            FileOutputStream stream = new FileOutputStream(new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment()));
                                            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                        } catch (IOException ex) {
                                            return null;
                                        }
                                    }
                                    FileInputStream stream;
                                    try {
                                        stream = new FileInputStream(new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment()));
                                    } catch (FileNotFoundException ex) {
                                        return null;
                                    }
                                    return new WebResourceResponse("image/jpeg", "utf-8", stream);
                                } catch (Exception ex) {
                                }
                                return null;
                            }
                            return null;
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String loadingUrl) {
                            Intent intent = new Intent();
                            if (loadingUrl != null && !loadingUrl.equals("") && loadingUrl.startsWith("http")) {
                                webView.loadUrl(loadingUrl);
                            } else if (loadingUrl != null && !loadingUrl.equals("") && loadingUrl.startsWith("app-settings://")) {
                                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            } else if (loadingUrl != null && !loadingUrl.equals("") && !loadingUrl.startsWith("http") && !loadingUrl.startsWith("app-settings://")) {
                                try {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadingUrl));
                                    activity.startActivity(intent);
                                } catch (Exception ex) {
                                    ex.getMessage();
                                }
                            }
                            if (!loadingUrl.startsWith("http")) {
                                if (d != null && d.isShowing()) {
                                    d.dismiss();
                                }
                            }
                            try {
                                if (activity.findViewById(R.id.popupBanner) != null) {
                                    View popupView = activity.findViewById(R.id.popupBanner);
                                    ((ViewGroup) popupView.getParent()).removeView(popupView);
                                    CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                }
                            } catch (Exception ex) {
                                CookieTracker.logPreferences(prefs, "popup banner not found");
                            }
                            if (!loadingUrl.startsWith("http")) {
                                activity.startActivity(intent);
                            }
                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView webView, String loadingUrl) {
                            super.onPageFinished(webView, loadingUrl);
                            progressWeb.setVisibility(View.GONE);
                        }

                        @Override
                        public void onPageStarted(WebView webView, String loadingUrl, Bitmap favicon) {
                            super.onPageStarted(webView, loadingUrl, favicon);
                            progressWeb.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                            Intent intent = new Intent();
                            String requestUrl = request.getUrl().toString();
                            if (!requestUrl.startsWith("http://") && !requestUrl.startsWith("https://")) {
                                if (requestUrl.startsWith("app-settings://")) {
                                    // push notification permission
                                    int android_version = Build.VERSION.SDK_INT;
                                    if (android_version >= 21) {
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        if (android_version < 26) {
                                            intent.putExtra("app_package", activity.getPackageName());
                                            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                        } else {
                                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                        }
                                    } else if (android_version == 19) {
                                        intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                    }
                                } else {
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(request.getUrl());
                                }
                            } else {
                                webView.loadUrl(requestUrl);
                            }
                            if (!requestUrl.startsWith("http")) {
                                if (d != null && d.isShowing()) {
                                    d.dismiss();
                                }
                            }
                            try {
                                if (activity.findViewById(R.id.popupBanner) != null) {
                                    View popupView = activity.findViewById(R.id.popupBanner);
                                    ((ViewGroup) popupView.getParent()).removeView(popupView);
                                    CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                }
                            } catch (Exception ex) {
                                CookieTracker.logPreferences(prefs, "popup banner not found");
                            }
                            if (!requestUrl.startsWith("http")) {
                                activity.startActivity(intent);
                            }
                            return true;
                        }
                    };
                    myWebView.setVerticalScrollBarEnabled(true);
                    myWebView.setWebViewClient(webClient);
                    myWebView.getSettings().setDomStorageEnabled(true);
                    myWebView.getSettings().setJavaScriptEnabled(true);
                }

                GradientDrawable yesDrawable;
                try {
                    yesDrawable = (GradientDrawable) okButton.getBackground();
                } catch (Exception ex) {
                    ex.getMessage();
                    yesDrawable = null;
                }

                GradientDrawable noDrawable;
                try {
                    noDrawable = (GradientDrawable) cancelButton.getBackground();
                } catch (Exception ex) {
                    ex.getMessage();
                    noDrawable = null;
                }

                GradientDrawable clsShape;
                try {
                    clsShape = (GradientDrawable) closeButton.getBackground();
                } catch (Exception ex) {
                    ex.getMessage();
                    clsShape = null;
                }

                // init frame image
                frontImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                View targetView;
                if (bannerType.equals("svc") || bannerType.equals("lbcs") || bannerType.equals("aich") || bannerStyle.equals("nth") || bannerStyle.equals("fs")) {
                    targetView = myWebView;
                } else if (bannerStyle.equals("nts")) {
                    frontImage.setBackgroundColor(0);
                    targetView = panel;
                } else {
                    frontImage.setCropToPadding(true);
                    targetView = frontImage;
                }

                // check and apply opacity value
                if (targetView != null & opacity != null) {
                    targetView.setAlpha(Float.parseFloat(opacity));
                }

                if (!bw.equals("1")) {
                    if (appCropped != null) {
                        frontImage.setImageBitmap(appCropped);
                    }
                    frontImage.setBackgroundColor(Color.parseColor(bgcolor));
                } else {
                    if (appCropped != null) {
                        frontImage.setImageBitmap(toRoundedBitmap(appCropped, bradius_px));
                    }
                    try {
                        if (Build.VERSION.SDK_INT >= 21) {
                            targetView.setBackground(activity.getResources().getDrawable(R.drawable.bannerBackground, null));
                        } else {
                            targetView.setBackground(activity.getResources().getDrawable(R.drawable.bannerBackground));
                        }

                        try {
                            GradientDrawable panelDrawable = (GradientDrawable)targetView.getBackground();
                            panelDrawable.setColor(Color.parseColor(bgcolor));
                            panelDrawable.setCornerRadius(bradius_px);
                            panelDrawable.setStroke(Integer.parseInt(bstyle), Color.parseColor(bcolor));
                            targetView.setPadding(bstyle_px, bstyle_px, bstyle_px, bstyle_px);
                            if(Build.VERSION.SDK_INT >= 21) {
                                targetView.setClipToOutline(true);
                            }
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
                frontImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // ok button
                if (isNumeric(fs3)) {
                    buttonHeight = Integer.parseInt(fs3);
                    okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(fs3));
                }

                if(!buttonFont.equals("")){
                    int resources_id = activity.getResources().getIdentifier(buttonFont,"font",activity.getPackageName());
                    if (resources_id != 0){
                        applyButtonFont(okButton, resources_id, activity);
                    }
                }

                buttonHeight = buttonHeight + scaleByDensity(20,activity);

                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,buttonHeight);
                layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParam.setMargins(0, 0, scaleByDensity(20,activity), scaleByDensity(20,activity));
                okButton.setPadding(scaleByDensity(15,activity),scaleByDensity(5,activity),scaleByDensity(15,activity),scaleByDensity(5,activity));
                okButton.setLayoutParams(layoutParam);

                try {
                    okButton.setTextColor(Color.parseColor(fc3));
                    if (yesDrawable != null) {
                        yesDrawable.setColor(Color.parseColor(bbgc));
                        yesDrawable.setCornerRadius(bradius2_px);
                        yesDrawable.setStroke(bstyle2_px, Color.parseColor(bcolor2));
                    } else {
                        Drawable drawable = okButton.getBackground();
                        drawable.setColorFilter(Color.parseColor(bbgc), PorterDuff.Mode.SRC_IN);
                        okButton.setBackground(drawable);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // cancel button
                Integer cancelHeight = 0;
                if (isNumeric(fs4)) {
                    cancelHeight = Integer.parseInt(fs4);
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(fs4));
                }
                cancelHeight = cancelHeight + scaleByDensity(20,activity);

                RelativeLayout.LayoutParams cancelParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,cancelHeight);
                cancelParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                cancelParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                cancelParam.setMargins(scaleByDensity(20,activity), 0, 0, scaleByDensity(20,activity));
                cancelButton.setPadding(scaleByDensity(15,activity),scaleByDensity(5,activity),scaleByDensity(15,activity),scaleByDensity(5,activity));
                cancelButton.setLayoutParams(cancelParam);
                cancelButton.setVisibility(View.VISIBLE);

                if(!buttonFont.equals("")){
                    int resources_id = activity.getResources().getIdentifier(buttonFont,"font",activity.getPackageName());
                    if (resources_id != 0){
                        applyButtonFont(cancelButton, resources_id, activity);
                    }
                }

                try {
                    cancelButton.setTextColor(Color.parseColor(fc4));
                    if (noDrawable != null){
                        noDrawable.setColor(Color.parseColor(xbgc));
                        noDrawable.setCornerRadius(bradius3_px);
                        noDrawable.setStroke(bstyle3_px, Color.parseColor(bcolor3));
                    } else {
                        Drawable drawable = cancelButton.getBackground();
                        drawable.setColorFilter(Color.parseColor(xbgc), PorterDuff.Mode.SRC_IN);
                        cancelButton.setBackground(drawable);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // initialize sub text
                try {
                    subTxt.setTextColor(Color.parseColor(fc2));
                } catch (Exception ex) {
                    ex.getMessage();
                }
                if (isNumeric(fs2)) {
                    subTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(fs2));
                }
                if (!subFont.equals("")){
                    int resources_id = activity.getResources().getIdentifier(subFont,"font",activity.getPackageName());
                    if (resources_id != 0 && Build.VERSION.SDK_INT >= 26){
                        applyTextViewFont(subTxt, resources_id, activity);
                    }
                }

                // initialize caption
                try {
                    caption.setTextColor(Color.parseColor(fc1));
                } catch (Exception ex) {
                    ex.getMessage();
                }
                if (isNumeric(fs1)) {
                    caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(fs1));
                }
                if(!captionFont.equals("")){
                    int resources_id = activity.getResources().getIdentifier(captionFont,"font",activity.getPackageName());
                    if (resources_id != 0){
                        applyTextViewFont(caption, resources_id, activity);
                    }
                }

                // close button size
                Integer defaultCloseBtnSize = scaleByDensity(40, activity);
                RelativeLayout.LayoutParams closeParam;
                if (!cbtnW.equals("0") && !cbtnH.equals("0") && isNumeric(cbtnH) && isNumeric(cbtnW)){
                    int closeBtnWidth = scaleByDensity(Integer.parseInt(cbtnW),activity);
                    int closeBtnHeight = scaleByDensity(Integer.parseInt(cbtnH),activity);
                    closeParam = new RelativeLayout.LayoutParams(closeBtnWidth,closeBtnHeight);
                } else if (bitmap != null) {
                    int closeBtnSize = scaleByDensity(40,activity);
                    closeParam = new RelativeLayout.LayoutParams(closeBtnSize,closeBtnSize);
                } else {
                    closeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,defaultCloseBtnSize);
                }
                closeTextWidth = scaleByDensity(cbtnTxt.length() * 20, activity);
                closeBoxHeight = closeParam.height;

                // close button position
                int newTopM;
                if(!cbtnTop.equals("0") && isNumeric(cbtnTop)) {
                    int topOffset = scaleByDensity(Integer.parseInt(cbtnTop), activity);
                    if(topOffset < 0) {
                        closeTopOffset = topOffset;
                        closeBottomOffset = topOffset;
                        newTopM = 0;
                    } else {
                        newTopM = topOffset;
                        closeTopOffset = topOffset;
                        closeBottomOffset = 0;
                    }
                } else if (!cbtnBottom.equals("0") && isNumeric(cbtnBottom)) {
                    int bottomOffset = scaleByDensity(Integer.parseInt(cbtnBottom), activity);
                    closeBottomOffset = bottomOffset;
                    newTopM = Integer.parseInt(frameHeight) - bottomOffset - closeBoxHeight;
                    closeTopOffset = 0;
                } else {
                    newTopM = 0;
                    closeTopOffset = 0;
                    closeBottomOffset = 0;
                }

                int horMrgLeft;
                if (!cbtnRight.equals("0") && isNumeric(cbtnRight)) {
                    int rightOffset = scaleByDensity(Integer.parseInt(cbtnRight), activity);
                    horMrgLeft = Integer.parseInt(scaledWidth) - rightOffset - closeTextWidth;
                    closeRightOffset = rightOffset;
                } else {
                    if (!cbtnLeft.equals("0") && isNumeric(cbtnLeft)) {
                        horMrgLeft = scaleByDensity(Integer.parseInt(cbtnLeft), activity);
                        if(horMrgLeft < 0) {
                            horMrgLeft = 0;
                        }
                    } else {
                        horMrgLeft = Integer.parseInt(scaledWidth) - closeTextWidth;
                    }
                    closeRightOffset = 0;
                }

                if (cbtnTop.equals("0") && cbtnRight.equals("0") && cbtnLeft.equals("0") && cbtnBottom.equals("0")) {
                    closeParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    closeParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    closeParam.setMargins(0, 15, 15, 0);
                } else {
                    closeParam.setMargins(horMrgLeft, newTopM, 0, 0);
                }

                try {
                    closeButton.setText(cbtnTxt);
                    if (isNumeric(cbtnTxtFs)) {
                        Integer.parseInt(cbtnTxtFs);
                        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(cbtnTxtFs));
                    }
                    closeButton.setTextColor(Color.parseColor(cbtnClr));
                    if (clsShape != null) {
                        clsShape.setCornerRadius(bradius4_px);
                        if (!bcolor4.equals("0")) {
                            clsShape.setStroke(bstyle4_px, Color.parseColor(bcolor4));
                        } else {
                            clsShape.setStroke(bstyle4_px, 0);
                        }
                    } else {
                        Drawable drawable = closeButton.getBackground();
                        drawable.setColorFilter(Color.parseColor(cbtnClr), PorterDuff.Mode.SRC_IN);
                        closeButton.setBackground(drawable);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // close button image replaces the close text once loaded
                final Button closeTarget = closeButton;
                ImageRequest imageRequest = new ImageRequest(loadUrl, new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        if (response != null){
                            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(),response);
                            if (Build.VERSION.SDK_INT >= 16) {
                                closeTarget.setBackground(drawable);
                            } else {
                                closeTarget.setBackgroundDrawable(drawable);
                            }
                            closeTarget.setText("");
                        }
                    }
                }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
                requestQueue.add(imageRequest);
                closeButton.setLayoutParams(closeParam);

                // frame grows when the close button is placed outside of it
                RelativeLayout.LayoutParams frameParam = new RelativeLayout.LayoutParams(Integer.parseInt(scaledWidth),Integer.parseInt(frameHeight));
                frameWidth = scaledWidth;
                if (!((!isNumeric(cbtnTop) || Integer.parseInt(cbtnTop) >= 0) && (!isNumeric(cbtnRight) || Integer.parseInt(cbtnRight) >= 0)
                        && (!isNumeric(cbtnLeft) || Integer.parseInt(cbtnLeft) >= 0) && (!isNumeric(cbtnBottom) || Integer.parseInt(cbtnBottom) >= 0))) {
                    if (closeRightOffset < 0) {
                        frameWidth = String.valueOf(Integer.parseInt(scaledWidth) + Math.abs(closeRightOffset));
                        frameParam.leftMargin = Math.abs(closeRightOffset) / 2;
                    }
                    if (closeTopOffset < 0) {
                        frameHeight = String.valueOf(Integer.parseInt(frameHeight) + Math.abs(closeTopOffset));
                        frameParam.topMargin = Math.abs(closeTopOffset);
                    }
                    if (closeBottomOffset < 0) {
                        frameHeight = String.valueOf(Integer.parseInt(frameHeight) + Math.abs(closeBottomOffset));
                    }
                }
                if (!bannerStyle.equals("nt") && !bannerStyle.equals("nts") && !bannerStyle.equals("ntimg") && !bannerStyle.equals("nth")) {
                    frontImage.setLayoutParams(frameParam);
                }
                if (bannerType.equals("lbcs")) {
                    myWebView.setLayoutParams(frameParam);
                }
            }

            // button and caption texts
            if (okButton != null) {
                if(Build.VERSION.SDK_INT >= 24){
                    okButton.setText(Html.fromHtml(btn, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else{
                    okButton.setText(Html.fromHtml(btn), TextView.BufferType.SPANNABLE);
                }
            }

            if (cancelButton != null) {
                if(Build.VERSION.SDK_INT >= 24){
                    cancelButton.setText(Html.fromHtml(xtx, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else{
                    cancelButton.setText(Html.fromHtml(xtx), TextView.BufferType.SPANNABLE);
                }
            }

            if(caption != null){
                if(Build.VERSION.SDK_INT >= 24){
                    caption.setText(Html.fromHtml(cap, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else{
                    caption.setText(Html.fromHtml(cap), TextView.BufferType.SPANNABLE);
                }
            }

            if (subTxt != null) {
                if(Build.VERSION.SDK_INT >= 24){
                    subTxt.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else{
                    subTxt.setText(Html.fromHtml(sub), TextView.BufferType.SPANNABLE);
                }
            }

            // set custom layout for current frame
            if (view != null) {
                d.setContentView(view);
            }

            Window window = d.getWindow();
            window.setLayout(Integer.parseInt(frameWidth), Integer.parseInt(frameHeight));

            // if dialog needs to canceled by user.
            if (isNumeric(coc) && Integer.parseInt(coc) == 1) {
                d.setCancelable(true);
            } else if (isNumeric(coc) && Integer.parseInt(coc) == 0) {
                d.setCancelable(false);
            }

            d.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    bannerCount++;
                }
            });

            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getNavigationBarHeight(activity);

            if (bannerType.equals("imgtxt")) {
                // hide containers whose text is empty
                if ((cap == null || cap.equals("")) && caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                }
                if ((sub == null || sub.equals("")) && subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                }
                if ((btn == null || btn.equals("")) && okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if ((xtx == null || xtx.equals("")) && cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }

                // cBtn ::: 1 :: show | 0 :: doesnt show
                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }

                if (!activity.isFinishing() && view != null) {
                    d.show();
                }
            } else if (bannerType.equals("img")) {
                if (caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                }
                if (subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                }
                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }
                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }

                if (!activity.isFinishing() && view != null) {
                    d.show();
                }
            } else if (bannerType.equals("svc") || bannerType.equals("ajx")) {
                // web page banner
                myWebView.setOnTouchListener(new View.OnTouchListener() {
                    int counter = 0;
                    boolean firstTime = true;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        counter++;
                        WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                        if (firstTime) {
                            if (result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                if (result.getExtra().startsWith("app-settings://")) {
                                    // push notification permission
                                    int android_version = Build.VERSION.SDK_INT;
                                    if (android_version >= 21) {
                                        intent = new Intent();
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        if (android_version < 26) {
                                            intent.putExtra("app_package", activity.getPackageName());
                                            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                        } else {
                                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                        }
                                    } else if (android_version == 19) {
                                        intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                    }
                                }
                                if (d != null && d.isShowing()) {
                                    d.dismiss();
                                }
                                bannerCount++;
                                activity.startActivity(intent);
                            }
                            firstTime = false;
                        }
                        return false;
                    }
                });
                myWebView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void performClick() {
                        handleClick(activity, config);
                        trackBulkView(config);
                    }
                }, "wis_app_webview_click");
                myWebView.loadUrl(url);
                if (closeButton != null) {
                    if (cBtn.equals("1")) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                }

                String horizontal_margin;
                String vertical_margin;
                String bottom_touch_margin_str = "0";

                JSONObject ajx_obj = null;
                if (!config.isNull("run")) {
                    ajx_obj = config.getJSONObject("run");
                }

                if (ajx_obj != null) {
                    horizontal_margin = !ajx_obj.isNull("fsmargin") ? ajx_obj.getString("fsmargin") : "0";
                    vertical_margin = !ajx_obj.isNull("fsmanual") ? ajx_obj.getString("fsmanual") : "0";
                    if (!ajx_obj.isNull("fsbottom")) {
                        bottom_touch_margin_str = ajx_obj.getString("fsbottom");
                    }
                } else {
                    horizontal_margin = "0";
                    vertical_margin = "0";
                }

                CookieTracker.logDebug(activity,"fsmanual : " + vertical_margin + "\nfsmargin : " + horizontal_margin + "\nfsbottom : " + bottom_touch_margin_str);

                if (adButtonTypeBackup.equals("fs")) {
                    int content_top_abs = contentTop;
                    int status_bar_height_abs = statusBarHeight;
                    int content_height_abs = visibleContentHeight;

                    CookieTracker.logDebug(activity,"before defaults set content top : " + content_top_abs + "\nstatus bar : " + status_bar_height_abs + "\ncontent height: " + content_height_abs);

                    // initialize default margin value
                    if (status_bar_height_abs == 0) {
                        status_bar_height_abs = 73;
                    }
                    if (content_top_abs == 0) {
                        content_top_abs = 154;
                    }

                    CookieTracker.logDebug(activity,"after control --> content top : " + content_top_abs + "\nstatus bar : " + status_bar_height_abs + "\ncontent height: " + content_height_abs);

                    int topmargin;
                    if (adButtonStatusBackup.equals("1")) {
                        topmargin = status_bar_height_abs + 0;
                    } else {
                        topmargin = 0;
                    }

                    if (adContentBackup.equals("1")) {
                        topmargin = topmargin + content_top_abs;
                        content_height_abs = contentHeight - content_top_abs;
                    }

                    // manual margin overrides the computed one
                    if (vertical_margin.equals("1") && isNumeric(horizontal_margin)) {
                        try {
                            topmargin = Integer.parseInt(horizontal_margin);
                            content_height_abs = contentHeight - topmargin;
                            if (isNumeric(bottom_touch_margin_str)) {
                                content_height_abs = content_height_abs - Integer.parseInt(bottom_touch_margin_str);
                            }
                        } catch (Exception ex) {
                            CookieTracker.logDebug(activity, "fs manual margin not integer");
                        }
                    }
                    CookieTracker.logDebug(activity,"fullsize margin top : " + topmargin + "\ncontent height : " + content_height_abs);

                    FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,content_height_abs);
                    params4.setMargins(0,topmargin,0,0);
                    activity.addContentView(webLayout, params4);
                } else if (adButtonTypeBackup.equals("fp")) {
                    activity.addContentView(webLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    d.setContentView(webLayout);
                    if (!activity.isFinishing()) {
                        d.show();
                    }
                }
            } else if (bannerType.equals("cs") || bannerType.equals("csjq")) {
                if (caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                }
                if (subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                }
                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }
                if (closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }
            } else if (bannerType.equals("lbcs")) {
                // html banner inside the dialog
                String auth_image_url = buildBannerHtml(config);
                if (myWebView != null) {
                    if (myWebView.getSettings() != null) {
                        myWebView.getSettings().setUseWideViewPort(true);
                        myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                        myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                    }
                    myWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                    // When converting urls to deeplinks
                    View.OnTouchListener aw = new View.OnTouchListener() {
                        int counter = 0;
                        boolean firstTime = true;
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            counter++;
                            WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                            if(firstTime) {
                                if(result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                    if(result.getExtra().startsWith("app-settings://")){
                                        // push notification permission
                                        int android_version = Build.VERSION.SDK_INT;
                                        if (android_version >= 21) {
                                            intent = new Intent();
                                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                            if (android_version < 26) {
                                                intent.putExtra("app_package", activity.getPackageName());
                                                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                            } else {
                                                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                            }
                                        } else if (android_version == 19) {
                                            intent = new Intent();
                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                        }
                                    }
                                    if(d != null && d.isShowing()) {
                                        d.dismiss();
                                    }
                                    bannerCount++;
                                    activity.startActivity(intent);
                                }
                                firstTime = false;
                            }
                            return false;
                        }
                    };
                    myWebView.setOnTouchListener(aw);
                    myWebView.addJavascriptInterface(new Object() {
                        @JavascriptInterface
                        public void performClick() {
                            handleClick(activity, config);
                            trackBulkView(config);
                        }
                    }, "wis_app_webview_click");
                    myWebView.setBackgroundColor(Color.TRANSPARENT);
                    myWebView.loadDataWithBaseURL(null, auth_image_url, "text/html", "UTF-8", null);
                }

                d.setContentView(webLayout);
                if (closeButton != null) {
                    if (cBtn.equals("1")) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                }

                if(!activity.isFinishing() && view != null){
                    d.show();
                }
            } else if (bannerType.equals("bl") || bannerType.equals("br") || bannerType.equals("bc") || bannerType.equals("bs")
                    || bannerType.equals("tl") || bannerType.equals("tr") || bannerType.equals("tc") || bannerType.equals("ts")) {
                // text banner added on top of the activity content
                if (closeButton != null) {
                    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByDensity(20,activity));
                }

                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                int default_sp = View.MeasureSpec.makeMeasureSpec(scaleByDensity(196, activity), View.MeasureSpec.AT_MOST);
                int height_sp = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int width_sp;
                if (!bannerType.equals("bs") && !bannerType.equals("ts")) {
                    width_sp = default_sp;
                } else {
                    width_sp = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST);
                }

                Integer okHeight = buttonHeight - scaleByDensity(5, activity);
                RelativeLayout.LayoutParams bLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, okHeight);
                bLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                bLayout.setMargins(scaleByDensity(10,activity), scaleByDensity(10,activity), scaleByDensity(10,activity), scaleByDensity(10,activity));
                if (okButton != null) {
                    okButton.setLayoutParams(bLayout);
                    okButton.measure(width_sp, height_sp);
                }

                RelativeLayout.LayoutParams iLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                iLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                iLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                iLayout.setMargins(scaleByDensity(10,activity), scaleByDensity(10,activity), scaleByDensity(10,activity), scaleByDensity(5,activity));
                if (caption != null) {
                    caption.setLayoutParams(iLayout);
                    caption.setGravity(Gravity.LEFT);
                    caption.measure(width_sp, height_sp);
                }

                RelativeLayout.LayoutParams sLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                sLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                sLayout.addRule(RelativeLayout.ALIGN_LEFT);
                if (caption != null) {
                    sLayout.addRule(RelativeLayout.BELOW, caption.getId());
                }
                sLayout.setMargins(scaleByDensity(10,activity), 0, scaleByDensity(10,activity), scaleByDensity(10,activity));
                if (subTxt != null) {
                    subTxt.setGravity(Gravity.LEFT);
                    subTxt.setPadding(0, 0, 0, scaleByDensity(7,activity));
                    subTxt.setLayoutParams(sLayout);
                    subTxt.measure(width_sp, height_sp);
                }

                // banner height follows the measured line counts
                float scaleDensity = getDensityScale(activity);
                double captionLineCount = 0.0;
                double msgLineCount = 0.0;
                double btnLineCount = 0.0;
                if (caption != null) {
                    captionLineCount = caption.getLineCount();
                }
                if (subTxt != null) {
                    msgLineCount = subTxt.getLineCount();
                }
                if (okButton != null) {
                    btnLineCount = okButton.getLineCount();
                }

                double msg_height = 0.0;
                if (cap != null && !cap.equals("") && caption != null) {
                    msg_height = captionLineCount * Math.ceil((double) caption.getLineHeight() / scaleDensity);
                }
                if (sub != null && !sub.equals("") && subTxt != null) {
                    msg_height += msgLineCount * Math.ceil((double) subTxt.getLineHeight() / scaleDensity);
                }
                if (btn != null && !btn.equals("") && okButton != null) {
                    msg_height += btnLineCount * Math.ceil(okButton.getLineHeight()) / scaleDensity;
                }
                double banner_height = msg_height == 0.0 ? 30.0 : msg_height + 50.0;

                String boxWidth = String.valueOf(scaleByDensity(216, activity));
                String boxHeight = String.valueOf(scaleByDensity((int) banner_height, activity));

                // find if there any empty containers if there is, hide and remove that view.
                if ((cap == null || cap.equals("")) && caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                    if (caption.getParent() != null && caption.getParent() instanceof ViewGroup) {
                        ((ViewGroup) caption.getParent()).removeView(caption);
                    }
                }

                if ((sub == null || sub.equals("")) && subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                    if (subTxt.getParent() != null && subTxt.getParent() instanceof ViewGroup) {
                        ((ViewGroup) subTxt.getParent()).removeView(subTxt);
                    }
                }

                if ((btn == null || btn.equals("")) && okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                    if (okButton.getParent() != null && okButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) okButton.getParent()).removeView(okButton);
                    }
                }

                if ((xtx == null || xtx.equals("")) && cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                    if (cancelButton.getParent() != null && cancelButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) cancelButton.getParent()).removeView(cancelButton);
                    }
                }

                // cBtn ::: 1 :: show | 0 :: doesnt show
                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                    if (closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                    }
                }

                FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(Integer.parseInt(boxWidth),Integer.parseInt(boxHeight));
                Animation grow;
                if (bannerType.equals("tl")) {
                    params5.gravity = Gravity.TOP|Gravity.LEFT;
                    grow = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("tc")) {
                    params5.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    grow = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("tr")) {
                    params5.gravity = Gravity.TOP|Gravity.RIGHT;
                    grow = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("ts")) {
                    params5 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(boxHeight));
                    params5.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    grow = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("bl")) {
                    params5.gravity = Gravity.BOTTOM|Gravity.LEFT;
                    grow = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("bc")) {
                    params5.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    grow = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("br")) {
                    params5.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                    grow = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("bs")) {
                    params5 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(boxHeight));
                    params5.gravity = Gravity.BOTTOM;
                    grow = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else {
                    grow = null;
                }

                // position of close button
                positionButton(closeButton, cbtnTop, cbtnBottom, cbtnRight, cbtnLeft, closeTextWidth, closeBoxHeight, boxWidth, boxHeight);

                if (grow != null) {
                    view.startAnimation(grow);
                }

                if (!bannerType.equals("bc") && !bannerType.equals("tc")) {
                    params5.setMargins(scaleByDensity(defaultLeftMargin,activity), scaleByDensity(defaultTopMargin,activity), scaleByDensity(defaultRightMargin,activity), scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("bc")) {
                    params5.setMargins(0, 0, 0, scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("tc")) {
                    params5.setMargins(0, scaleByDensity(defaultTopMargin, activity), 0, 0);
                }

                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                activity.addContentView(view,params5);
            } else if (bannerType.equals("aich") || bannerType.equals("aini") || bannerType.equals("aint")) {
                // inline banner inside a frame of the application
                ViewGroup main = (ViewGroup) activity.getWindow().getDecorView();
                ArrayList al = collectViewHierarchy(main, "", new ArrayList<>());
                String inlineId = spc;
                boolean run_script;
                if (inlineId.startsWith("wisdyn@")) {
                    inlineId = inlineId.substring(inlineId.indexOf("@") + 1);
                    run_script = true;
                } else {
                    run_script = false;
                }

                ViewGroup fm = null;
                for (int index = 0; index < al.size(); index++) {
                    if (!inlineId.equals("") && al.get(index).toString().contains(inlineId) && al.get(index).toString().contains("FrameLayout")) {
                        fm = findViewGroupContaining(main, "", new ArrayList<>(), inlineId, "FrameLayout");
                        break;
                    }
                }

                if (fm != null) {
                    if (run_script) {
                        CookieTracker.logPreferences(prefs,"inline banner dynamic");
                        new CookieTracker(activity).runFunctions("inline", config);
                    } else {
                        CookieTracker.logPreferences(prefs,"inline banner static");
                        fm.setVisibility(View.VISIBLE);
                    }

                    int fLeft = isNumeric(mrgLeft) ? scaleByDensity(Integer.parseInt(mrgLeft), activity) : 0;
                    int fTop = isNumeric(mrgTop) ? scaleByDensity(Integer.parseInt(mrgTop), activity) : 0;
                    int fRight = isNumeric(mrgRight) ? scaleByDensity(Integer.parseInt(mrgRight), activity) : 0;
                    int fBottom = isNumeric(mrgBottom) ? scaleByDensity(Integer.parseInt(mrgBottom), activity) : 0;

                    // update frame layout margin according to admin panel definitions
                    if (fm.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) fm.getLayoutParams()).setMargins(fLeft, fTop, fRight, fBottom);
                        fm.requestLayout();
                    }

                    fm.setVerticalScrollBarEnabled(false);
                    fm.setHorizontalScrollBarEnabled(false);

                    if (bannerType.equals("aich")) {
                        // web banner
                        String auth_image_url = buildBannerHtml(config);
                        if (myWebView != null && myWebView.getSettings() != null) {
                            myWebView.setVerticalScrollBarEnabled(false);
                            myWebView.setHorizontalScrollBarEnabled(false);
                            myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                            myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                        } else {
                            CookieTracker.logPreferences(prefs, "web or websettings null");
                        }

                        if (myWebView != null) {
                            myWebView.loadDataWithBaseURL("", auth_image_url, "text/html", "UTF-8", "");
                        } else {
                            CookieTracker.logPreferences(prefs, "web null");
                        }

                        if (myWebView != null && myWebView.getParent() != null) {
                            ((ViewGroup) myWebView.getParent()).removeView(myWebView);
                        } else {
                            CookieTracker.logPreferences(prefs, "web or web parent null");
                        }

                        if (myWebView != null) {
                            fm.addView(myWebView);
                            CookieTracker.logPreferences(prefs, "frame added");

                            // When converting urls to deeplinks
                            myWebView.setOnTouchListener(new View.OnTouchListener() {
                                int counter = 0;
                                boolean firstTime = true;
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    counter++;
                                    WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                                    if(firstTime) {
                                        if(result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                            // app notification settings intent
                                            if(result.getExtra().startsWith("app-settings://")){
                                                // push notification permission
                                                int android_version = Build.VERSION.SDK_INT;
                                                if (android_version >= 21) {
                                                    intent = new Intent();
                                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                                    if (android_version < 26) {
                                                        intent.putExtra("app_package", activity.getPackageName());
                                                        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                                    } else {
                                                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                                    }
                                                } else if (android_version == 19) {
                                                    intent = new Intent();
                                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                                }
                                            }

                                            if(d != null && d.isShowing()) {
                                                d.dismiss();
                                            }
                                            bannerCount++;
                                            activity.startActivity(intent);
                                        }
                                        firstTime = false;
                                    }

                                    // only move events are consumed
                                    return event.getAction() == MotionEvent.ACTION_MOVE;
                                }
                            });

                            myWebView.addJavascriptInterface(new Object() {
                                @JavascriptInterface
                                public void performClick() {
                                    handleClick(activity, config);
                                    trackBulkView(config);
                                }
                            }, "wis_app_webview_click");

                            // if custom event track the event in render time.
                            String eventCall = getStringOrDefault("", "shEvn", "PAGEVIEW",config);
                            String evn = getStringOrDefault("", "evn", "",config);
                            if(eventCall.equals("CUSTOMEVENT")){
                                String[] eventParams = evn.split("\\.");
                                if (eventParams.length >= 3){
                                    String eventName = eventParams[2];
                                    prefs.edit().remove("wiso." + "custom.events_" + eventName).apply();
                                    prefs.edit().remove("_cir").apply();
                                }
                            }
                        } else {
                            CookieTracker.logPreferences(prefs,"web null.view did not append frame");
                        }
                    } else if (bannerType.equals("aini") || bannerType.equals("aint")) {
                        // native banner
                        String b_img = getStringOrDefault("","img", "", config);
                        JSONObject dataJsonObj;
                        try {
                            String shortDescription = getStringOrDefault("","bo","{}",config);
                            dataJsonObj = new JSONObject(shortDescription);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dataJsonObj = null;
                        }
                        View view5;
                        if(bannerType.equals("aini")){
                            view5 = createAdView(bannerType,b_img,dataJsonObj, appCropped);
                        } else {
                            view5 = createAdView(bannerType,cap,dataJsonObj, appCropped);
                        }
                        if(view5 != null && view5.getParent() != null){
                            ((ViewGroup) view5.getParent()).removeView(view5);
                        } else {
                            CookieTracker.logPreferences(prefs, "native image inline or native image inline parent null");
                        }
                        try {
                            fm.addView(view5);
                            CookieTracker.logPreferences(prefs,"view added to : " + inlineId);
                        } catch (Exception aex) {
                            CookieTracker.logPreferences(prefs,"view not added to : " + inlineId);
                        }
                    }
                } else {
                    CookieTracker.logPreferences(prefs,"create banner called. inline frame did not found");
                    String eventCall = getStringOrDefault("", "shEvn", "PAGEVIEW",config);
                    String evn = getStringOrDefault("", "evn", "",config);

                    // page view event
                    JSONObject configObj = getChildObject(config,"run");
                    if(eventCall.equals("CUSTOMEVENT") && configObj != null) {
                        int defaultRepeatThreshold = 50;
                        try {
                            // max repeat
                            if(!configObj.isNull("maxrepeat")) {
                                defaultRepeatThreshold = Integer.parseInt(configObj.getString("maxrepeat"));
                            }

                            String defaultEventRepeat = !configObj.isNull("repeatevent") ? configObj.getString("repeatevent") : "0";

                            // get event run current repeat count
                            int currentRepeat = (!prefs.getString("_cir","0").equals("0") ? Integer.parseInt(prefs.getString("_cir","0")) : 0) + 1;

                            // split event name by "."
                            String[] eventParams = evn.split("\\.");
                            if (eventParams.length >= 3 && currentRepeat <= defaultRepeatThreshold && defaultEventRepeat.equals("1")){
                                String eventName = eventParams[2];
                                createCustomEvents(eventName);
                                prefs.edit().putString("_cir",String.valueOf(currentRepeat)).apply();
                                CookieTracker.logPreferences(prefs,"repeat custom event : " + eventName + ". Repeat count : " + currentRepeat + ". max repeat count : " + defaultRepeatThreshold);
                            } else {
                                prefs.edit().remove("_cir").apply();
                            }
                        } catch (NumberFormatException neEx) {
                            CookieTracker.logPreferences(prefs,"number cast error - inline banner repeat - ");
                        } catch (JSONException jsonEx) {
                            CookieTracker.logPreferences(prefs,"error - inline banner repeat - " + jsonEx.getMessage());
                        }
                    }
                }
            } else if (bannerType.equals("nibl") || bannerType.equals("nibr") || bannerType.equals("nibc") || bannerType.equals("nibs")
                    || bannerType.equals("nitl") || bannerType.equals("nitr") || bannerType.equals("nitc") || bannerType.equals("nits")) {
                // image only banner added on top of the activity content
                if (closeButton != null) {
                    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByDensity(20, activity));
                }
                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                int boxWidth = 216;
                int imageHeight;
                if (appCropped != null) {
                    imageHeight = appCropped.getHeight();
                } else {
                    imageHeight = 0;
                }
                View.MeasureSpec.makeMeasureSpec(216, View.MeasureSpec.AT_MOST);
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int boxHeight;
                if (!bannerType.equals("nibs") && !bannerType.equals("nits")) {
                    boxHeight = imageHeight;
                } else {
                    View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST);
                    boxWidth = maxWidth;
                    boxHeight = maxHeight;
                }

                String imgWidth;
                String imgHeight;
                if (appCropped != null && frontImage != null) {
                    float imageRatio = aspectRatio("", "", appCropped);
                    Pair imageSize = computeScaledSize(boxWidth, boxHeight, appCropped.getWidth(), appCropped.getHeight(), imageRatio);
                    String scaledImageWidth = String.valueOf(scaleByDensity(Integer.parseInt((String) imageSize.first), activity));
                    String scaledImageHeight = String.valueOf(scaleByDensity(Integer.parseInt((String) imageSize.second), activity));
                    if (!bannerType.equals("nibs") && !bannerType.equals("nits")) {
                        imgHeight = scaledImageHeight;
                        imgWidth = scaledImageWidth;
                    } else {
                        Pair stretchedSize = computeScaledSize(boxWidth, boxHeight, boxWidth + 1, appCropped.getHeight(), imageRatio);
                        imgWidth = (String) stretchedSize.first;
                        imgHeight = (String) stretchedSize.second;
                    }
                } else {
                    imgWidth = frameWidth;
                    imgHeight = frameHeight;
                }

                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                    if (closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                    }
                }

                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(Integer.parseInt(imgWidth),Integer.parseInt(imgHeight));
                Animation slide;
                if (bannerType.equals("nitl")) {
                    params3.gravity = Gravity.TOP|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nitc")) {
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nitr")) {
                    params3.gravity = Gravity.TOP|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nits")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(imgHeight));
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nibl")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nibc")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nibr")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nibs")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(imgHeight));
                    params3.gravity = Gravity.BOTTOM;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else {
                    slide = null;
                }

                // position of close button
                positionButton(closeButton, cbtnTop, cbtnBottom, cbtnRight, cbtnLeft, closeTextWidth, closeBoxHeight, imgWidth, imgHeight);

                if (slide != null) {
                    view.startAnimation(slide);
                }

                if (!bannerType.equals("nibc") && !bannerType.equals("nitc")) {
                    params3.setMargins(scaleByDensity(defaultLeftMargin,activity), scaleByDensity(defaultTopMargin,activity), scaleByDensity(defaultRightMargin,activity), scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nibc")) {
                    params3.setMargins(0, 0, 0, scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nitc")) {
                    params3.setMargins(0, scaleByDensity(defaultTopMargin,activity), 0, 0);
                }

                if (caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                }
                if (subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                }
                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }
                activity.addContentView(view, params3);
            } else if (bannerType.equals("nsbl") || bannerType.equals("nsbr") || bannerType.equals("nsbc") || bannerType.equals("nsbs")
                    || bannerType.equals("nstl") || bannerType.equals("nstr") || bannerType.equals("nstc") || bannerType.equals("nsts")) {
                // image and text banner added on top of the activity content
                if (closeButton != null) {
                    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByDensity(20,activity));
                }

                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                int m_bw = Integer.parseInt(frameWidth);
                if (config.isNull("w")) {
                    m_bw = 280;
                }

                if (bw.equals("0")) {
                    view.setBackgroundColor(Color.parseColor(bgcolor));
                }

                String imgMargin = "20";
                String textGap = "20";
                String imgWidth;
                String imgHeight;

                if (!config.isNull("c1")) {
                    String _mrg = config.getString("c1");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    imgWidth = isNumeric(_mrg) ? String.valueOf(scaleByDensity(Integer.parseInt(_mrg),activity)) : "80";
                } else {
                    imgWidth = "80";
                }

                if (!config.isNull("c2")) {
                    String _mrg = config.getString("c2");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    imgHeight = isNumeric(_mrg) ? String.valueOf(scaleByDensity(Integer.parseInt(_mrg),activity)) : "80";
                } else {
                    imgHeight = "80";
                }

                if (!config.isNull("c3")) {
                    String _mrg = config.getString("c3");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    if (isNumeric(_mrg)) scaleByDensity(Integer.parseInt(_mrg),activity);
                }

                if (!config.isNull("c4")) {
                    config.getString("c4");
                }

                if (!config.isNull("c5")) {
                    String _mrg = config.getString("c5");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    imgMargin = isNumeric(_mrg) ? String.valueOf(scaleByDensity(Integer.parseInt(_mrg),activity)) : "20";
                }

                if (!config.isNull("c6")) {
                    String _mrg = config.getString("c6");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    textGap = isNumeric(_mrg) ? String.valueOf(scaleByDensity(Integer.parseInt(_mrg),activity)) : "20";
                }

                int width_sp = View.MeasureSpec.makeMeasureSpec(m_bw, View.MeasureSpec.AT_MOST);
                int height_sp = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                int imageWidth;
                if (appCropped != null && frontImage != null) {
                    float imageRatio = aspectRatio(imgWidth, imgHeight, appCropped);
                    imageWidth = (int) (Integer.parseInt(imgHeight) * imageRatio);
                    RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(imageWidth, Integer.parseInt(imgHeight));
                    parameters.setMargins(Integer.parseInt(imgMargin), Integer.parseInt(imgMargin), Integer.parseInt(imgMargin), Integer.parseInt(imgMargin));
                    frontImage.setLayoutParams(parameters);
                } else {
                    imageWidth = 0;
                }

                // texts start right of the image
                int textLeft = imageWidth + Integer.parseInt(imgMargin) + Integer.parseInt(textGap);
                RelativeLayout.LayoutParams iLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                iLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                iLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                iLayout.setMargins(textLeft, scaleByDensity(15,activity), scaleByDensity(10,activity), scaleByDensity(5,activity));
                if (caption != null) {
                    caption.setLayoutParams(iLayout);
                    caption.setGravity(Gravity.LEFT);
                    caption.measure(width_sp,height_sp);
                }

                RelativeLayout.LayoutParams sLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                sLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                sLayout.addRule(RelativeLayout.ALIGN_LEFT);
                if (caption != null) {
                    sLayout.addRule(RelativeLayout.BELOW, caption.getId());
                }
                sLayout.setMargins(textLeft, Integer.parseInt(imgMargin) + scaleByDensity(3,activity), scaleByDensity(10,activity), scaleByDensity(10,activity));
                if (subTxt != null) {
                    subTxt.setGravity(Gravity.LEFT);
                    subTxt.setPadding(0,0,0,scaleByDensity(7,activity));
                    subTxt.setLayoutParams(sLayout);
                    subTxt.measure(width_sp,height_sp);
                }

                if (config.isNull("h")) {
                    frameHeight = String.valueOf(scaleByDensity(120, activity));
                }
                if (config.isNull("w")) {
                    frameWidth = String.valueOf(scaleByDensity(280, activity));
                }

                // find if there any empty containers if there is, hide and remove that view.
                if ((cap == null || cap.equals("")) && caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                    if (caption.getParent() != null && caption.getParent() instanceof ViewGroup) {
                        ((ViewGroup) caption.getParent()).removeView(caption);
                    }
                }

                if ((sub == null || sub.equals("")) && subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                    if (subTxt.getParent() != null && subTxt.getParent() instanceof ViewGroup) {
                        ((ViewGroup) subTxt.getParent()).removeView(subTxt);
                    }
                }

                // cBtn ::: 1 :: show | 0 :: doesnt show
                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                    if (closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                    }
                }

                positionButton(closeButton, cbtnTop, cbtnBottom, cbtnRight, cbtnLeft, closeTextWidth, closeBoxHeight, frameWidth, frameHeight);

                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(Integer.parseInt(frameWidth),Integer.parseInt(frameHeight));
                if (!((!isNumeric(cbtnTop) || Integer.parseInt(cbtnTop) >= 0) && (!isNumeric(cbtnRight) || Integer.parseInt(cbtnRight) >= 0)
                        && (!isNumeric(cbtnLeft) || Integer.parseInt(cbtnLeft) >= 0) && (!isNumeric(cbtnBottom) || Integer.parseInt(cbtnBottom) >= 0))) {
                    // close button is outside of the frame, the frame and its contents are moved
                    RelativeLayout.LayoutParams fmImgParam = (RelativeLayout.LayoutParams) frontImage.getLayoutParams();
                    RelativeLayout.LayoutParams captionParam = (RelativeLayout.LayoutParams) caption.getLayoutParams();
                    RelativeLayout.LayoutParams msgParam = (RelativeLayout.LayoutParams) subTxt.getLayoutParams();
                    if (closeRightOffset < 0) {
                        frameWidth = String.valueOf(Integer.parseInt(frameWidth) + Math.abs(closeRightOffset));
                        layoutParam.leftMargin = Math.abs(closeRightOffset) / 2;
                        fmImgParam.leftMargin = fmImgParam.leftMargin + Math.abs(closeRightOffset) / 2;
                        captionParam.leftMargin = captionParam.leftMargin + Math.abs(closeRightOffset) / 2;
                        msgParam.leftMargin = msgParam.leftMargin + Math.abs(closeRightOffset) / 2;
                    }
                    if (Integer.parseInt(cbtnTop) < 0) {
                        frameHeight = String.valueOf(Integer.parseInt(frameHeight) + Math.abs(closeTopOffset));
                        layoutParam.topMargin = Math.abs(closeTopOffset);
                        fmImgParam.topMargin = fmImgParam.topMargin + Math.abs(closeTopOffset);
                        captionParam.topMargin = captionParam.topMargin + Math.abs(closeTopOffset);
                        msgParam.topMargin = msgParam.topMargin + Math.abs(closeTopOffset);
                    }
                    if (closeBottomOffset < 0) {
                        frameHeight = String.valueOf(Integer.parseInt(frameHeight) + closeBottomOffset);
                        layoutParam.bottomMargin = Math.abs(closeBottomOffset);
                    }
                    caption.setLayoutParams(captionParam);
                    subTxt.setLayoutParams(msgParam);
                    if (appCropped != null) {
                        frontImage.setLayoutParams(fmImgParam);
                    }
                }
                panel.setLayoutParams(layoutParam);

                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(Integer.parseInt(frameWidth),Integer.parseInt(frameHeight));
                Animation slide;
                if (bannerType.equals("nstl")) {
                    params3.gravity = Gravity.TOP|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nstc")) {
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nstr")) {
                    params3.gravity = Gravity.TOP|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nsts")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(frameHeight));
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nsbl")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nsbc")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nsbr")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nsbs")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(frameHeight));
                    params3.gravity = Gravity.BOTTOM;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else {
                    slide = null;
                }

                if (slide != null) {
                    view.startAnimation(slide);
                }

                if (!bannerType.equals("nsbc") && !bannerType.equals("nstc")) {
                    params3.setMargins(scaleByDensity(defaultLeftMargin,activity), scaleByDensity(defaultTopMargin,activity), scaleByDensity(defaultRightMargin,activity), scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nsbc")) {
                    params3.setMargins(0, 0, 0, scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nstc")) {
                    params3.setMargins(0, scaleByDensity(defaultTopMargin,activity), 0, 0);
                }

                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }
                activity.addContentView(view, params3);
            } else if (bannerType.equals("nhbl") || bannerType.equals("nhbr") || bannerType.equals("nhbc") || bannerType.equals("nhbs")
                    || bannerType.equals("nhtl") || bannerType.equals("nhtr") || bannerType.equals("nhtc") || bannerType.equals("nhts")) {
                // html banner added on top of the activity content
                if (closeButton != null) {
                    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByDensity(15, activity));
                }

                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                String auth_image_url = buildBannerHtml(config);
                String htmlWidth = String.valueOf(scaleByDensity(216, activity));
                String htmlHeight = String.valueOf(scaleByDensity(Integer.parseInt(frameHeight), activity));

                if (myWebView != null && myWebView.getSettings() != null) {
                    myWebView.getSettings().setDomStorageEnabled(true);
                    myWebView.getSettings().setJavaScriptEnabled(true);
                    myWebView.getSettings().setUseWideViewPort(true);
                    myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                }

                if (myWebView != null) {
                    myWebView.setOnTouchListener(new View.OnTouchListener() {
                        int counter = 0;
                        boolean firstTime = true;
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            counter++;
                            WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                            if(firstTime) {
                                if(result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                    if(result.getExtra().startsWith("app-settings://")){
                                        // push notification permission
                                        int android_version = Build.VERSION.SDK_INT;
                                        if (android_version >= 21) {
                                            intent = new Intent();
                                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                            if (android_version < 26) {
                                                intent.putExtra("app_package", activity.getPackageName());
                                                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                            } else {
                                                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                            }
                                        } else if (android_version == 19) {
                                            intent = new Intent();
                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                        }
                                    }
                                    if(d != null && d.isShowing()) {
                                        d.dismiss();
                                    }
                                    bannerCount++;
                                    activity.startActivity(intent);
                                }
                                firstTime = false;
                            }
                            return false;
                        }
                    });
                    myWebView.addJavascriptInterface(new Object() {
                        @JavascriptInterface
                        public void performClick() {
                            handleClick(activity, config);
                            trackBulkView(config);
                        }
                    }, "wis_app_webview_click");
                    myWebView.setBackgroundColor(Color.TRANSPARENT);
                    myWebView.loadDataWithBaseURL("", auth_image_url, "text/html", "UTF-8", "");
                }

                if (closeButton != null) {
                    if (cBtn.equals("1")) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                        if (closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
                            ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                        }
                    }
                }

                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(Integer.parseInt(htmlWidth),Integer.parseInt(htmlHeight));
                Animation slide;
                if (bannerType.equals("nhtl")) {
                    params3.gravity = Gravity.TOP|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nhtc")) {
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nhtr")) {
                    params3.gravity = Gravity.TOP|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nhts")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(htmlHeight));
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.topBannerIn);
                } else if (bannerType.equals("nhbl")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nhbc")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nhbr")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else if (bannerType.equals("nhbs")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(htmlHeight));
                    params3.gravity = Gravity.BOTTOM;
                    slide = AnimationUtils.loadAnimation(activity, R.anim.bottomBannerIn);
                } else {
                    slide = null;
                }

                // position of close button
                positionButton(closeButton, cbtnTop, cbtnBottom, cbtnRight, cbtnLeft, closeTextWidth, closeBoxHeight, htmlWidth, htmlHeight);

                if (slide != null) {
                    webLayout.startAnimation(slide);
                }

                if (!bannerType.equals("nhbc") && !bannerType.equals("nhtc")) {
                    params3.setMargins(scaleByDensity(defaultLeftMargin,activity), scaleByDensity(defaultTopMargin,activity), scaleByDensity(defaultRightMargin,activity), scaleByDensity(defaultBottomMargin, activity));
                } else if (bannerType.equals("nhbc")) {
                    params3.setMargins(0, 0, 0, scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nhtc")) {
                    params3.setMargins(0, scaleByDensity(defaultTopMargin,activity), 0, 0);
                }
                activity.addContentView(webLayout, params3);
            } else if (bannerStyle.equals("badge") && (bannerType.equals("bdgai") || bannerType.equals("bdgat") || bannerType.equals("bdgah")
                    || bannerType.equals("bdgdi") || bannerType.equals("bdgdt") || bannerType.equals("bdgdh"))) {
                // badges, the sub text holds the badge list
                List<String> lst = new ArrayList<String>();
                Map<String,String> bdg_map = new HashMap<String,String>();
                try {
                    JSONArray jsonArray = new JSONArray(sub);
                    String str = "";
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsnObject = jsonArray.getJSONObject(index);
                        if (!jsnObject.isNull("i")) {
                            lst.add(jsnObject.getString("i"));
                            str = str + jsnObject.getString("i") + ",";
                        }
                        if (!jsnObject.isNull("i") && !jsnObject.isNull("p")) {
                            bdg_map.put(jsnObject.getString("i"),jsnObject.getString("p"));
                        }
                    }
                    config.put("wislid",str);
                } catch (JSONException e) {
                }

                JSONObject dataJsonObj;
                try {
                    String shortDescription = getStringOrDefault("","bo","{}" , config);
                    dataJsonObj = new JSONObject(shortDescription);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataJsonObj = null;
                }

                ViewGroup main = (ViewGroup) activity.getWindow().getDecorView();
                ArrayList al = collectViewHierarchy(main, "", new ArrayList<>());

                Bitmap badgeImage = null;
                for (Map.Entry<String, String> entry : bdg_map.entrySet()) {
                    String k_id = entry.getKey();
                    String p_id = entry.getValue();
                    String str_p_id = spc + k_id;

                    ViewGroup fm = null;
                    for (int index = 0; index < al.size(); index++) {
                        if (!spc.equals("") && al.get(index).toString().contains(str_p_id) && al.get(index).toString().contains("FrameLayout")) {
                            al.get(index).toString();
                            fm = findViewGroupContaining(main, "", new ArrayList<>(), str_p_id, "FrameLayout");
                            break;
                        }
                    }

                    if (fm == null) {
                        continue;
                    }

                    fm.setVisibility(View.VISIBLE);
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (bannerType.equals("bdgai") && badgeImage == null) {
                        badgeImage = appCropped;
                    } else if (bannerType.equals("bdgdi")) {
                        badgeImage = downloadBitmap(p_id);
                    }

                    View view5 = createBannerView(bannerType, p_id, dataJsonObj, badgeImage);
                    // removes the view from parent and adds it again on screen.
                    if (view5 != null && view5.getParent() != null) {
                        ((ViewGroup) view5.getParent()).removeView(view5);
                    } else {
                        CookieTracker.logPreferences(prefs, "badge or badge parent null");
                    }

                    try {
                        fm.addView(view5);
                        CookieTracker.logPreferences(prefs,"view added to : " + str_p_id);
                    } catch (Exception ex) {
                        CookieTracker.logPreferences(prefs,"view not added to : " + str_p_id);
                    }
                }
                new CookieTracker(activity).runFunctions("I", config);
            }

            final View bannerView = view;
            final View popup = webLayout;
            final String bx = bannerStyle;
            final Button moreButton = okButton;
            final Button noButton = cancelButton;
            final Button xButton = closeButton;

            if (!bannerType.equals("img") && !bx.equals("ntimg") && !bx.equals("nts")) {
                if (bannerView != null) {
                    bannerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (closeOnTouch.equals("1") && bannerView.isShown()) {
                                d.dismiss();
                                bannerCount++;
                            }
                            return false;
                        }
                    });
                }
            } else {
                bannerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v,MotionEvent event) {
                        if (bannerView.isShown()) {
                            d.dismiss();
                            if (bx.equals("ntimg") || bx.equals("nts")) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            }
                            bannerCount++;
                        }

                        // prevents duplicate click handling
                        int count = bannerCount;
                        if (count < 2) {
                            bannerCount = count + 1;
                            showClickPopup(activity, config, prefsEditor, bannerView);
                        }
                        return true;
                    }
                });
            }

            if (moreButton != null) {
                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerView.isShown()) {
                            d.dismiss();
                            bannerCount++;
                        }
                        // triggers click rules if present
                        showClickPopup(activity, config, prefsEditor, bannerView);
                    }
                });
            }

            if (noButton != null) {
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerView.isShown()) {
                            d.dismiss();
                            bannerCount++;
                        }
                    }
                });
            }

            if (xButton != null) {
                xButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerView.isShown()) {
                            d.dismiss();
                            if (bx.equals("nt") || bx.equals("ntimg") || bx.equals("nts") || bx.equals("nth")) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            }
                            bannerCount++;
                        } else if (bannerCount >= 1) {
                            if (bannerView != null && bannerView.getParent() != null) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                                d.dismiss();
                            }
                        }

                        if (popup != null && popup.isShown()) {
                            if (d != null && d.isShowing()) {
                                d.dismiss();
                            }
                            if (popup != null && popup.isShown()) {
                                ((ViewGroup) popup.getParent()).removeView(popup);
                            }
                            bannerCount++;
                        }
                    }
                });
            }

            if (activity.isFinishing()) {
                if (bannerView.isShown()) {
                    d.dismiss();
                    if (bx.equals("nt") || bx.equals("ntimg") || bx.equals("nts") || bx.equals("nth")) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                    bannerCount++;
                }
                if (popup != null) {
                    if (popup.isShown()) {
                        ((ViewGroup) popup.getParent()).removeView(popup);
                    }
                }
            }
        } catch (Exception ex){
            CookieTracker.logPreferences(prefs,"create banner failed. error : " + ex.getMessage());
            ex.getMessage();
        }
    }
    protected static ArrayList<String> collectViewTree(View rootView, String indent, ArrayList<String> results){
        try {
            results.add(rootView.toString());
            if (rootView instanceof ViewGroup) {
                ViewGroup rootViewGroup = (ViewGroup) rootView;
                for (int i = 0; i < ((ViewGroup) rootView).getChildCount(); i++) {
                    collectViewHierarchy(rootViewGroup.getChildAt(i), indent + " ", results);
                    results.add(rootViewGroup.getChildAt(i).toString() + rootViewGroup.getChildAt(i).getTag() + "!" + rootViewGroup.getChildAt(i).getId());
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
        return results;
    }
    public void removeBanners(Activity activity){
        try {
            if(activity.findViewById(R.id.popupBanner)!=null){
                View wisView = activity.findViewById(R.id.popupBanner);
                ViewGroup parent = (ViewGroup) wisView.getParent();
                parent.removeView(wisView);
                CookieTracker.logPreferences(prefs,"popup banner removed from parent");
            }
        }catch (Exception e) {
            try {
                CookieTracker.logPreferences(prefs,"popup banner not found");
            }catch (Exception e2) {
                e2.getMessage();
                return;
            }
        }
        try {
            try {
                if(activity.findViewById(R.id.webviewBanner)!=null){
                    View wisView = activity.findViewById(R.id.webviewBanner);
                    ViewGroup parent = (ViewGroup) wisView.getParent();
                    parent.removeView(wisView);
                    CookieTracker.logPreferences(prefs,"webview banner removed from parent");
                }
            }catch (Exception e) {
                CookieTracker.logPreferences(prefs,"webview banner not found");
            }
        }catch (Exception e2) {
            e2.getMessage();
        }
    }
    public void createEvent(String eventName) {
        createEventWithParams(eventName, null);
    }
    public void createEventWithParams(String eventName, Map<String, String> params) {
        try {
            if (!enabled) {
                pendingKeys.add(eventName);
                return;
            }
            CookieTracker.logPreferences(prefs,"create event called. event name : " + eventName);
            if(params != null){
                extraParams = params;
                CookieTracker.logPreferences(prefs,"create event map set");
            }
            if (prefs.getStringSet("wiso.custom.events_" + eventName, new LinkedHashSet<>()) != null) {
                Set<String> eventsSet = prefs.getStringSet("wiso.custom.events_" + eventName, new LinkedHashSet<>());
                TreeSet<String> orderedEventsSet = new TreeSet<>();
                orderedEventsSet.addAll(eventsSet);

                JSONObject eventData = new JSONObject();
                for (String event : orderedEventsSet) {

                    try {
                        eventData = new JSONObject(prefs.getString(event, null));
                    } catch (Exception e) {
                        continue; // Continue to the next iteration
                    }

                    if (event.startsWith("ui_sb_")) {
                        final String shCount = getStringOrDefault("99999", "shCnt", "99999", eventData);
                        final String uvp = getStringOrDefault("", "uvp", "", eventData);
                        final String zbid = getStringOrDefault("0", "zbid", "0", eventData);
                        final JSONObject finalEventData1 = eventData;
                        String img = getStringOrDefault("", "img", "", eventData);
                        if (img.startsWith("//")) {
                            img = "https:" + img;
                        }
                        // the banner is shown with or without its image
                        final ImageRequest tempRequest = new ImageRequest(img,
                                new Response.Listener<Bitmap>() {
                                    @Override
                                    public void onResponse(Bitmap response) {
                                        tryShow(uvp, zbid, shCount, currentActivity, finalEventData1, prefs, response);
                                    }
                                }, 0, 0,
                                ImageView.ScaleType.CENTER_CROP,
                                Bitmap.Config.RGB_565,
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        tryShow(uvp, zbid, shCount, currentActivity, finalEventData1, prefs, null);
                                    }
                                });
                        requestQueue.add(tempRequest);
                        if (!getStringOrDefault("", "bsc", "", eventData).equals("aich")) {
                            prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                        }

                    }
                    if (event.startsWith("add_act_")) {

                        final String id = getStringOrDefault("", "id", "", eventData);
                        final String lzbid = getStringOrDefault("", "lzbid", "", eventData);
                        final String e1 = getStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", eventData);
                        getStringOrDefault("", "ce", "", eventData);
                        final String v = getStringOrDefault("1", "v", "1", eventData);

                        final String lv = getStringOrDefault("", "lv", "", eventData);
                        final String to = getStringOrDefault("", "to", "0", eventData);
                        final String lto = getStringOrDefault("", "lto", "", eventData);
                        String pt = getStringOrDefault("", "pt", "", eventData);
                        final String di = getStringOrDefault("", "di", "", eventData);
                        String trid = getStringOrDefault("", "trid", "", eventData);
                        String wiscmmtyp = getStringOrDefault("", "wiscmmtyp", "", eventData);
                        String wiscmmdelay = getStringOrDefault("", "wiscmmdelay", "", eventData);
                        String wiscmmid = getStringOrDefault("", "wiscmmid", "", eventData);
                        final String at = getStringOrDefault("", "at", "", eventData);
                        String bvw = getStringOrDefault("", "bvw", "0", eventData);
                        String spid = getStringOrDefault("", "_spid", "0", eventData);
                        String spidf = getStringOrDefault("", "_spidf", "0", eventData);
                        getStringOrDefault("", "_spiid", "0", eventData);
                        String n = getStringOrDefault("", "n", "", eventData);
                        Long currentTime = Integer.valueOf(lto) * secondsPerMinute + startTime;
                        String urlLnk = "";
                        Map<String, String> allLzbid = getPrefsWithPrefix("wis_lzbid", prefs);
                        Map<String, String> allC = getPrefsWithPrefix("wis_c_", prefs);
                        Map<String, String> allI = getPrefsWithPrefix("wis_i_", prefs);
                        if(lzbid.equals("1")) {
                            String concatenatedLzbid = "";
                            for (Map.Entry<String, String> entry : allLzbid.entrySet()) {
                                String newval;
                                if (entry.getValue().contains(":")) {
                                    newval = entry.getValue();
                                } else {
                                    newval = entry.getValue() + ":1";
                                }
                                concatenatedLzbid += newval + ",";
                            }
                            concatenatedLzbid = concatenatedLzbid.equals("") ? "" : concatenatedLzbid.substring(0, concatenatedLzbid.length() - 1);
                            urlLnk = concatenatedLzbid;
                        }else{
                            String concatenatedC = "";
                            for(Map.Entry<String, String> entry : allC.entrySet()){
                                String newval = entry.getKey().replace("wis_c_","");
                                if (entry.getValue().contains(":")) {
                                    newval = entry.getValue();
                                } else {
                                    newval = newval + ":" + entry.getValue();
                                }
                                concatenatedC += newval + ",";
                            }
                            concatenatedC = concatenatedC.equals("") ? "" : concatenatedC.substring(0, concatenatedC.length() - 1);
                            urlLnk = concatenatedC;
                        }
                        String concatenatedVzbid = "";
                        for(Map.Entry<String, String> entry : allI.entrySet()){
                            concatenatedVzbid += entry.getValue() + ",";
                        }
                        concatenatedVzbid = concatenatedVzbid.equals("") ? "" : concatenatedVzbid.substring(0, concatenatedVzbid.length() - 1);
                        final String vzbidLnk = concatenatedVzbid;

                        HashMap<String, String> newEvent = new HashMap<String, String>();
                        newEvent.put("vzbid", vzbidLnk);
                        newEvent.put("a", "a");
                        newEvent.put("at", at);
                        newEvent.put("aid", id);
                        newEvent.put("di", di);
                        newEvent.put("trid", trid);
                        newEvent.put("r", startTime.toString());
                        newEvent.put("zbid", urlLnk);
                        newEvent.put("wiscmmdelay", wiscmmdelay);
                        newEvent.put("aname", n);
                        if (isNumeric(bvw) && Integer.parseInt(bvw) != 0) {
                            newEvent.put("wiscfrom", "bulkview");
                        } else if (!isNumeric(bvw) && !bvw.equals("0")) {
                            newEvent.put("wiscfrom", "bulkview");
                        }
                        if (isNumeric(spid) && Integer.parseInt(spid) > 0) {
                            newEvent.put("_spid", spid);
                            if (extraParams != null && extraParams.get(spidf) != null) {
                                newEvent.put("_spiid", extraParams.get(spidf));
                            }
                        }
                        if (isNumeric(wiscmmtyp) && Integer.parseInt(wiscmmtyp) > 0) {
                            newEvent.put("wiscmmtyp", wiscmmtyp);
                        }
                        if (isNumeric(wiscmmid) && Integer.parseInt(wiscmmid) > 0) {
                            newEvent.put("wiscmmid", wiscmmid);
                            if (prefs.getString("wissubstype", null) != null) {
                                newEvent.put("wissubstype", prefs.getString("wissubstype", null));
                            }
                        }
                        String urlForCall = "";
                        if(currentActivity != null) {
                            urlForCall = buildUrl("track", newEvent, currentActivity);
                        }
                        final String finalUrlForCall = urlForCall;
                        handleEvent(e1, di, pt, v, id, to, lv, currentTime, finalUrlForCall, prefs, currentActivity, eventData);
                        prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                    }
                    if (event.startsWith("add_lbl_")) {
                        final JSONObject finalEventData = eventData;
                        final String id = getStringOrDefault("", "id", "", eventData);
                        final String lzbid = getStringOrDefault("", "lzbid", "", eventData);
                        final String e1 = getStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", eventData);
                        getStringOrDefault("", "ce", "", eventData);
                        final String v = getStringOrDefault("1", "v", "1", eventData);

                        final String lv = getStringOrDefault("", "lv", "", eventData);
                        final String to = getStringOrDefault("", "to", "0", eventData);
                        final String lto = getStringOrDefault("", "lto", "", eventData);
                        String pt = getStringOrDefault("", "pt", "", eventData);
                        final String di = getStringOrDefault("", "di", "", eventData);
                        String wiscmmtyp = getStringOrDefault("", "wiscmmtyp", "", eventData);
                        String wiscmmdelay = getStringOrDefault("", "wiscmmdelay", "", eventData);
                        String wiscmmid = getStringOrDefault("", "wiscmmid", "", eventData);
                        String trid = getStringOrDefault("", "trid", "", eventData);
                        final String at = getStringOrDefault("", "at", "", eventData);
                        String bvw = getStringOrDefault("", "bvw", "0", eventData);
                        String spid = getStringOrDefault("", "_spid", "0", eventData);
                        String spidf = getStringOrDefault("", "_spidf", "0", eventData);
                        String n = getStringOrDefault("", "n", "", eventData);
                        String ilcc = getStringOrDefault(n, "ilcc", "0", eventData);
                        Long currentTime = Integer.valueOf(lto) * secondsPerMinute + startTime;
                        String urlLnk = "";
                        Map<String, String> allLzbid = getPrefsWithPrefix("wis_lzbid", prefs);
                        Map<String, String> allC = getPrefsWithPrefix("wis_c_", prefs);
                        Map<String, String> allI = getPrefsWithPrefix("wis_i_", prefs);
                        if(lzbid.equals("1")) {
                            String concatenatedLzbid = "";
                            for (Map.Entry<String, String> entry : allLzbid.entrySet()) {
                                String newval;
                                if (entry.getValue().contains(":")) {
                                    newval = entry.getValue();
                                } else {
                                    newval = entry.getValue() + ":1";
                                }
                                concatenatedLzbid += newval + ",";
                            }
                            concatenatedLzbid = concatenatedLzbid.equals("") ? "" : concatenatedLzbid.substring(0, concatenatedLzbid.length() - 1);
                            urlLnk = concatenatedLzbid;
                        }else{
                            String concatenatedC = "";
                            for(Map.Entry<String, String> entry : allC.entrySet()){
                                String newval = entry.getKey().replace("wis_c_","");
                                if (entry.getValue().contains(":")) {
                                    newval = entry.getValue();
                                } else {
                                    newval = newval + ":" + entry.getValue();
                                }
                                concatenatedC += newval + ",";
                            }
                            concatenatedC = concatenatedC.equals("") ? "" : concatenatedC.substring(0, concatenatedC.length() - 1);
                            urlLnk = concatenatedC;
                        }
                        String concatenatedVzbid = "";
                        for(Map.Entry<String, String> entry : allI.entrySet()){
                            concatenatedVzbid += entry.getValue() + ",";
                        }
                        concatenatedVzbid = concatenatedVzbid.equals("") ? "" : concatenatedVzbid.substring(0, concatenatedVzbid.length() - 1);
                        final String vzbidLnk = concatenatedVzbid;

                        HashMap<String, String> newEvent = new HashMap<String, String>();
                        newEvent.put("vzbid", vzbidLnk);
                        newEvent.put("a", "a");
                        newEvent.put("at", at);
                        newEvent.put("aid", id);
                        newEvent.put("di", di);
                        newEvent.put("trid", trid);
                        newEvent.put("r", startTime.toString());
                        newEvent.put("zbid", urlLnk);
                        newEvent.put("wiscmmdelay", wiscmmdelay);
                        newEvent.put("aname", n);
                        if (isNumeric(bvw) && Integer.parseInt(bvw) != 0) {
                            newEvent.put("wiscfrom", "bulkview");
                        } else if (!isNumeric(bvw) && !bvw.equals("0")) {
                            newEvent.put("wiscfrom", "bulkview");
                        }
                        if (isNumeric(spid) && Integer.parseInt(spid) > 0) {
                            newEvent.put("_spid", spid);
                            if (extraParams != null && extraParams.get(spidf) != null) {
                                newEvent.put("_spiid", extraParams.get(spidf));
                            }
                        }
                        if (isNumeric(wiscmmtyp) && Integer.parseInt(wiscmmtyp) > 0) {
                            newEvent.put("wiscmmtyp", wiscmmtyp);
                        }
                        if (isNumeric(wiscmmid) && Integer.parseInt(wiscmmid) > 0) {
                            newEvent.put("wiscmmid", wiscmmid);
                            if (prefs.getString("wissubstype", null) != null) {
                                newEvent.put("wissubstype", prefs.getString("wissubstype", null));
                            }
                        }
                        String urlForCall = "";
                        if(currentActivity != null) {
                            urlForCall = buildUrl("track", newEvent, currentActivity);
                        }
                        final String finalUrlForCall = urlForCall;

                        trackEventCounter(e1, di, pt, v, id, lv, to, currentTime, prefs, finalUrlForCall, ilcc, finalEventData);
                        prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                    }
                }

            }
        }catch(Exception e){
            e.getMessage();
            CookieTracker.logPreferences(prefs,"create event failed. error: " + e.getMessage());
        }
    }

    public void trackDeepLink(Activity activity, Uri uri, Bundle bundle) {
        if (activity == null)
            return;
        SharedPreferences prefs = null;
        try {
            if(requestQueue == null){
                requestQueue = Volley.newRequestQueue(activity);
            }
            prefs = activity.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            CookieTracker.logPreferences(prefs,"trackDeepLink/saveTestParameters called.");
            SharedPreferences.Editor editor = prefs.edit();
            Map<String, String> query_pairs = new HashMap<>();
            if(uri != null && uri.getEncodedQuery()!=null) {
                String queryString = uri.getEncodedQuery();
                String[] pairs = queryString.split("&");
                for (String pair : pairs) {
                    String[] idx = pair.split("=");
                    if (idx.length > 1) {
                        query_pairs.put(idx[0], idx[idx.length - 1]);
                    } else if(idx.length == 1){
                        query_pairs.put(idx[0], "");
                    }
                }
                if(prefs.getString("_enable_hash", null) != null && (prefs.getString("_enable_hash", null).equals("0") || (query_pairs.get("wishash") != null && prefs.getString("_enable_hash", null).equals(query_pairs.get("wishash"))) ) && query_pairs.get("mivetra")!=null && query_pairs.get("mivetra").equals("preview")) {
                    for (Map.Entry<String, String> entry : query_pairs.entrySet()) {
                        editor.putString(entry.getKey(), entry.getValue());
                        editor.apply();
                    }
                }
            }
            String utm_source = prefs.getString("_utm_source", "utm_source");
            String utm_medium = prefs.getString("_utm_medium", "utm_medium");
            String utm_campaign = prefs.getString("_utm_campaign", "utm_campaign");
            String utm_term = prefs.getString("_utm_term", "utm_term");
            String utm_content = prefs.getString("_utm_content", "utm_content");
            if(query_pairs.size()>0){
                if(query_pairs.get("wisparam") != null){
                    editor.putString("wisparam", query_pairs.get("wisparam"));
                }
                if(query_pairs.get(utm_source) != null){
                    editor.putString(utm_source, query_pairs.get(utm_source));
                }
                if(query_pairs.get(utm_medium) != null){
                    editor.putString(utm_medium, query_pairs.get(utm_medium));
                }
                if(query_pairs.get(utm_campaign) != null){
                    editor.putString(utm_campaign, query_pairs.get(utm_campaign));
                }
                if(query_pairs.get(utm_term) != null){
                    editor.putString(utm_term, query_pairs.get(utm_term));
                }
                if(query_pairs.get(utm_content) != null){
                    editor.putString(utm_content, query_pairs.get(utm_content));
                }
                editor.apply();
            }
            if(query_pairs.get("wis_p_preview") != null && query_pairs.get("wis_p_preview").equals("1")){
                Map<String, String> urlMap = new HashMap<>();
                if(query_pairs.get("hash") != null) {
                    urlMap.put("hash", query_pairs.get("hash"));
                }
                if(query_pairs.get("sid") != null) {
                    urlMap.put("sid", query_pairs.get("sid"));
                }
                if(query_pairs.get("nid") != null) {
                    urlMap.put("nid", query_pairs.get("nid"));
                }
                if(WisTracker.prefs.getString("wis_token",null) != null) {
                    urlMap.put("endpoint", WisTracker.prefs.getString("wis_token", null));
                }
                urlMap.put("preview", "2");
                urlMap.put("s", sessionId);
                String url = buildUrl("pushpreview", urlMap, activity);
                sendRequest(url);
            }
            if (bundle != null) {
                String appid = "3";
                String clickid = "1";
                Map<String, String> mapValue = new HashMap<>();
                JSONObject jsonValue = new JSONObject();
                if (bundle.getString("zbidapp") != null) {
                    appid = bundle.getString("zbidapp");
                    mapValue.put("appid", bundle.getString("zbidapp"));
                    try {
                        jsonValue.put("appid", bundle.getString("zbidapp"));
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                }
                if (bundle.getString("zbidclid") != null) {
                    clickid = bundle.getString("zbidclid");
                    mapValue.put("clickid", bundle.getString("zbidclid"));
                    try {
                        jsonValue.put("clickid", bundle.getString("zbidclid"));
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                }
                if(bundle.getString("zbidn") != null){
                    mapValue.put("n", bundle.getString("zbidn"));
                    try {
                        jsonValue.put("n", bundle.getString("zbidn"));
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                }
                if(bundle.getString("zbidcn") != null){
                    mapValue.put("cn", bundle.getString("zbidcn"));
                    try {
                        jsonValue.put("cn", bundle.getString("zbidcn"));
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                }
                if(bundle.getString("zbidcln") != null){
                    mapValue.put("clickname", bundle.getString("zbidcln"));
                    try {
                        jsonValue.put("clickname", bundle.getString("zbidcln"));
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                }
                if(bundle.getString("zbidappn") != null){
                    mapValue.put("appname", bundle.getString("zbidappn"));
                    try {
                        jsonValue.put("appname", bundle.getString("zbidappn"));
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                }
                try {
                    jsonValue.put("clcend", clickWindowMinutes);
                } catch (JSONException ex) {
                    ex.getMessage();
                }
                if (bundle.getString("zbid") != null) {
                    CookieTracker.logPreferences(prefs, "trackDeepLink/saveTestParameters zbid not null");
                    Long expireDate = startTime + (Long.parseLong(clickWindowMinutes) * secondsPerMinute); //minutes multiplied by calculated seconds of minutes
                    String newValue = bundle.getString("zbid") + ":" + clickid + " " + expireDate;
                    editor.putString("wis_lzbid" + appid, newValue);
                    editor.putString("wis_c_" + bundle.getString("zbid"), newValue);
                    editor.apply();
                    trackPage(activity, bundle.getString("zbid"));
                    if (prefs.getString("_s", null) != null) {
                        mapValue.put("s", prefs.getString("_s", null).toString());
                    }
                    mapValue.put("zbid", bundle.getString("zbid"));
                    mapValue.put("wiscfrom", "pushclick");
                    try {
                        jsonValue.put("zbid", bundle.getString("zbid"));
                    } catch (JSONException ex) {
                        ex.getMessage();
                    }
                    mapValue.put("a", "c");
                    if (bundle.getString("wisxid") != null) {
                        mapValue.put("wis_subscription_id", bundle.getString("wisxid"));
                    }
                    CookieTracker.logPreferences(prefs, "trackDeepLink/saveTestParameters map --> " + (CookieTracker.mapToString(mapValue)));
                    String url = buildUrl("track", mapValue, activity);
                    if (isScreenAllowed(activity.getLocalClassName(), pendingFunction)) {
                        invokeClassMethod(activity, pendingFunction, jsonValue, activity.getLocalClassName());
                    }
                    sendRequest(url);
                    if(this.callback != null) {
                        this.callback.onDeepLink(uri, bundle);
                    }
                    if(bundle.getString("isLaunchIntent") != null && bundle.getString("isLaunchIntent").equals("1") ){
                        try{
                            if(bundle.getString("wisLaunchUrl")!=null){
                                String wisLaunchUrl = bundle.getString("wisLaunchUrl");
                                editor.putString("_react_wisLaunchUrl", wisLaunchUrl).apply();
                                if(prefs.getString("_native_click","0").toString().equals("0")) {
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wisLaunchUrl)));
                                }
                            }
                        }catch(Exception e){}
                    }
                    if (bundle.getString("ain") != null && !bundle.getString("ain").equals("") && bundle.getString("_wis_app_foreground") != null && bundle.getString("_wis_app_foreground").equals("1")) {
                    }
                }
            }
        }catch (Exception e){
            if(prefs!=null)
                CookieTracker.logPreferences(prefs, "trackDeepLink/saveTestParameters error message : " + e.getMessage());
            e.getMessage();
        }
    }
    protected static BottomListener pushListener;

    private static String lastPayload = "";

    public static interface UriCallback {
        public void onSuccess(Uri uri, Bundle extras);

        public void onError();
    }

    // Resets the per-call tracking state, loads settings from params and prefs, updates the visit
    // counters, and queues one pageview request. Only an Activity context gets past the preference
    // setup. Any exception is swallowed, and the same instance is always returned for chaining.
    public WisTracker execute(final Context c, Map<String, String> params) {
        try {
            // The reset runs before the null check, so even a null context clears the cart and
            // leaves the tracker disabled.
            this.pendingKeys.clear();
            // adDetails receives the items added since the previous execute. The cart is then
            // emptied so the next screen starts with none.
            adDetails.clear();
            adDetails.addAll(cartItems);
            cartItems.clear();
            lastPayload = "";
            initialized = false;
            enabled = false;
            bannerCount = 0;

            if (c == null) {
                return this;
            }

            prefs = c.getSharedPreferences("wis_defaults", 0);
            // This stores sessionId before the dash-prefix stripping further down.
            // "_wis_company_id2" can therefore hold the raw value while "_s" holds the stripped
            // one.
            prefs.edit().putString("_wis_company_id2", sessionId).apply();

            cachePrefs = c.getSharedPreferences("wis_messages", 0);

            CookieTracker.logPreferences(prefs, "execute called");

            if (params == null) {
                params = new HashMap<>();
            }

            startTime = new Date().getTime() / 1000;

            if (c instanceof Activity) {
                currentActivity = (Activity) c;

                // Each banner lookup has its own try, so a missing view or a parent that is not a
                // ViewGroup does not stop the other two removals.
                try {
                    if (currentActivity.findViewById(R.id.inlineBanner) != null) {
                        // The cast throws if the view with this id is not a WebView. The catch
                        // then logs it as not found.
                        WebView myWebView = (WebView) currentActivity.findViewById(R.id.inlineBanner);
                        ((ViewGroup) myWebView.getParent()).removeView(myWebView);
                        CookieTracker.logPreferences(prefs, "inline banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "inline banner not found");
                }
                try {
                    if (currentActivity.findViewById(R.id.popupBanner) != null) {
                        View myWebView = currentActivity.findViewById(R.id.popupBanner);
                        ((ViewGroup) myWebView.getParent()).removeView(myWebView);
                        CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "popup banner not found");
                }
                try {
                    if (currentActivity.findViewById(R.id.webviewBanner) != null) {
                        View myWebView = currentActivity.findViewById(R.id.webviewBanner);
                        ((ViewGroup) myWebView.getParent()).removeView(myWebView);
                        CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "webview banner not found");
                }

                // One queue is created on the first Activity call and reused by every later call.
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(c);
                }

                // This is the caller's map, or a new one when null was passed. The "s" and
                // "sscookie" entries put further down are written into it too.
                extraParams = params;
                CookieTracker.logPreferences(prefs, "execute called with map : " + CookieTracker.mapToString(extraParams));

                clearCustomEventPrefs();

                if (isInboxEnabled(currentActivity)) {
                    CookieTracker.logPreferences(prefs, "appinbox enable. checking messages..");
                    MessageStore.deleteExpiredMessages(currentActivity);
                }

                prefsEditor = prefs.edit();

                // Only the text after the first dash is kept, so "ab-12-3" becomes "12-3".
                if (!isNumeric(sessionId) && sessionId.contains("-")) {
                    int pos = sessionId.indexOf("-");
                    String result = sessionId.substring(pos + 1);
                    sessionId = result;
                }

                prefsEditor.putString("_s", sessionId);
                // This is saved before the trailing slash is added below, so on the first call the
                // stored URL may lack it.
                prefsEditor.putString("_cburl", baseUrl);
                prefsEditor.apply();

                if (!baseUrl.endsWith("/")) {
                    baseUrl = baseUrl + "/";
                }

                if (params.get("_enable_orientation") != null) {
                    defaultOpacity = params.get("_enable_orientation");
                }

                if (params.get("s_top") != null) {
                    defaultDelay = params.get("s_top");
                }
                if (params.get("s_btm") != null) {
                    batchSize = params.get("s_btm");
                }
                if (params.get("s_end") != null) {
                    defaultRepeatLimit = params.get("s_end");
                }
                if (params.get("shkthr") != null) {
                    defaultRetryCount = params.get("shkthr");
                }

                if (params.get("_anid") != null && !params.get("_anid").equals("")) {
                    prefsEditor.putString("uid", params.get("_anid").toString());
                    prefsEditor.apply();
                }

                if (params.get("_secureonly") != null) {
                    prefsEditor.putString("_secureonly", params.get("_secureonly").toString());
                    prefsEditor.apply();
                    String _secureonly = params.get("_secureonly").toString();
                }

                if (params.get("_runc") != null) {
                    pendingFunction = params.get("_runc");
                }
                if (params.get("_runv") != null) {
                    pendingFunctionAlt = params.get("_runv");
                }
                if (params.get("_runa") != null) {
                    enterEvent = params.get("_runa");
                }
                if (params.get("_runi") != null) {
                    clickUrl = params.get("_runi");
                }

                if (params.get("_adetaildecimalchar") != null) {
                    separator = params.get("_adetaildecimalchar");
                }

                // Only an explicit "1" turns this on. Any other value keeps the stored setting, so
                // once set to "1" it stays "1". The default is "0" when nothing is stored.
                if (params.get("_enable_push") != null && params.get("_enable_push").toString().equals("1")) {
                    prefsEditor.putString("_enable_push", "1");
                    prefsEditor.apply();
                } else {
                    if(prefs.getString("_enable_push", null) != null){
                        prefsEditor.putString("_enable_push", prefs.getString("_enable_push", null));
                        prefsEditor.apply();
                    }else{
                        prefsEditor.putString("_enable_push", "0");
                        prefsEditor.apply();
                    }
                }



                // Mirrors the push flag: only an explicit "0" overrides, otherwise the stored
                // value stays, with "1" as the default.
                if (params.get("_status_bar") != null && params.get("_status_bar").toString().equals("0")) {
                    prefsEditor.putString("_status_bar", "0");
                    prefsEditor.apply();
                } else {
                    if(prefs.getString("_status_bar", null) != null){
                        prefsEditor.putString("_status_bar", prefs.getString("_status_bar", null));
                        prefsEditor.apply();
                    }else{
                        prefsEditor.putString("_status_bar", "1");
                        prefsEditor.apply();
                    }
                }

                // Unlike the two flags above, any supplied value overrides the stored one.
                if (params.get("_enable_hash") != null) {
                    prefsEditor.putString("_enable_hash", params.get("_enable_hash").toString());
                    prefsEditor.apply();
                } else {
                    if(prefs.getString("_enable_hash", null) != null){
                        prefsEditor.putString("_enable_hash", prefs.getString("_enable_hash", null));
                        prefsEditor.apply();
                    }else{
                        prefsEditor.putString("_enable_hash", "0");
                        prefsEditor.apply();
                    }
                }

                // This and the utm keys below are rewritten on every call, so leaving a key out
                // restores its default.
                if (params.get("_default_cdn_domain") != null) {
                    prefsEditor.putString("_default_cdn_domain", params.get("_default_cdn_domain").toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_default_cdn_domain", "//cdn.tracker.example");
                    prefsEditor.apply();
                }

                if (params.get("_native_click") != null) {
                    prefsEditor.putString("_native_click", params.get("_native_click").toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_native_click", "0");
                    prefsEditor.apply();
                }

                if (params.get("_utm_source") != null) {
                    prefsEditor.putString("_utm_source", params.get("_utm_source").toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_source", "utm_source");
                    prefsEditor.apply();
                }

                if (params.get("_utm_medium") != null) {
                    prefsEditor.putString("_utm_medium", params.get("_utm_medium").toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_medium", "utm_medium");
                    prefsEditor.apply();
                }

                if (params.get("_utm_content") != null) {
                    prefsEditor.putString("_utm_content", params.get("_utm_content").toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_content", "utm_content");
                    prefsEditor.apply();
                }

                if (params.get("_utm_term") != null) {
                    prefsEditor.putString("_utm_term", params.get("_utm_term").toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_term", "utm_term");
                    prefsEditor.apply();
                }

                if (params.get("_utm_campaign") != null) {
                    prefsEditor.putString("_utm_campaign", params.get("_utm_campaign").toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_campaign", "utm_campaign");
                    prefsEditor.apply();
                }

                // Default the push subscription type when none is stored yet
                if (areNotificationsEnabled(c) && isPushEnabled(c) && prefs.getString("wissubstype", "0").equals("0")) {
                    prefsEditor.putString("wissubstype", "4");
                    if (HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(currentActivity) == 0) {
                        prefsEditor.putString("wissubstype", "13");
                    }
                    prefsEditor.apply();
                }

                String extraSeperator = "|";
                if (params.get("ls") != null) {
                    extraSeperator = params.get("ls").toString();
                }

                String stepSeperator = "|";
                if (params.get("ps") != null) {
                    stepSeperator = params.get("ps").toString();
                }

                String eventName = "";
                if (params.get("p") != null && params.get("p") != "") {
                    eventName = params.get("p").toString();
                }

                String ad = "a";
                if (params.get("a") != null) {
                    ad = params.get("a").toString();
                }

                // A missing or non-numeric value falls back to 30. It is read below as minutes of
                // visit timeout.
                if (params.get("_vto") != null && isNumeric(params.get("_vto").toString())) {
                    gaParams = params.get("_vto").toString();
                } else {
                    gaParams = "30";
                }

                // A missing or non-numeric value falls back to 6000. It is parsed into clickCount
                // and passed to the pageview RetryPolicy.
                if (params.get("_req_to") != null && isNumeric(params.get("_req_to").toString())) {
                    customParams = params.get("_req_to").toString();
                } else {
                    customParams = "6000";
                }

                if (params.get("_runar") != null) {
                    exitEvent = params.get("_runar").toString();
                }

                params.put("s", sessionId);
                params.put("sscookie", appId);

                // Must stay after customParams is resolved above, since the parse depends on it.
                clickCount = Integer.parseInt(customParams);
                if (params.get("_cstto") != null) {
                    clickWindowMinutes = params.get("_cstto");
                }
                if (params.get("_csttoi") != null) {
                    cstTimeoutInterval = params.get("_csttoi");
                }

                long newvisits = 0;
                long pagevisits = 0;
                long visittime = 0;
                long firstvisittime = 0;

                long visitTimeout = 1800;
                if (prefs.getString("vt", null) != null && isNumeric(prefs.getString("vt", null))) {
                    visittime = Long.parseLong(prefs.getString("vt", null));
                }

                Map<String, ?> allEntries = prefs.getAll();

                // The visit timeout is configured in minutes
                if (isNumeric(gaParams)) {
                    // Minutes to seconds: the default "30" gives 1800, the same as the fallback
                    // above.
                    visitTimeout = Long.parseLong(gaParams) * secondsPerMinute;
                }

                // A new visit starts when the previous visit start plus the timeout is already
                // past. For example, vt 1000 with a timeout of 1800 expires at any start after
                // 2800.
                boolean timeoutExpired = visittime + visitTimeout < startTime;

                if (timeoutExpired) {
                    long vs = 0;
                    try {
                        // A missing or unreadable "vc" leaves vs at 0, so the visit count restarts
                        // at 1.
                        vs = Long.parseLong(prefs.getString("vc", null));
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    prefsEditor.putString("pvc", String.valueOf(0));
                    prefsEditor.putString("vc", String.valueOf(vs + 1));
                    prefsEditor.putString("vt", String.valueOf(startTime));

                    pagevisits = 0;
                    newvisits = vs + 1;

                    // Stores the start time of the previous visit
                    prefsEditor.putString("wis_vstp", String.valueOf(visittime));

                    // allEntries is the snapshot taken before this call's edits, so every
                    // "visitcount_" key present at that moment is removed.
                    for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                        if (entry.getKey().toString().startsWith("visitcount_")) {
                            prefsEditor.remove(entry.getKey());
                            prefsEditor.apply();
                        }
                    }
                    prefsEditor.putString("visitflag", "true");
                    prefsEditor.apply();

                    visittime = startTime;
                } else {
                    prefsEditor.putString("wis_vstp", String.valueOf(visittime));
                    prefsEditor.apply();
                }

                String subSeperator = extraSeperator;
                String identities;

                // First launch: uid, first visit, visit start and the current time are all the
                // same moment, joined with the "ls" separator ("|" by default).
                if (prefs.getString("uids", null) == null) {
                    String adid = UUID.randomUUID().toString();

                    identities = adid + subSeperator + startTime + subSeperator + startTime + subSeperator + startTime;

                    newvisits = 1;
                    pagevisits = 1;

                    prefsEditor.putString("uid", String.valueOf(adid));
                    prefsEditor.putString("uids", String.valueOf(identities));
                    prefsEditor.putString("vt", String.valueOf(startTime));
                    prefsEditor.putString("fvt", String.valueOf(startTime));
                    prefsEditor.putString("pvc", String.valueOf(1));
                    prefsEditor.putString("wis_vstp", String.valueOf(startTime));
                    prefsEditor.putString("vc", String.valueOf(1));
                    prefsEditor.putString("visitflag", "true");
                    prefsEditor.apply();
                } else {
                    if (prefs.getString("uids", null) != null) {
                        // apply() updates the in-memory prefs at once, so after a new visit these
                        // reads see the "vt" and "pvc" just written. That makes pagevisits 1 on
                        // the first page of each visit.
                        String uid = prefs.getString("uid", null);

                        if (prefs.getString("vt", null) == null) {
                            visittime = startTime;
                        } else {
                            try {
                                visittime = Long.parseLong(prefs.getString("vt", null));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        if (prefs.getString("fvt", null) == null) {
                            firstvisittime = startTime;
                        } else {
                            try {
                                firstvisittime = Long.parseLong(prefs.getString("fvt", null));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        if (prefs.getString("pvc", null) != null) {
                            try {
                                pagevisits = Long.parseLong(prefs.getString("pvc", null));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        if (prefs.getString("vc", null) != null) {
                            try {
                                newvisits = Long.parseLong(prefs.getString("vc", null));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }

                        // Counts one page per execute call within the current visit.
                        pagevisits += 1;

                        // Field order: uid, first visit time, current visit start, current call
                        // time.
                        identities = uid + subSeperator + firstvisittime + subSeperator + visittime + subSeperator + startTime;

                        prefsEditor.putString("pvc", String.valueOf(pagevisits));
                        prefsEditor.putString("vc", String.valueOf(newvisits));
                        prefsEditor.putString("uid", String.valueOf(uid));
                        prefsEditor.putString("uids", String.valueOf(identities));
                        prefsEditor.putString("vt", String.valueOf(visittime));
                        prefsEditor.putString("fvt", String.valueOf(firstvisittime));
                        prefsEditor.apply();
                    }
                }

                // "ftu" is present only while both counters are 1, that is on the first page of
                // the first recorded visit. It is removed on every other call.
                if (newvisits == 1 && pagevisits == 1) {
                    prefsEditor.putString("ftu", "1");
                    prefsEditor.apply();
                } else {
                    prefsEditor.remove("ftu");
                    prefsEditor.apply();
                }

                if (prefs.getString("_token_state", null) == null) {
                    prefsEditor.putString("_token_state", "false");
                    prefsEditor.apply();
                }

                // The push request goes out on the first page of a visit, or when "cuid" differs
                // from the stored one. This must run before "_cuid" is overwritten below, or the
                // comparison would always match.
                if (WisTracker.areNotificationsEnabled(currentActivity) && isPushEnabled(currentActivity) && (pagevisits == 1 || (params.get("cuid") != null && !params.get("cuid").equals(prefs.getString("_cuid", null))))) {
                    CookieTracker.logPreferences(prefs, "system push/wis push enable. new visit started or member id changed");
                    if(prefs.getString("wis_token",null)!=null){
                        String pushRequest = buildUrl("push", params, c);
                        // Needs a token and a non-"0" subscription type. Without a token,
                        // "_token_state" goes back to "false" so the fetch below runs.
                        if (!pushRequest.equals("") && !prefs.getString("wissubstype", "0").equals("0")) {
                            sendRequest(pushRequest);
                        } else {
                            CookieTracker.logPreferences(prefs, "substype not set or push request null");
                        }
                    }else{
                        CookieTracker.logPreferences(prefs, "token not set yet.");
                        prefsEditor.putString("_token_state", "false");
                        prefsEditor.apply();
                    }
                } else {
                    CookieTracker.logPreferences(prefs, "wis push/system push disable.");
                }

                // The new member id is stored only after the push comparison above. A missing
                // "cuid" clears "_cuid" but leaves "cuid2" as it was.
                if (params.get("cuid") != null) {
                    prefsEditor.putString("_cuid", params.get("cuid").toString());
                    prefsEditor.putString("cuid2", params.get("cuid").toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_cuid", "");
                    prefsEditor.apply();
                }

                // A token is fetched only while "_token_state" is "false". Play services are tried
                // first, then Huawei. When neither is available the type is still set to "4".
                if (WisTracker.areNotificationsEnabled(currentActivity) && isPushEnabled(currentActivity) && prefs.getString("_token_state", null) != null && prefs.getString("_token_state", null).equals("false")) {
                    GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
                    int checkStatus = apiAvailability.isGooglePlayServicesAvailable(currentActivity);

                    if (checkStatus == ConnectionResult.SUCCESS) {
                        prefsEditor.putString("wissubstype", "4");
                        prefsEditor.apply();

                        fetchFirebaseToken(currentActivity, params);
                    } else if (WisTracker.areNotificationsEnabled(currentActivity) && isPushEnabled(currentActivity) && HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(currentActivity) == 0) {
                        prefsEditor.putString("wissubstype", "13");
                        prefsEditor.apply();

                        fetchHuaweiToken(currentActivity, params);
                    } else {
                        prefsEditor.putString("wissubstype", "4").apply();
                    }
                }

                eventName = stripDiacritics(eventName);

                Map<String, String> requestParams = new HashMap<String, String>();
                requestParams.put("a", ad);

                String pageviewUrl = buildUrl("standart", requestParams, c);
                if (sessionId != null && currentActivity != null) {
                    Request<JSONArray> stringRequest = new WisArrayRequest(0, pageviewUrl,
                            null,
                            new Response.Listener<JSONArray>() {
                                @Override
                                public void onResponse(JSONArray response) {
                                    setDebugMode(true);
                                    for (String key : pendingKeys) {
                                        WisTracker.this.createEventWithParams(key, null);
                                    }
                                    pendingKeys.clear();
                                }

                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            setDebugMode(false);
                            CookieTracker.logPreferences(prefs, "pageview request failed. error : " + error.getMessage());
                        }

                    }, currentActivity);

                    stringRequest.setTag("Mivetra");

                    // clickCount holds the "_req_to" value, 6000 when missing or non-numeric.
                    RetryPolicy retryPolicy = new DefaultRetryPolicy(clickCount, 1, 1.0f);
                    stringRequest.setRetryPolicy(retryPolicy);

                    requestQueue.add(stringRequest);
                    CookieTracker.logPreferences(prefs, "pageview request : " + pageviewUrl);
                }
            } else {
                CookieTracker.logPreferences(prefs, "context type is not activity");
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return this;
    }

    // This and the other payload setters write through the editor created in execute. Before an
    // execute with an Activity, the editor is null, the exception is swallowed and nothing is
    // stored.
    /**
     * Stores the member id that later requests send as "cuid" (read back in buildBaseParams).
     */
    public void setMemberId(String memberId) {
        if (currentActivity != null) {
            currentActivity.getSharedPreferences("wis_defaults", 0).edit().putString("memberid", memberId).apply();
        }
    }

    public WisTracker setBody(String body) {
        try {
            prefsEditor.putString("_body", body);
            prefsEditor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
        return this;
    }

    public WisTracker setImage(String image) {
        try {
            prefsEditor.putString("_image", image);
            prefsEditor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
        return this;
    }

    public WisTracker setLink(String link) {
        try {
            prefsEditor.putString("_link", link);
            prefsEditor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
        return this;
    }

    public WisTracker setSound(String sound) {
        try {
            prefsEditor.putString("_sound", sound);
            prefsEditor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
        return this;
    }

    public WisTracker setTitle(String title) {
        try {
            prefsEditor.putString("_title", title);
            prefsEditor.apply();
        } catch (Exception e) {
            new StringBuilder().append("payload title didnt set. error message : ").append(e.getMessage());
            e.getMessage();
        }
        return this;
    }

    // onError also runs if onSuccess itself throws, so the callback can receive both calls.
    public void openDeepLink(Activity activity, Uri deepLink, Bundle extras, UriCallback callback) {
        try {
            trackDeepLink(activity, deepLink, extras);
            callback.onSuccess(deepLink, extras);
        } catch (Exception ex) {
            ex.getMessage();
            callback.onError();
        }
    }

    public boolean addItem(String itemId, String quantity, String price, String subCategoryIds, String subCategoryTitles) {
        return addItemWithParams(itemId, quantity, price, subCategoryIds, subCategoryTitles, null);
    }
    // Normalises price and quantity to dot decimals and appends a JSON item string to the cart for
    // the next execute. It returns false only when an exception is thrown, for example on a null
    // quantity or price.
    public boolean addItemWithParams(String itemId, String quantity, String price, String subCategoryIds, String subCategoryTitles, Map<String, String> eventParameters) {
        boolean success = false;

        try {
            CookieTracker.logPreferences(prefs, "add item called");
            // Keeps digits, backslashes and the configured decimal character. With separator ",",
            // "1.234,50 TL" becomes "1234,50". With the default ".", "12,5" becomes "125".
            quantity = quantity.replaceAll("[^0-9\\\\" + separator + "]", "");
            price = price.replaceAll("[^0-9\\\\" + separator + "]", "");

            if (!separator.equals(".")) {
                // The separator is used as a regex here. With ",", "1234,50" becomes "1234.50".
                quantity = quantity.replaceAll(separator, ".");
                price = price.replaceAll(separator, ".");
            }

            // Anything that does not pass isDecimal becomes "0". A quantity of "0" means the item
            // is not added.
            if (price.equals("") || !isDecimal(price)) {
                price = "0";
            }
            if (quantity.equals("") || !isDecimal(quantity)) {
                quantity = "0";
            }

            String itemObject;

            if(eventParameters != null){
                // "ep" is embedded as a nested JSON object. The other fields are embedded as
                // strings.
                itemObject = "{"
                        + "\"id\":\"" + itemId + "\","
                        + "\"prc\":\"" + price + "\","
                        + "\"qnt\":\"" + quantity + "\","
                        + "\"cat\":\"" + subCategoryIds + "\","
                        + "\"ttl\":\"" + subCategoryTitles + "\","
                        + "\"ep\":" + new JSONObject(eventParameters).toString()
                        + "}";
            }else{
                itemObject = "{"
                        + "\"id\":\"" + itemId + "\","
                        + "\"prc\":\"" + price + "\","
                        + "\"qnt\":\"" + quantity + "\","
                        + "\"cat\":\"" + subCategoryIds + "\","
                        + "\"ttl\":\"" + subCategoryTitles + "\""
                        + "}";
            }
            // An empty id or a quantity of exactly "0" skips the item but still returns true. A
            // quantity such as "0.0" is kept.
            if (!itemId.equals("") && !quantity.equals("") && !quantity.equals("0")) {
                CookieTracker.logPreferences(prefs, "add item . item string : " + itemObject);
                cartItems.add(itemObject);
            }
            success = true;
        } catch (Exception e) {
            e.getMessage();
            CookieTracker.logPreferences(prefs, "add item failed. error : " + e.getMessage());
            success = false;
        }
        return success;
    }

}
