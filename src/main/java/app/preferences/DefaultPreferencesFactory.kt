/*
 * Opens shared preferences by passing the name and mode unchanged to the given Context.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * **Internal use only.**
 */
@Suppress("MemberVisibilityCanBePrivate")
internal object DefaultPreferencesFactory : PreferencesFactory {
	override fun getSharedPreferences(context: Context, name: String, mode: Int): SharedPreferences {
		// Each call asks the Context again.
		return context.getSharedPreferences(name, mode)
	}
}
