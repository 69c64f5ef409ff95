/*
 * When onBannerShown is invoked, looks up the message's img value, rewrites a protocol-relative
 * URL to HTTPS and downloads it through WisTracker.requestQueue. The bitmap, along with the stored
 * event name, label, value, activity, message and WisTracker.prefs, is passed to
 * WisTracker.tryShow.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

import com.android.volley.toolbox.ImageRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PhotoImageLoader implements WisTracker.BannerCallback {
    final JSONObject messageObject;
    final String eventName;
    final String eventLabel;
    final String eventValue;
    final Activity activity;

    PhotoImageLoader(JSONObject messageObject, String eventName, String eventLabel, String eventValue, Activity activity) {
        this.messageObject = messageObject;
        this.eventName = eventName;
        this.eventLabel = eventLabel;
        this.eventValue = eventValue;
        this.activity = activity;
    }

    @Override
    public void onBannerShown() {
        String imageUrl = WisTracker.getStringOrDefault("", "img", "", messageObject);
        // Protocol-relative URLs are loaded over HTTPS
        if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }
        // Width and height 0 disable downscaling, and RGB_565 gives two bytes a pixel with no
        // alpha. With an empty error listener a failed download never reaches tryShow.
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
        // An empty URL shows the message straight away with a null bitmap, and the request is
        // still queued after that.
        if (imageUrl.equals("")) {
            WisTracker.tryShow(eventName, eventLabel, eventValue, activity, messageObject, WisTracker.prefs, null);
        }
        WisTracker.requestQueue.add(imageRequest);
    }
};
