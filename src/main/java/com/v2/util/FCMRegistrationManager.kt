/*
 * Keeps the push registration id as a string preference through stringPrefEncrypted; clearing it
 * assigns an empty string.
 */
package com.v2.util

import com.v2.util.preferences.BasePreferences

object FCMRegistrationManager : BasePreferences("FILE_GCM") {

    private const val KEY_FCM_REGISTRATION_ID = "GCM_ID"

    @JvmStatic
    var fcmRegistrationId by stringPrefEncrypted(preferenceKey = KEY_FCM_REGISTRATION_ID)

    @JvmStatic
    fun clearFcmRegistrationId() {
        fcmRegistrationId = ""
    }
}
