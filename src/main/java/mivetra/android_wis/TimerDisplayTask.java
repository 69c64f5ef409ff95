/*
 * Timer task that, when it fires, posts WisTracker.runTracking for the stored activity, event
 * name, message and bitmap to the activity's main thread.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.TimerTask;

import org.json.JSONObject;

final class TimerDisplayTask extends TimerTask {
    final Activity activity;
    final String eventName;
    final JSONObject messageObject;
    final Bitmap bitmap;

    TimerDisplayTask(Activity activity, String eventName, JSONObject obj, Bitmap m_bitmap) {
        this.activity = activity;
        this.eventName = eventName;
        this.messageObject = obj;
        this.bitmap = m_bitmap;
    }

    @Override
    public void run() {
        // TimerTask.run executes on the Timer's own thread, and runOnUiThread moves the work onto
        // the UI thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WisTracker.runTracking(activity, eventName, messageObject, bitmap);
            }
        });
    }
};
