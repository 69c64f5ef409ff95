package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * abstraction for preferences factory
 * default is [SharedPreferences]
 */
@Suppress("MemberVisibilityCanBePrivate")
interface PreferencesFactory {
	/**
	 * given fields are
	 * @param [context] your context
	 * @param [name] what the name you for the preferences
	 * @param [mode] what the mode you for the preferences
	 *
	 */
	fun getSharedPreferences(context: Context, name: String, mode: Int): SharedPreferences
}
