/*
 * Base delegate that maps a property of a PreferenceDelegates holder to a SharedPreferences entry.
 * provideDelegate must run first, because it records the property that preferenceKey falls back on
 * and registers the delegate by name. With caching on, values go through cachedValue and writes
 * are only staged on the holder's editor. Otherwise each access reads or saves directly.
 */
package preferences

import android.content.SharedPreferences
import android.os.SystemClock
import app.preferences.PreferenceDelegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferenceDelegate<T> (

) : ReadWriteProperty<PreferenceDelegates, T> {
    abstract val key: String?
    private lateinit var property: KProperty<*>


    private var lastUpdated = 0L
    private var cachedValue: T? = null

    val preferenceKey: String get() = key ?: property.name


    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: PreferenceDelegates, property: KProperty<*>): T {

        if (!thisRef.isCacheEnabled) {
            return readValue(property, thisRef.preferences)
        }

        // Reloads only while lastUpdated is below cacheTimeout. For example, with a timeout of
        // 5000 and lastUpdated 0, the value is reloaded; once an uptime of 8000 is stored, later
        // reads return the cached value.
        if (lastUpdated < thisRef.cacheTimeout) {
            cachedValue = readValue(property, thisRef.preferences)
            lastUpdated = SystemClock.uptimeMillis()
        }
        return cachedValue as T
    }

    fun provideDelegate(thisRef: PreferenceDelegates, property: KProperty<*>): ReadWriteProperty<PreferenceDelegates, T> {
        this.property = property
        thisRef.delegates[property.name] = this
        return this
    }


    abstract fun readValue(property: KProperty<*>, preference: SharedPreferences): T

    override fun setValue(thisRef: PreferenceDelegates, property: KProperty<*>, value: T) {
        if (thisRef.isCacheEnabled) {
            cachedValue = value
            lastUpdated = SystemClock.uptimeMillis()

            putValue(property, value, thisRef.editor!!)
        } else {
            saveValue(property, value, thisRef.preferences)
        }
    }

    abstract fun putValue(property: KProperty<*>, value: T, editor: SharedPreferences.Editor)

    abstract fun saveValue(property: KProperty<*>, value: T, preferences: SharedPreferences)
}
