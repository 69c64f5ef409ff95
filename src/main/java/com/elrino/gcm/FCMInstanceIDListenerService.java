/*
 * Handles FCM token refreshes: a non-empty token is stored in FCMRegistrationManager and passed to
 * Mivetra, while an empty one clears the stored id.
 */
package com.elrino.gcm;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.v2.util.FCMRegistrationManager;

import mivetra.android_wis.MivetraMessagingService;

public class FCMInstanceIDListenerService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = "GCMInstanceIDListener";

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        try {
            if (!TextUtils.isEmpty(refreshedToken)) {
                FCMRegistrationManager.setFcmRegistrationId(refreshedToken);

               new MivetraMessagingService().handleNewToken(refreshedToken, getApplicationContext());
            }else {
                FCMRegistrationManager.clearFcmRegistrationId();
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the Mivetra call after the id was stored,
            // leaves no stored id.
            FCMRegistrationManager.clearFcmRegistrationId();
        }
    }

}
