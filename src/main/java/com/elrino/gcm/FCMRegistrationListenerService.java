package com.elrino.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.elrino.reporter.ReporterAdjust;
import com.google.firebase.messaging.FirebaseMessaging;
import com.v2.util.FCMRegistrationManager;

import mivetra.android_wis.MivetraMessagingService;

/**
 * this service is fired via an intent to register for a token. the token can be then passed to appropriate
 * push notification backend
 */
public class FCMRegistrationListenerService extends IntentService {

    private static final String TAG = "TestGCM";

    public FCMRegistrationListenerService() {
        super(TAG);
    }

    /**
     * A non-empty token is stored and reported to Adjust and Mivetra; null or empty clears the
     * stored id instead.
     */
    private void handleToken(String token){

        if (!TextUtils.isEmpty(token)) {
            FCMRegistrationManager.setFcmRegistrationId(token);
            ReporterAdjust.reportPushToken(getApplicationContext(), token);

            new MivetraMessagingService().handleNewToken(token, getApplicationContext());
        }
        else {
            FCMRegistrationManager.clearFcmRegistrationId();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // getToken() is asynchronous, so the listener runs after onHandleIntent returns and
            // only on success. The catch covers only synchronous errors, so a failed task leaves
            // the stored id unchanged.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                handleToken(token);
            });
        } catch(Exception e){
            FCMRegistrationManager.clearFcmRegistrationId();
        }
    }
}
