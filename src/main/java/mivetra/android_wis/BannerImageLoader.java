/*
 * When onClose is invoked, reads the message's img value, turns a protocol-relative URL into HTTPS
 * and downloads it on the shared WisTracker.requestQueue. The bitmap goes to WisTracker.tryShow
 * together with the stored event name, label, value, activity, message and WisTracker.prefs.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

import com.android.volley.toolbox.ImageRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class BannerImageLoader implements WisTracker.CloseCallback {
    final JSONObject messageObject;
    final String eventName;
    final String eventLabel;
    final String eventValue;
    final Activity activity;

    BannerImageLoader(JSONObject messageObject, String eventName, String eventLabel, String eventValue, Activity activity) {
        this.messageObject = messageObject;
        this.eventName = eventName;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.activity = activity;
    }

    @Override
    public void onClose() {
        String imageUrl = WisTracker.getStringOrDefault("", "img", "", messageObject);
        // Protocol-relative URLs are loaded over HTTPS
        if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }
        // Width and height 0 mean Volley does not downscale, and the bitmap decodes as RGB_565,
        // two bytes a pixel with no alpha. The error listener is empty, so a failed download never
        // reaches tryShow.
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
        // With no image URL the message is shown at once with a null bitmap, and the request below
        // is still queued afterwards.
        if (imageUrl.equals("")) {
            WisTracker.tryShow(eventName, eventLabel, eventValue, activity, messageObject, WisTracker.prefs, null);
        }
        WisTracker.requestQueue.add(imageRequest);
    }
};
