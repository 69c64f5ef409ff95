/*
 * Keeps the user's nick, member id and a private rememberMe value as encrypted string preferences
 * in one named preference file.
 */
package com.v2.util.managers.user

import com.v2.util.preferences.BasePreferences

object UserPersistence : BasePreferences(fileName = "FILE_USEROPTIONS") {
    var nick by stringPrefEncrypted(preferenceKey = "userName")
    var memberId by stringPrefEncrypted(preferenceKey = "memberId")
    private var rememberMe by stringPrefEncrypted(preferenceKey = "rememberMe")
}
