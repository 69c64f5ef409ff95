/*
 * Firebase entry point for the tracker. Data messages are turned into notifications by
 * WisTracker.buildNotification. Each new token is saved in the "wis_defaults" preferences with
 * subscription type "4" and registered once through a "push" request carrying
 * WisTracker.sessionId. The handle methods repeat both callbacks with a caller-supplied Context
 * instead of the service's own. Every exception is caught and dropped, so a failure leaves only
 * the preferences already written.
 */
package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public class MivetraMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // Only a non-empty data map leads to a notification. A message with an empty data map
            // produces none from this code.
            if (remoteMessage.getData().size() > 0) {
                WisTracker.buildNotification(remoteMessage.getData(), getApplicationContext());
            }
            if (remoteMessage.getData().size() == 0) {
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
            // apply updates the in-memory preferences at once, so the reads below already see the
            // token and any state written just before.
            SharedPreferences defaultPrefs = getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor defaultEditor = defaultPrefs.edit();
            defaultEditor.putString("wis_token", token);
            defaultEditor.putString("wissubstype", "4");
            defaultEditor.apply();

            // _token_state moves from null to "false" to "true". On the first token both steps run
            // in one call and one push request goes out. On later tokens it is already "true", so
            // the token is stored but nothing is sent.
            if (defaultPrefs.getString("_token_state", null) == null) {
                defaultEditor.putString("_token_state", "false");
                defaultEditor.apply();
            }
            (new StringBuilder()).append(" token : ").append(token);

            if (defaultPrefs.getString("_token_state", null) != null && defaultPrefs.getString("_token_state", null).equals("false")) {
                // The state becomes "true" before the URL is built. If buildUrl returns an empty
                // string, no request goes out for this token and later calls will not send one
                // either.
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
            e.getMessage();
        }
    }

    /**
     * Same flow as onMessageReceived, using the given context's application context instead of the
     * service's.
     */
    public void handleMessage(RemoteMessage remoteMessage, Context context) {
        try {
            if (remoteMessage.getData().size() > 0) {
                WisTracker.buildNotification(remoteMessage.getData(), context.getApplicationContext());
            }
            if (remoteMessage.getData().size() == 0) {
                remoteMessage.getNotification();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same token handling as onNewToken, including the one-time push registration, but with
     * preferences and URL building taken from the passed context.
     */
    public void handleNewToken(String token, Context context) {
        super.onNewToken(token);
        try {
            SharedPreferences defaultPrefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor defaultEditor = defaultPrefs.edit();
            defaultEditor.putString("wis_token", token);
            defaultEditor.putString("wissubstype", "4");
            defaultEditor.apply();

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
                String addPushUrl = WisTracker.buildUrl("push", params, context.getApplicationContext());
                if (!addPushUrl.equals("")) {
                    WisTracker.sendRequest(addPushUrl);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            (new StringBuilder()).append("on new token failed : ").append(e.getMessage());
        }
    }
}
