/*
 * Boolean preference delegate whose reads use getBoolean and fall back to defaultValue when the
 * key is missing. PreferenceDelegate.setValue picks one of two write paths. putValue only stages
 * the value on the holder's shared editor. saveValue opens its own editor and hands it to
 * commitOrApply with applyChanges.
 */
package preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.preferences.commitOrApply
import kotlin.reflect.KProperty

class BooleanPreference(
    private val defaultValue: Boolean,
    override val key: String?,
    private val applyChanges : Boolean
) : PreferenceDelegate<Boolean>() {

    override fun readValue(property: KProperty<*>, preference: SharedPreferences): Boolean {
        return preference.getBoolean(preferenceKey, defaultValue)
    }

    override fun putValue(property: KProperty<*>, value: Boolean, editor: SharedPreferences.Editor) {
        putBoolean2(property,value,editor)
    }

    override fun saveValue(property: KProperty<*>, value: Boolean, preference: SharedPreferences) {
        saveBoolean(property, value, preference)
    }


    fun putBoolean2(property: KProperty<*>, value: Boolean, editor: SharedPreferences.Editor) {
        editor.putBoolean(preferenceKey, value)
    }

    /**
     * The edit is finished inside commitOrApply rather than here, so the lint check for an
     * unfinished edit is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    fun saveBoolean(property: KProperty<*>, value: Boolean, preference: SharedPreferences) {
        val editor= preference.edit().putBoolean(preferenceKey, value)
        commitOrApply(editor,applyChanges)
    }


}
