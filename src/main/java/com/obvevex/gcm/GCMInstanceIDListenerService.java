/*
 * Runs when the instance ID token is refreshed: it logs the event and starts
 * GCMRegistrationListenerService, which fetches and registers the new token.
 */
package com.obvevex.gcm;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceIDListenerService;

public class GCMInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        Log.d("===== GCMInstanceIDListenerService =====", "onTokenRefresh");
        Intent intent = new Intent(this, GCMRegistrationListenerService.class);
        startService(intent);
    }
}
