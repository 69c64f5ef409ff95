package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;
import network.SameDayOptionAdapter;
import org.json.JSONArray;
import org.json.JSONObject;
import views.ViewIds;

import mivetra.android_wis.request.Request;
import mivetra.android_wis.request.RequestBase;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.RetryPolicy;
import mivetra.android_wis.request.VolleyError;

@SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored", "CatchMayIgnoreException", "deprecation"})
public class WisTracker {
    public static boolean enabled;
    protected static BottomListener pushListener;
    protected static CloseCallback scrollListener;
    protected static ClickCallback clickCallback;
    protected static PageDownUpCallback impressionListener;
    protected static String clickWindowMinutes = "1440";
    protected static String cstTimeoutInterval = "60";
    protected static SharedPreferences prefs;
    protected static SharedPreferences cachePrefs;
    protected static String baseUrl = "//collect.tracker.example/";
    protected static String sessionId = "";
    protected static String appId = "0";
    protected static SharedPreferences.Editor prefsEditor;
    protected static Integer secondsPerMinute = 60;
    protected static String defaultDelay = "10";
    protected static String batchSize = "0";
    protected static String defaultRepeatLimit = "10";
    protected static String defaultRetryCount = "3";
    protected static Long startTime = new Date().getTime() / 1000;
    protected static Activity currentActivity = null;

    private static boolean initialized = false;
    protected static String pendingFunction = "";
    protected static String clickUrl = "";
    protected static String enterEvent = "";
    protected static String pendingFunctionAlt = "";
    protected static String exitEvent = "";
    private List<String> pendingKeys = new ArrayList<String>();
    static int bannerCount = 0;
    protected static String gaParams = "";
    protected static String customParams = "";
    protected static Map<String, String> extraParams = null;
    protected static int clickCount = 0;
    private static Timer timer = null;
    protected static RequestQueue requestQueue = null;

    protected static String defaultOpacity = "0";

    private static String lastPayload = "";
    protected static List<String> cartItems = new ArrayList<>();
    protected static List<String> adDetails = new ArrayList<>();
    private static String separator = ".";

    protected static interface BannerCallback {
        public void onBannerShown();
    }

    protected static interface BottomListener {
        public void onBottom();
    }

    protected static interface CloseCallback {
        public void onClose();
    }

    protected static interface ClickCallback {
        public void onClick2();
    }

    protected static interface PageDownUpCallback {
        public void onReady();
    }

    protected static interface FinishCallback {
        public void onFinish();
    }

    public static interface DeepLinkListener {
        public void onDeepLink(Uri deepLink, Bundle extras);
    }

    public static interface UriCallback {
        public void onSuccess(Uri uri, Bundle extras);

        public void onError();
    }

    private DeepLinkListener callback;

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
                    if (currentActivity.findViewById(ViewIds.inlineBanner) != null) {
                        // The cast throws if the view with this id is not a WebView. The catch
                        // then logs it as not found.
                        WebView myWebView = (WebView) currentActivity.findViewById(ViewIds.inlineBanner);
                        ((ViewGroup) myWebView.getParent()).removeView(myWebView);
                        CookieTracker.logPreferences(prefs, "inline banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "inline banner not found");
                }
                try {
                    if (currentActivity.findViewById(ViewIds.popupBanner) != null) {
                        View myWebView = currentActivity.findViewById(ViewIds.popupBanner);
                        ((ViewGroup) myWebView.getParent()).removeView(myWebView);
                        CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "popup banner not found");
                }
                try {
                    if (currentActivity.findViewById(ViewIds.webviewBanner) != null) {
                        View myWebView = currentActivity.findViewById(ViewIds.webviewBanner);
                        ((ViewGroup) myWebView.getParent()).removeView(myWebView);
                        CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "webview banner not found");
                }

                // One queue is created on the first Activity call and reused by every later call.
                if (requestQueue == null) {
                    requestQueue = SameDayOptionAdapter.newRequestQueue(c);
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
                    defaultOpacity = (String) params.get("_enable_orientation");
                }

                if (params.get("s_top") != null) {
                    defaultDelay = (String) params.get("s_top");
                }
                if (params.get("s_btm") != null) {
                    batchSize = (String) params.get("s_btm");
                }
                if (params.get("s_end") != null) {
                    defaultRepeatLimit = (String) params.get("s_end");
                }
                if (params.get("shkthr") != null) {
                    defaultRetryCount = (String) params.get("shkthr");
                }

                if (params.get("_anid") != null && !((String) params.get("_anid")).equals("")) {
                    prefsEditor.putString("uid", ((String) params.get("_anid")).toString());
                    prefsEditor.apply();
                }

                if (params.get("_secureonly") != null) {
                    prefsEditor.putString("_secureonly", ((String) params.get("_secureonly")).toString());
                    prefsEditor.apply();
                    String _secureonly = ((String) params.get("_secureonly")).toString();
                }

                if (params.get("_runc") != null) {
                    pendingFunction = (String) params.get("_runc");
                }
                if (params.get("_runv") != null) {
                    pendingFunctionAlt = (String) params.get("_runv");
                }
                if (params.get("_runa") != null) {
                    enterEvent = (String) params.get("_runa");
                }
                if (params.get("_runi") != null) {
                    clickUrl = (String) params.get("_runi");
                }

                if (params.get("_adetaildecimalchar") != null) {
                    separator = (String) params.get("_adetaildecimalchar");
                }

                // Only an explicit "1" turns this on. Any other value keeps the stored setting, so
                // once set to "1" it stays "1". The default is "0" when nothing is stored.
                if (params.get("_enable_push") != null && ((String) params.get("_enable_push")).toString().equals("1")) {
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
                if (params.get("_status_bar") != null && ((String) params.get("_status_bar")).toString().equals("0")) {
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
                    prefsEditor.putString("_enable_hash", ((String) params.get("_enable_hash")).toString());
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
                    prefsEditor.putString("_default_cdn_domain", ((String) params.get("_default_cdn_domain")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_default_cdn_domain", "//cdn.tracker.example");
                    prefsEditor.apply();
                }

                if (params.get("_native_click") != null) {
                    prefsEditor.putString("_native_click", ((String) params.get("_native_click")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_native_click", "0");
                    prefsEditor.apply();
                }

                if (params.get("_utm_source") != null) {
                    prefsEditor.putString("_utm_source", ((String) params.get("_utm_source")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_source", "utm_source");
                    prefsEditor.apply();
                }

                if (params.get("_utm_medium") != null) {
                    prefsEditor.putString("_utm_medium", ((String) params.get("_utm_medium")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_medium", "utm_medium");
                    prefsEditor.apply();
                }

                if (params.get("_utm_content") != null) {
                    prefsEditor.putString("_utm_content", ((String) params.get("_utm_content")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_content", "utm_content");
                    prefsEditor.apply();
                }

                if (params.get("_utm_term") != null) {
                    prefsEditor.putString("_utm_term", ((String) params.get("_utm_term")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_term", "utm_term");
                    prefsEditor.apply();
                }

                if (params.get("_utm_campaign") != null) {
                    prefsEditor.putString("_utm_campaign", ((String) params.get("_utm_campaign")).toString());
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
                    extraSeperator = ((String) params.get("ls")).toString();
                }

                String stepSeperator = "|";
                if (params.get("ps") != null) {
                    stepSeperator = ((String) params.get("ps")).toString();
                }

                String eventName = "";
                if (params.get("p") != null && params.get("p") != "") {
                    eventName = ((String) params.get("p")).toString();
                }

                String ad = "a";
                if (params.get("a") != null) {
                    ad = ((String) params.get("a")).toString();
                }

                // A missing or non-numeric value falls back to 30. It is read below as minutes of
                // visit timeout.
                if (params.get("_vto") != null && isNumeric(((String) params.get("_vto")).toString())) {
                    gaParams = ((String) params.get("_vto")).toString();
                } else {
                    gaParams = "30";
                }

                // A missing or non-numeric value falls back to 6000. It is parsed into clickCount
                // and passed to the pageview RetryPolicy.
                if (params.get("_req_to") != null && isNumeric(((String) params.get("_req_to")).toString())) {
                    customParams = ((String) params.get("_req_to")).toString();
                } else {
                    customParams = "6000";
                }

                if (params.get("_runar") != null) {
                    exitEvent = ((String) params.get("_runar")).toString();
                }

                params.put("s", sessionId);
                params.put("sscookie", appId);

                // Must stay after customParams is resolved above, since the parse depends on it.
                clickCount = Integer.parseInt(customParams);
                if (params.get("_cstto") != null) {
                    clickWindowMinutes = (String) params.get("_cstto");
                }
                if (params.get("_csttoi") != null) {
                    cstTimeoutInterval = (String) params.get("_csttoi");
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
                if (WisTracker.areNotificationsEnabled(currentActivity) && isPushEnabled(currentActivity) && (pagevisits == 1 || (params.get("cuid") != null && !((String) params.get("cuid")).equals(prefs.getString("_cuid", null))))) {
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
                    prefsEditor.putString("_cuid", ((String) params.get("cuid")).toString());
                    prefsEditor.putString("cuid2", ((String) params.get("cuid")).toString());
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
                    RequestBase<JSONArray> stringRequest = new WisArrayRequest(0, pageviewUrl,
                            null,
                            new Request.Listener<JSONArray>() {
                                @Override
                                public void onResponse(JSONArray response) {
                                    setDebugMode(true);
                                    for (String key : pendingKeys) {
                                        WisTracker.this.createEventWithParams(key, null);
                                    }
                                    pendingKeys.clear();
                                }

                            }, new Request.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            setDebugMode(false);
                            CookieTracker.logPreferences(prefs, "pageview request failed. error : " + error.getMessage());
                        }

                    }, currentActivity);

                    stringRequest.setTag("Mivetra");

                    // clickCount holds the "_req_to" value, 6000 when missing or non-numeric.
                    RetryPolicy retryPolicy = new RetryPolicy(clickCount, 1, 1.0f);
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
