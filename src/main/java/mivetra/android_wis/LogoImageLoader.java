/*
 * When onBottom is invoked, loads the message's img URL, with a leading // turned into https:,
 * through WisTracker.requestQueue. The message is then displayed through WisTracker.tryShow using
 * the stored event fields, activity, WisTracker.prefs and the downloaded bitmap.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

import com.android.volley.toolbox.ImageRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LogoImageLoader implements WisTracker.BottomListener {
    final JSONObject messageObject;
    final String eventName, eventLabel, eventValue;
    final Activity activity;

    LogoImageLoader(JSONObject obj, String eventName, String eventLabel, String eventValue, Activity activity) {
        this.messageObject = obj;
        this.eventName = eventName;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.activity = activity;
    }

    @Override
    public void onBottom() {
        String imageUrl = WisTracker.getStringOrDefault("", "img", "", messageObject);
        // Protocol-relative URLs are loaded over HTTPS
        if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }

        // With width and height 0 Volley keeps the original size, and RGB_565 decodes without
        // alpha. The empty error listener means failed loads never call tryShow.
        final ImageRequest imageRequest = new ImageRequest(imageUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                WisTracker.tryShow(eventName, eventLabel, eventValue, activity, messageObject, WisTracker.prefs, response);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // No URL means the message is shown immediately with a null bitmap. The request is still
        // queued on the next step.
        if (imageUrl.equals("")) {
            WisTracker.tryShow(eventName, eventLabel, eventValue, activity, messageObject, WisTracker.prefs, null);
        }
        WisTracker.requestQueue.add(imageRequest);
    }
};
