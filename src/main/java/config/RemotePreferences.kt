package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.properties.ReadOnlyProperty

/**
 * The remote configuration's switch under this key (Firebase Remote Config), read on every access;
 * one that it does not hold is off.
 */
fun booleanPreference(name: String) = ReadOnlyProperty<Any?, Boolean> { _, _ -> FirebaseRemoteConfig.getInstance().getBoolean(name) }

/**
 * The remote configuration's string under this key (Firebase Remote Config), read on every access.
 */
fun configValue(key: String) = ReadOnlyProperty<Any?, String> { _, _ -> FirebaseRemoteConfig.getInstance().getString(key) }
