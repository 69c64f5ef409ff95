/*
 * Holds the session token and the Facebook token as string preferences through
 * stringPrefEncrypted. Each clear method assigns an empty string to one token and leaves the other
 * one alone.
 */
package com.v2.util

import com.v2.util.preferences.BasePreferences

object TokenManager : BasePreferences("FILE_TOKEN") {

    private const val KEY_TOKEN = "token"
    private const val KEY_FB_TOKEN = "fb_token"

    @JvmStatic
    var token by stringPrefEncrypted(preferenceKey = KEY_TOKEN)
    @JvmStatic
    var fbToken by stringPrefEncrypted(preferenceKey = KEY_FB_TOKEN)

    @JvmStatic
    fun clearToken() {
        token = ""
    }

    @JvmStatic
    fun clearFbToken() {
        fbToken = ""
    }
}
