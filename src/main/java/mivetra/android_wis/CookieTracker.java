/*
 * Keeps small counters and values ("cookies") in the "wis_defaults" shared preferences, and runs
 * lists of campaign functions described in JSON. runFunctions walks the item's run.functions array
 * and copies each matching entry's param values into the item. It then dispatches either to this
 * class's own cookie and event handlers or to WisTracker's inline and reflective invokers. Each
 * cookie is stored as one string, the value and an expiry in Unix seconds separated by a space,
 * which getCookie and incrementCookie split apart again. Instances need a Context to reach the
 * preferences, and each method catches its own exceptions, so a failure ends only that method.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CookieTracker {

    private Context appContext = null;
    /**
     * Unix time in seconds, taken once when the class is loaded and shared by all instances.
     */
    private static Long startTime = new Date().getTime() / 1000L;
    /**
     * Multiplier applied to cookie_timeout, so a timeout of 10 adds 600 seconds to the current
     * time.
     */
    private static Integer cookieTimeUnit = 60; //second

    public CookieTracker(Context context){
        this.appContext = context;
    }

    /**
     * Takes a Context and opens the preferences itself, ignoring the message; a null context skips
     * even that.
     */
    static public void logDebug(Context context, String message){
        // debug output is switched off; only the test flag is read
        if(context != null){
            try {
                SharedPreferences prefs = context.getSharedPreferences("wis_defaults", 0);
                String cookieValue = prefs.getString("wistest", "");
                cookieValue.equals("");
            } catch (Exception e){
                e.getMessage();
            }
        }
    }

    /**
     * Variant for callers that already hold the preferences; a null prefs throws inside the try
     * and is caught.
     */
    static public void logPreferences(SharedPreferences prefs, String message){
        // debug output is switched off; only the test flag is read
        try {
            String cookieValue = prefs.getString("wistest", "");
            cookieValue.equals("");
        } catch (Exception e){
            e.getMessage();
        }

    }

    /**
     * Appends each entry as a new line of the form "key : k,  value : v", so a non-empty result
     * starts with a newline; an empty or null map gives "".
     */
    static public String mapToString(Map<String, String> map){
        String temp = "";
        try {
            for(Map.Entry<String, String> entry: map.entrySet()){
                temp +=  "\n" + "key : " + entry.getKey() + ",  " + "value : " + entry.getValue();
            }
        } catch (Exception e){
            new StringBuilder().append("maptoString err : ").append(e.getMessage());
        }
        return temp;
    }

    /**
     * Sends a request to the item's avf_url; an absent or JSON-null avf_url sends nothing.
     */
    public void runAvf(JSONObject item){
        try{
            if(!item.isNull("avf_url")){
                WisTracker.sendRequest(item.getString("avf_url"));
            }
        } catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Passes the item's custom_event string to WisTracker; an absent or JSON-null custom_event
     * creates nothing.
     */
    public void runCustomEvent(JSONObject item){
        try{
            if(!item.isNull("custom_event")){
                WisTracker.createCustomEvents(item.getString("custom_event"));
            }
        } catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Returns only the value part of a stored cookie, so a stored "3 5400" yields "3". An unknown
     * cookie, or an item without cookie_name (getString throws), yields "".
     */
    public String getCookie(JSONObject item){
        Context context = appContext;
        SharedPreferences prefs = context.getSharedPreferences("wis_defaults", 0);
        SharedPreferences.Editor editor = prefs.edit();
        String cookieData = "";
        try{
            String cookieName = item.getString("cookie_name");
            if(cookieName != null){
                if(prefs.getString(cookieName, null) != null){
                    cookieData = prefs.getString(cookieName, "0");
                }
            }
            // Stored values carry their expiry after a space; cutting at the first space drops it.
            if(cookieData.contains(" ")){
                cookieData = cookieData.split(" ")[0];
            }
        } catch (Exception e){
            e.getMessage();
        }
        return cookieData;
    }

    /**
     * Adds one to a numeric cookie and rewrites it with a freshly computed expiry, so each
     * increment restarts the timeout. Example: stored "4 900" with cookie_timeout "10" becomes "5"
     * followed by now plus 600 seconds. A missing cookie starts from "0" and is stored as "1", and
     * a non-numeric value is written back unchanged with the new expiry.
     */
    public void incrementCookie(JSONObject item){
        Context context = appContext;
        SharedPreferences prefs = context.getSharedPreferences("wis_defaults", 0);
        logPreferences(prefs, "inc cookie called. ");
        SharedPreferences.Editor editor = prefs.edit();
        try{
            String cookieName = item.getString("cookie_name");
            String cookieData = "0";
            if(cookieName != null){
                if(prefs.getString(cookieName, null) != null){
                    cookieData = prefs.getString(cookieName, "0");
                }
            }

            if(cookieData.contains(" ")){
                cookieData = cookieData.split(" ")[0];
            }

            // optString gives "0" when cookie_timeout is absent, which, like a non-numeric
            // timeout, stores an expiry of 0.
            String cookieTimeout = item.optString("cookie_timeout", "0");
            logPreferences(prefs, "first cookie attr : " + cookieName + " " + cookieData + " " + cookieTimeout);

            Long timeoutUnixtime = 0L;
            if(cookieTimeout != null) {
                if(!cookieTimeout.equals("0") && WisTracker.isNumeric(cookieTimeout)){
                    timeoutUnixtime = new Date().getTime() / 1000L + Long.parseLong(cookieTimeout) * cookieTimeUnit;
                }
            }
            if((cookieData != null) && (WisTracker.isNumeric(cookieData))){
                cookieData = String.valueOf(Integer.parseInt(cookieData) + 1);
            }
            logPreferences(prefs, "second cookie attr : " + cookieName + " " + cookieData + " " + cookieTimeout);

            // Value and expiry are joined by one space, the format that getCookie and the split
            // above rely on.
            editor.putString(cookieName, cookieData + " " + timeoutUnixtime);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following read in the same process already sees the new value.
            editor.apply();
        } catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * Runs the entries of item.run.functions whose type equals the given type, in array order. A
     * missing run object or functions array makes the org.json getters throw, so nothing runs. An
     * entry lacking type, name or class throws into the outer catch and stops all remaining
     * entries.
     */
    public void runFunctions(String type, JSONObject item){
        try{
            SharedPreferences prefs = appContext.getSharedPreferences("wis_defaults", 0);
            JSONObject targetCampaignString = null;
            if(item.getString("run") != null)
                targetCampaignString = item.getJSONObject("run");
            if(targetCampaignString == null) return;
            logPreferences(prefs, "run sdk functions. type : " + type);
            if(targetCampaignString.getJSONArray("functions") != null){
                JSONArray runWispCmpTriggers = targetCampaignString.getJSONArray("functions");
                for(int i=0; i<runWispCmpTriggers.length(); i++){
                    JSONObject jsonObjFrequency = runWispCmpTriggers.getJSONObject(i);
                    if(jsonObjFrequency.getString("type").equals(type)){

                        String name = jsonObjFrequency.getString("name");
                        String className = jsonObjFrequency.getString("class");
                        if(!jsonObjFrequency.isNull("param")){
                            // copy the function parameters into the item
                            try{
                                // Parameters are added to the shared item as strings and are never
                                // removed. Later functions in the same run therefore see them, and
                                // a key such as cookie_name replaces the caller's value.
                                JSONObject eventParamObj = jsonObjFrequency.getJSONObject("param");
                                Iterator<String> keys = eventParamObj.keys();
                                while(keys.hasNext()) {
                                    String key = keys.next();
                                    String value = String.valueOf(eventParamObj.getString(key));
                                    item.put(key, value);
                                }
                            } catch (Exception e){
                                e.getMessage();
                            }
                        }
                        // Class "wis" selects a built-in handler by short name, and an unmatched
                        // name runs nothing; wisClassName only appears in the log text.
                        if(className.equals("wis")){
                            String wisClassName = appContext.getPackageName() + ".WisUtil";
                            logPreferences(prefs, "run sdk functions. wis functions. classname : " + wisClassName + " method : " + name);
                            if(name.equals("sc"))
                                setCookie(item);
                            else if(name.equals("ic"))
                                incrementCookie(item);
                            else if(name.equals("gc"))
                                getCookie(item);
                            else if(name.equals("avf"))
                                runAvf(item);
                            else if(name.equals("cce"))
                                runCustomEvent(item);
                        }else{
                            // Inline functions need an Activity, so appContext is cast, and a
                            // plain Context makes the cast throw into the outer catch. fragment is
                            // passed as "1" only when the item's fragment is exactly "1", and as
                            // "0" otherwise.
                            if(type.equals("inline")){
                                String fragment = "0";
                                if(!item.isNull("fragment")){
                                    if(item.getString("fragment").equals("1"))
                                        fragment = "1";
                                }
                                logPreferences(prefs, "run sdk functions. inline function." + "fragment :" + fragment + " classname : " + className + " method : " + name);
                                WisTracker.invokeInlineMethod((Activity) appContext, name, item, className, fragment);
                            }else{
                                logPreferences(prefs, "run sdk functions. classname : " + className + " method : " + name);
                                WisTracker.invokeReflective(appContext, name, item, className);
                            }
                        }
                    }
                    else {
                        logPreferences(prefs, "run sdk functions. did not matches types");
                    }
                }
            }

        } catch (Exception e){
            e.getStackTrace();
        }

    }


    /**
     * Stores cookie_value verbatim with an expiry computed as in incrementCookie. cookie_name and
     * cookie_value are required; if either is missing, getString throws and nothing is written.
     */
    public void setCookie(JSONObject item){
        SharedPreferences prefs = appContext.getSharedPreferences("wis_defaults", 0);
        logPreferences(prefs, "set cookie called. ");
        SharedPreferences.Editor editor = prefs.edit();
        try{
            String cookieName = item.getString("cookie_name");
            String cookieData = item.getString("cookie_value");
            String cookieTimeout = item.optString("cookie_timeout", "0");

            Long timeoutUnixtime = 0L;
            if(cookieTimeout != null) {
                if(!cookieTimeout.equals("0") && WisTracker.isNumeric(cookieTimeout)){
                    timeoutUnixtime = new Date().getTime() / 1000L + Long.parseLong(cookieTimeout) *cookieTimeUnit;
                }
            }

            logPreferences(prefs, "cookie attr : " + cookieName + " " + cookieData + " " + cookieTimeout);

            editor.putString(cookieName, cookieData + " " + timeoutUnixtime);
            editor.apply();
        } catch (Exception e){
            e.getStackTrace();
        }

    }

}
