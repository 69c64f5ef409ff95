/*
 * When onFinish is invoked, fetches the image named by the message's img value through
 * WisTracker.requestQueue, upgrading a leading // to https:. The result is passed with the stored
 * event fields, activity, message and WisTracker.prefs to WisTracker.tryShow.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

import com.android.volley.toolbox.ImageRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HeroImageLoader implements WisTracker.FinishCallback {
    final JSONObject messageObject;
    final String eventName;
    final String eventLabel;
    final String eventValue;
    final Activity activity;

    HeroImageLoader(JSONObject messageObject, String eventName, String eventLabel, String eventValue, Activity activity) {
        this.messageObject = messageObject;
        this.eventName = eventName;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        String imageUrl = WisTracker.getStringOrDefault("", "img", "", messageObject);
        // Protocol-relative URLs are loaded over HTTPS
        if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }
        // 0 by 0 asks Volley for the full-size image, decoded as RGB_565 without alpha. The empty
        // error listener means a failed load produces no tryShow call at all.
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
        // An empty URL shows the message immediately with a null bitmap. The request is still
        // added to the queue afterwards.
        if (imageUrl.equals("")) {
            WisTracker.tryShow(eventName, eventLabel, eventValue, activity, messageObject, WisTracker.prefs, null);
        }
        WisTracker.requestQueue.add(imageRequest);
    }
};
