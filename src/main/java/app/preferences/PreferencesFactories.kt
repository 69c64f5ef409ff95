package app.preferences

/**
 * **Internal use only.**
 */
fun getPreferencesFactory(): PreferencesFactory = DefaultPreferencesFactory
