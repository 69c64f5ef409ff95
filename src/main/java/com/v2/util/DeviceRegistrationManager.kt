/*
 * Stores one boolean preference under FILE_DEV_REG telling whether this device is registered;
 * logout resets it to false.
 */
package com.v2.util

import com.v2.util.preferences.BasePreferences

object DeviceRegistrationManager : BasePreferences("FILE_DEV_REG") {

    private const val KEY_IS_REGISTERED_DEVICE = "isRegisteredDevice"

    @JvmStatic
    var deviceRegistered by booleanPref(key = KEY_IS_REGISTERED_DEVICE)
}
