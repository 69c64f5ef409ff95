package mivetra.android_wis;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class WisTracker {
    public static boolean enabled;
    protected static Map<String, Map<String, String>> cache;
    protected static ArrayList<String> eventKeys;
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;
    protected static String sessionId = "";
    protected static String clickWindowMinutes = "1440";
    protected static String defaultDelay = "10";
    protected static Long startTime = new Date().getTime() / 1000L;
    protected static Integer secondsPerMinute = 60;
    protected static Activity currentActivity = null;
    protected static String cstTimeoutInterval = "60";
    protected static String lastAction= "";
    protected static Map<String, String> extraParams = null;
    protected static BottomListener bottomListener;
    protected static PageDownUpCallback scrollEndListener;
    protected static BannerCallback shakeListener;
    protected static CloseCallback scrollListener;
    protected static ClickCallback halfScrollListener;
    private static boolean timerRunning = false;
    private static Timer timer = null;
    private TrackerCallback trackerCallback;
    private List<String> values = new ArrayList<>();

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

    protected interface BottomListener {
        void onBottom();
    }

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
}
