/*
 * Int preference delegate with the same structure as BooleanPreference. Reads return defaultValue
 * when the key is absent. putInt2 only stages a value on the caller's editor. saveInt writes
 * through a new editor that commitOrApply finishes according to applyChanges.
 */
package preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.preferences.commitOrApply
import kotlin.reflect.KProperty

class IntPreference(
    private val defaultValue: Int,
    override val key: String?,
    private val applyChanges : Boolean
) : PreferenceDelegate<Int>() {

    override fun readValue(property: KProperty<*>, preference: SharedPreferences): Int {
        return preference.getInt(preferenceKey, defaultValue)
    }

    override fun putValue(property: KProperty<*>, value: Int, editor: SharedPreferences.Editor) {
        putInt2(property,value,editor)
    }

    override fun saveValue(property: KProperty<*>, value: Int, preference: SharedPreferences) {
        saveInt(property,value,preference)
    }


    fun putInt2(property: KProperty<*>, value: Int, editor: SharedPreferences.Editor) {
        editor.putInt(preferenceKey, value)
    }

    @SuppressLint("CommitPrefEdits")
    fun saveInt(property: KProperty<*>, value: Int, preference: SharedPreferences) {
        // The key is preferenceKey, so a null key stores the value under the delegated property's
        // name.
        val editor=preference.edit().putInt(preferenceKey, value)
        commitOrApply(editor,applyChanges)
    }


}
