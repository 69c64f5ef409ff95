/*
 * Fetches the instance ID token on the IntentService worker thread, stores it in
 * AppSession.pushToken, persists app state and registers the token through PushRegistrar. When the
 * token is empty or any step throws, it stores an empty string and still saves state, so a stale
 * token does not persist.
 */
package com.obvevex.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.elrino.GGMainApplication;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.pushservice.client.registration.PushRegistrar;
import com.obvevex.app.AppSession;

public class GCMRegistrationListenerService extends IntentService {

    public GCMRegistrationListenerService() {
        // The string passed here names the worker thread that runs onHandleIntent.
        super("TestGCM");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d("TestGCM", "onHandleIntent");

        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken blocks while it contacts the server, which is why this runs in
            // onHandleIntent rather than on the main thread.
            String token = instanceID.getToken("YOUR_GCM_SENDER_ID", GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);

            if (token != null && !TextUtils.isEmpty(token)) {

                AppSession.pushToken = token;
                GGMainApplication.appState.saveState(this);

                PushRegistrar.registerToken(getApplicationContext(), AppSession.pushToken);

                Log.d("TestGCM", "Token: " + token);
            } else {
                AppSession.pushToken = "";
                GGMainApplication.appState.saveState(this);
            }
        } catch (Exception e) {
            AppSession.pushToken = "";
            GGMainApplication.appState.saveState(this);
        }
    }

}
