/*
 * Receives HMS push traffic. A non-empty data map becomes a notification through
 * WisTracker.buildNotification, and a new token is saved to "wis_defaults" and registered once
 * with a "push" request carrying WisTracker.sessionId.
 */
package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * HMS counterpart of MivetraMessagingService. It uses the same preference keys, but stores
 * subscription type "13".
 */
public class WisHMSMessagingService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The base HmsMessageService handler runs first, and the data map is checked only after it
        // returns.
        super.onMessageReceived(remoteMessage);
        try {
            if (remoteMessage.getDataOfMap().size() > 0) {
                WisTracker.buildNotification(remoteMessage.getDataOfMap(), getApplicationContext());
            }
            if (remoteMessage.getDataOfMap().size() == 0) {
                remoteMessage.getNotification();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        try {
            SharedPreferences defaultPrefs = getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor defaultEditor = defaultPrefs.edit();
            defaultEditor.putString("wis_token", token);
            defaultEditor.putString("wissubstype", "13");
            defaultEditor.apply();

            // As in the Firebase service, _token_state goes from null to "false" and then, in the
            // same call, to "true" with one push request. Any later token finds "true" and is only
            // stored.
            if (defaultPrefs.getString("_token_state", null) == null) {
                defaultEditor.putString("_token_state", "false");
                defaultEditor.apply();
            }
            (new StringBuilder()).append(" token : ").append(token);

            if (defaultPrefs.getString("_token_state", null) != null && defaultPrefs.getString("_token_state", null).equals("false")) {
                defaultEditor.putString("_token_state", "true");
                defaultEditor.apply();
                Map<String, String> params = new HashMap<>();
                params.put("s", WisTracker.sessionId);
                String addPushUrl = WisTracker.buildUrl("push", params, getApplicationContext());
                if (!addPushUrl.equals("")) {
                    WisTracker.sendRequest(addPushUrl);
                }
            }
        } catch (Exception e) {
            // Unlike the Firebase service, failures here are printed and also passed to
            // CookieTracker.logDebug with the exception message.
            e.printStackTrace();
            CookieTracker.logDebug(getApplicationContext(), "WisHMSMessagingService onNewToken failed. error : " + e.getMessage());
        }
    }
}
