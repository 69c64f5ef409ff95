/*
 * When onReady is invoked, reads the img value of the stored message, prefixes https: to a
 * protocol-relative URL and loads it through the shared Volley queue. The decoded bitmap is handed
 * with the event name, label, value, activity, message and WisTracker.prefs to WisTracker.tryShow.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

import com.android.volley.toolbox.ImageRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class IconImageLoader implements WisTracker.PageDownUpCallback {
    final JSONObject messageObject;
    final String eventName;
    final String eventLabel;
    final String eventValue;
    final Activity activity;

    IconImageLoader(JSONObject messageObject, String eventName, String eventLabel, String eventValue, Activity activity) {
        this.messageObject = messageObject;
        this.eventName = eventName;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.activity = activity;
    }

    @Override
    public void onReady() {
        String imageUrl = WisTracker.getStringOrDefault("", "img", "", messageObject);
        // Protocol-relative URLs are loaded over HTTPS
        if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }

        // Sizes of 0 leave the image unscaled and RGB_565 drops alpha, using two bytes a pixel.
        // Because the error listener is empty, a download failure shows nothing.
        ImageRequest imageRequest = new ImageRequest(imageUrl, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                WisTracker.tryShow(eventName, eventLabel, eventValue, activity, messageObject, WisTracker.prefs, response);
            }
        }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // If there is no image URL, tryShow runs right away with a null bitmap, and the request is
        // queued after that anyway.
        if (imageUrl.equals("")) {
            WisTracker.tryShow(eventName, eventLabel, eventValue, activity, messageObject, WisTracker.prefs, null);
        }
        WisTracker.requestQueue.add(imageRequest);
    }
};
