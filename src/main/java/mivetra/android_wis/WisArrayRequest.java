/*
 * Volley request for a JSON array of commands that acts on each command while the response is
 * parsed, before anything is delivered. Each entry names an operation in "function" and carries
 * its arguments in "params". ui_sb, _sc, _sl, add_lbl and add_act go to the matching WisTracker
 * method, and other names are ignored. After the loop the body goes to JsonArrayRequest's own
 * parsing, which produces the value the listener receives.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

import com.android.volley.Response;

public class WisArrayRequest extends JsonArrayRequest {
    Activity activity;

    public WisArrayRequest(int method, String url, JSONArray jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener, Activity m_activity) {
        super(method, url, jsonRequest, listener, errorListener);
        activity = m_activity;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8 when none is
            // given.
            String jsonParseString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            JSONArray jsonArray = new JSONArray(jsonParseString);
            String eventName = "";
            // Each entry has its own JSONException catch, so one malformed entry, such as a
            // missing "wisibxttl", is logged and skipped and the commands after it still run.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                JSONObject obj = jsonArray.getJSONObject(i);
                // eventName is declared outside the loop and passed back in, so the previous
                // entry's value is what getStringOrDefault receives as its first argument.
                eventName = WisTracker.getStringOrDefault(eventName, "function", "", obj);
                JSONObject argsObj = WisTracker.getChildObject(obj, "params");
                switch (eventName) {
                    case "ui_sb":
                        WisTracker.handleUiEvent(activity, argsObj);
                        // With the inbox enabled, the params are tagged with channel "campaign"
                        // and get wisibxr "2" when that key is missing or null. Only a "write"
                        // result from checkMessageState leads to openPage.
                        if (WisTracker.isInboxEnabled(activity)) {
                            argsObj.put("wisibxchannel", "campaign");
                            if (argsObj.isNull("wisibxr")) {
                                argsObj.put("wisibxr", "2");
                            }
                            String inboxCheckResult = WisTracker.checkMessageState(activity, argsObj);
                            if (inboxCheckResult.equals("write")) {
                                // TTL is given in minutes
                                long endTime = Integer.parseInt(argsObj.getString("wisibxttl")) * 60 + WisTracker.startTime;
                                // For example, wisibxttl "30" gives endTime = startTime + 1800.
                                // Both values are written into the params before MessageJson
                                // serialises them.
                                argsObj.put("wisibxdate", WisTracker.startTime);
                                argsObj.put("wisibxtimeout", endTime);
                                String message = MessageJson.toMessageJson(argsObj);
                                WisTracker.openPage(activity, message);
                            }
                        }
                        break;
                    case "_sc":
                        WisTracker.storeEventData(argsObj);
                        break;
                    case "_sl":
                        WisTracker.storeEventRecord(argsObj);
                        break;

                    case "add_lbl":
                        WisTracker.addLabelEvent(argsObj);
                        break;
                    case "add_act":
                        WisTracker.addActivityEvent(argsObj);
                        break;

                }
                } catch (JSONException e) {
                    Log.w("WisArrayRequest", "Skipping command at index " + i, e);
                }
            }

        } catch (JSONException e) {
            // If the body is not a JSON array, no command runs, and the super call below fails on
            // the same body, so the error listener receives a parse error.
            Log.w("WisArrayRequest", "Could not parse command array", e);
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
        }
        return super.parseNetworkResponse(response);
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        super.deliverResponse(response);
    }
}
