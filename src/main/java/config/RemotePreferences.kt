package config

import app.config.features.AppConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.properties.ReadOnlyProperty

/**
 * The switch of the remote preference (service/utility/preferences) with this name, read on every
 * access; one the server did not send is off.
 */
fun booleanPreference(name: String) = ReadOnlyProperty<Any?, Boolean> { _, _ -> AppConfig.feature(name)?.enabled ?: false }

/**
 * The remote configuration's string under this key (Firebase Remote Config), read on every access.
 */
fun configValue(key: String) = ReadOnlyProperty<Any?, String> { _, _ -> FirebaseRemoteConfig.getInstance().getString(key) }
