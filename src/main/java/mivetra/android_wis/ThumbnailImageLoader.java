/*
 * When onClick2 is invoked, downloads the image named by the message's img value, with a leading
 * // made into https:, through the shared Volley queue. It then calls WisTracker.tryShow with the
 * stored event fields, activity, message, WisTracker.prefs and the bitmap.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

import com.android.volley.toolbox.ImageRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ThumbnailImageLoader implements WisTracker.ClickCallback {
    final JSONObject messageObject;
    final String eventName;
    final String eventLabel;
    final String eventValue;
    final Activity activity;

    ThumbnailImageLoader(JSONObject messageObject, String eventName, String eventLabel, String eventValue, Activity activity) {
        this.messageObject = messageObject;
        this.eventName = eventName;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.activity = activity;
    }

    @Override
    public void onClick2() {
        String imageUrl = WisTracker.getStringOrDefault("", "img", "", messageObject);
        // Protocol-relative URLs are loaded over HTTPS
        if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }

        // 0 by 0 keeps the image at full size, decoded as RGB_565 without alpha. The error
        // listener does nothing, so a load failure leads to no tryShow call.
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
        // Without a URL, tryShow runs at once with a null bitmap, and the request below is queued
        // regardless.
        if (imageUrl.equals("")) {
            WisTracker.tryShow(eventName, eventLabel, eventValue, activity, messageObject, WisTracker.prefs, null);
        }
        WisTracker.requestQueue.add(imageRequest);
    }
};
