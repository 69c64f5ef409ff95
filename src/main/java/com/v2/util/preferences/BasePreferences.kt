/*
 * Base for preference objects whose string properties are encrypted before being stored. Each
 * subclass names its Kotpref file and declares properties through stringPrefEncrypted, which pairs
 * them with this instance's cipher and Crashlytics.
 */
package com.v2.util.preferences

import app.callback.CipherHelper
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.pref.AbstractPref
import com.elrino.base.GGMainApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crypto.Decryptor
import prefs.encrypted.EncryptedStringPreference

abstract class BasePreferences(
    private val fileName: String
) : KotprefModel(GGMainApplication.mAppContext) {

    /**
     * Kotpref stores this model's values under the file name the subclass passes in.
     */
    override val kotprefName: String = fileName

    /**
     * Built once per preference object and shared by every encrypted property it creates.
     */
    private val encryptor: Decryptor = CipherHelper(
        "REPLACE_WITH_24_CHAR_KEY",
        ByteArray(8)
    )

    protected fun stringPrefEncrypted(
        defaultValue: String = "",
        preferenceKey: String? = null,
        commitChanges: Boolean = commitAllPropertiesByDefault,
    ): AbstractPref<String> {
        val crashlytics = FirebaseCrashlytics.getInstance()
        return EncryptedStringPreference(
            defaultValue,
            preferenceKey,
            commitChanges,
            encryptor,
            crashlytics
        )
    }
}
