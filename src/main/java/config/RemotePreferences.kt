package config

import app.config.features.AppConfig
import kotlin.properties.ReadOnlyProperty

/**
 * The switch of the remote preference (service/utility/preferences) with this name, read on every
 * access; one the server did not send is off.
 */
fun booleanPreference(name: String) = ReadOnlyProperty<Any?, Boolean> { _, _ -> AppConfig.feature(name)?.enabled ?: false }
