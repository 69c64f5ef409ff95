/*
 * Turns incoming FCM data messages into system notifications. Messages with a zbid key go to
 * MivetraMessagingService first, and Adjust uninstall pings are dropped. The rest are logged as a
 * JSON-like string, and their known keys are copied into an Intent for GGPushActivity. That Intent
 * is wrapped in a PendingIntent and shown through a notification built by
 * AppUtils.buildNotification, and if building the Intent fails only an exception is logged.
 */
package com.elrino.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGPushActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.callback.AppUtils;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import mivetra.android_wis.MivetraMessagingService;

public class FCMListenerService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * Set to a new Intent for each message before addPushExtras runs, and to null if building it
     * fails; the add*Extra helpers write into it, so they need it to be non-null.
     */
    private Intent notificationIntent;

    /**
     * Current time in whole seconds, reduced modulo Integer.MAX_VALUE so the cast to int keeps the
     * value, e.g. 123456789 ms gives 123456. Calls within the same second return the same value.
     */
    private int generateNotificationId(){
        long reqId = new Date().getTime();

        reqId = (reqId / 1000) % Integer.MAX_VALUE;

        return (int) reqId;
    }

    private void addStringExtra(JSONObject pushMessageItem, String key) {
        try {
            // Empty values are skipped, so a key present with "" never becomes an extra.
            if ( pushMessageItem.has(key) && !TextUtils.isEmpty(pushMessageItem.getString(key)))
                notificationIntent.putExtra(key, pushMessageItem.getString(key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addIntExtra(JSONObject pushMessageItem, String key) {
        try {
            // A non-numeric value makes Integer.parseInt throw NumberFormatException, which is not
            // caught here. It reaches the catch in onMessageReceived, so the whole notification is
            // dropped.
            if ( pushMessageItem.has(key) && !TextUtils.isEmpty(pushMessageItem.getString(key)))
                notificationIntent.putExtra(key, Integer.parseInt(pushMessageItem.getString(key)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addPushExtras(JSONObject jsonData) {
        // isPush is always set, and each listed key is copied only when present and non-empty,
        // msgType as an int and the rest as strings.
        notificationIntent.putExtra("isPush", true);
        addIntExtra(jsonData, "msgType");
        addStringExtra(jsonData, "title");
        addStringExtra(jsonData, "msg");
        addStringExtra(jsonData, "message");
        addStringExtra(jsonData, "p");
        addStringExtra(jsonData, "Id");
        addStringExtra(jsonData, "url");
        addStringExtra(jsonData, "mediaUrl");
        addStringExtra(jsonData, "utm_source");
        addStringExtra(jsonData, "utm_medium");
        addStringExtra(jsonData, "utm_campaign");
    }
    
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Messages carrying "zbid" are handed to Mivetra; if that handler throws, the error is
        // logged and the message falls through to normal handling.
        if (remoteMessage.getData() != null && remoteMessage.getData().containsKey("zbid")) {
            try {
                new MivetraMessagingService().handleMessage(remoteMessage, getApplicationContext());
                return;
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().log("MivetraMessagingService : "+remoteMessage.getData().toString());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        Map<String, String> mailPacket = remoteMessage.getData();

        // Adjust uninstall call. Ignore adjust uninstall if any.
        if(mailPacket.get("adjust_purpose") != null && mailPacket.get("adjust_purpose").toString().equals("uninstall detection"))
            return ;

        NotificationManager mNotificationManager;

        // concat key/value pairs
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        for (Object key : mailPacket.keySet()) {
            GGMainApplication.logLifecycle("PUSH KEYSET", ""+key);
            sb.append("\"" + key + "\":\"" + mailPacket.get(key) + "\", ");
        }
        String keysAndValues = sb.toString();
        // Strips the trailing ", " before closing the brace, e.g. {"a":"1", "b":"2",  becomes
        // {"a":"1", "b":"2"}, and an empty map gives {}. The string is only logged.
        keysAndValues = (mailPacket.isEmpty() ? keysAndValues
                : keysAndValues.substring(0, keysAndValues.length() - 2)) + "}";

        try{
            notificationIntent = new Intent(this, GGPushActivity.class);
            // A unique action makes this Intent differ from earlier ones under
            // Intent.filterEquals, so its PendingIntent is not matched to one made for a previous
            // push even when the request codes coincide.
            notificationIntent.setAction(Long.toString(System.currentTimeMillis()));
            GGMainApplication.logLifecycle("PUSH", keysAndValues);
            JSONObject jsonData=new JSONObject(mailPacket);
            addPushExtras(jsonData);
        }
        catch(Exception e){
            notificationIntent = null;
        }

        if (notificationIntent != null) {
            mNotificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // The request code and the notification id both come from generateNotificationId, so
            // two pushes within the same second share an id and the later notification replaces
            // the earlier one.
            PendingIntent contentIntent = PendingIntent.getActivity(this, generateNotificationId(), notificationIntent, 0);

            // Body text falls back from msg to message and then to an empty string.
            String tickerText = notificationIntent.getStringExtra("msg");

            if (tickerText == null || tickerText.length() == 0)
                tickerText = notificationIntent.getStringExtra("message");

            if (tickerText == null || tickerText.length() == 0)
                tickerText = "";

            int notificationId = generateNotificationId();

            final String pushMediaImgUrl = notificationIntent.getStringExtra("mediaUrl");
            // addStringExtra only stores non-empty titles, so an absent or empty title shows the
            // app name.
            final String pushTitle = notificationIntent.hasExtra("title")
                    ? notificationIntent.getStringExtra("title") : getString(R.string.app_name);

            Notification notification = AppUtils.buildNotification(this, tickerText,
                    pushTitle, tickerText, contentIntent, pushMediaImgUrl, mNotificationManager).build();
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            notification.defaults |= 0x10;

            if (mNotificationManager != null)
                mNotificationManager.notify(notificationId, notification);
        }
        else {
            GGMainApplication.logException(new Exception("--Notification, JSON string i hatali oldugundan islenemedi!"));
        }
    }

}
