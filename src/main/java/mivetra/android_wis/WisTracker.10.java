package mivetra.android_wis;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import resources.ViewIds;
import toolbox.ImageRequest;
import toolbox.RequestQueueFactory;
import org.json.JSONException;
import org.json.JSONObject;

import mivetra.android_wis.request.Request;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.VolleyError;

public class WisTracker {
    protected static Map<String, Map<String, String>> cache;
    protected static ArrayList<String> eventKeys;
    public static boolean enabled = false;
    protected static SharedPreferences prefs;
    private static boolean initialized = false;
    protected static Map<String, String> extraParams = null;
    protected static Integer secondsPerMinute = 60;
    protected static String defaultDelay = "10";
    protected static Long startTime = new Date().getTime() / 1000L;
    protected static RequestQueue requestQueue = null;
    protected static String clickWindowMinutes = "1440";
    protected static String appId = "0";
    protected static String sessionId = "";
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
            if(activity.findViewById(ViewIds.popupBanner)!=null){
                View wisView = activity.findViewById(ViewIds.popupBanner);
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
                if(activity.findViewById(ViewIds.webviewBanner)!=null){
                    View wisView = activity.findViewById(ViewIds.webviewBanner);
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
    protected static Activity currentActivity = null;
    protected static String pendingFunction = "";
    protected static String enterEvent="";
    protected static String pendingFunctionAlt = "";
    // event names queued while tracking is not yet enabled
    private List<String> pendingKeys = new ArrayList<>();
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
                                new Request.Listener<Bitmap>() {
                                    @Override
                                    public void onResult(Bitmap response) {
                                        tryShow(uvp, zbid, shCount, currentActivity, finalEventData1, prefs, response);
                                    }
                                }, 0, 0,
                                ImageView.ScaleType.CENTER_CROP,
                                Bitmap.Config.RGB_565,
                                new Request.ErrorListener() {
                                    @Override
                                    public void onError(VolleyError error) {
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

    public interface DeepLinkListener{
        void onDeepLink(Uri uri, Bundle bundle);
    }

    private DeepLinkListener callback;

    public void trackDeepLink(Activity activity, Uri uri, Bundle bundle) {
        if (activity == null)
            return;
        SharedPreferences prefs = null;
        try {
            if(requestQueue == null){
                requestQueue = RequestQueueFactory.create(activity);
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
}
