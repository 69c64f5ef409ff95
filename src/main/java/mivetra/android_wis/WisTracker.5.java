package mivetra.android_wis;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.AndroidHttpClient;
import android.os.Bundle;
import android.view.ViewGroup;
import androidx.core.app.NotificationCompat;
import callbacks.JsonCallback;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WisTracker {
  protected static Map<String, Map<String, String>> groupedValues;
  protected static ArrayList<String> valueList;
  protected static ShakeListener shakeListener;
  protected static ScrollListener scrollListener;
  protected static String lastAction = "";
  protected static String clickWindowMinutes = "1440";
  protected static SharedPreferences prefs;
  protected static SharedPreferences cachePrefs;
  protected static SharedPreferences.Editor prefsEditor;
  protected static String sessionId = "";
  protected static Integer secondsPerMinute = 60;
  protected static Long startTime = new Date().getTime() / 1000;
  protected static Map<String,String> extraParams = null;
  private static boolean initialized = false;
  static ArrayList<String> pendingEventIds = new ArrayList<String>();
  protected static int clickCount = 0;
  public static boolean enabled = false;
  private static Timer refreshTimer = null;
  private static Timer timer = null;
  protected static String defaultOpacity = "0";
  protected static List<String> adDetails = new ArrayList<String>();
  protected static int timeoutMillis = 13000;
  private static String separator = ".";
  private TrackingListener callback;
  private List<String> pendingKeys = new ArrayList<String>();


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
            if ((query.length() + line.length()) > timeoutMillis) {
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
        requestSender.sendRequest(url, new JsonCallback() {
          @Override
          public void onResult(JSONObject response) {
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
        builder.f(true);

      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  protected static void handleImage(String aDisplay,String aType,String aDelay, int aPos, JSONObject aDetails,Activity activity,Bitmap bitmap) {
    try {
      DebugLogger.log(prefs, "handleImage called.");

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
      DebugLogger.log(prefs, "handleImage failed. error : " + ex.getMessage());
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
      DebugLogger.log(prefs, "ui_sb called with : " + aEl.toString());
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
      DebugLogger.log(prefs, "invoke method with activity ClassNotFoundException : " + e.getMessage());
      String msg = e.getMessage();
    } catch (NoSuchMethodException e) {
      DebugLogger.log(prefs, "invoke method with activity NoSuchMethodException : " + e.getMessage());
      String msg = e.getMessage();
    } catch (InvocationTargetException e) {
      DebugLogger.log(prefs, "invoke method with activity InvocationTargetException : " + e.getMessage());
      String msg = e.getMessage();
    } catch (IllegalAccessException e) {
      DebugLogger.log(prefs, "invoke method with activity IllegalAccessException : " + e.getMessage());
      String msg = e.getMessage();
    } catch (InstantiationException e) {
      DebugLogger.log(prefs, "invoke method with activity InstantiationException : " + e.getMessage());
      String msg = e.getMessage();
    }
  }

}
