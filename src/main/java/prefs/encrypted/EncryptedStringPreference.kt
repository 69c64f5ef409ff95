/*
 * Stores a string preference in encrypted form, with a plain-text fallback. Writes encrypt the
 * value and set a "propertyEncrypted" flag; if encryption fails, they report to Crashlytics, store
 * the plain value and clear the flag. Reads use that flag to choose between decrypting and
 * returning the stored text, and send plain values back through the encrypting write path. The
 * flag key is fixed, so all instances on one SharedPreferences share a single flag.
 */
package prefs.encrypted

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.chibatching.kotpref.pref.AbstractPref
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crypto.Decryptor
import com.chibatching.kotpref.execute
import kotlin.reflect.KProperty

class EncryptedStringPreference(
    private val default: String,
    override val key: String?,
    private val commitChanges: Boolean,
    private val encryptor: Decryptor,
    private val crashlytics: FirebaseCrashlytics
) : AbstractPref<String>() {

    @SuppressLint("CommitPrefEdits")
    override fun setToPreference(
        property: KProperty<*>,
        value: String,
        preference: SharedPreferences
    ) {

        val editor = preference.edit()

        try {

            val encryptedValue = encryptor.encrypt(value)

            editor.putBoolean("propertyEncrypted", true)
            // execute commits or applies depending on commitChanges, so the flag and the value
            // land in one edit.
            editor.putString(preferenceKey, encryptedValue).execute(commitChanges)

        } catch (exception: Exception) {

            crashlytics.recordException(exception)

            editor.putBoolean("propertyEncrypted", false)
            editor.putString(preferenceKey, value).execute(commitChanges)

        }
    }

    override fun setToEditor(
        property: KProperty<*>,
        value: String,
        editor: SharedPreferences.Editor
    ) {

        try {

            val encryptedValue = encryptor.encrypt(value)

            editor.putBoolean("propertyEncrypted", true)
            editor.putString(preferenceKey, encryptedValue)

        } catch (exception: Exception) {

            crashlytics.recordException(exception)

            editor.putBoolean("propertyEncrypted", false)
            editor.putString(preferenceKey, value)

        }
    }

    override fun getFromPreference(
        property: KProperty<*>,
        preference: SharedPreferences
    ): String {

        val propertyEncrypted = preference.getBoolean("propertyEncrypted", false)
        // A missing key yields the default, which is written back encrypted when the flag is
        // unset.
        val value = requireNotNull(preference.getString(preferenceKey, default))

        return if (propertyEncrypted) {

            try {
                // Empty text skips decryption, and a failed decryption yields an empty string, not
                // the default.
                if (value.isNotEmpty()) encryptor.decrypt(value) else ""
            } catch (e: Exception) {
                crashlytics.recordException(e)
                ""
            }

        } else {

            // Stored unencrypted: write it back in encrypted form.
            setToPreference(property, value, preference)

            value

        }
    }
}
