/*
 * Adds a lazily created FirebaseAnalytics to the Firebase entry point, built from the default
 * app's application context. Double-checked locking on a volatile field means it is created at
 * most once per process.
 */
package app.analytics

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

private val lock = Any()

@Volatile
private var instance: FirebaseAnalytics? = null

val Firebase.analytics: FirebaseAnalytics
    get() {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    val context: Context = Firebase.app.applicationContext
                    instance = FirebaseAnalytics.getInstance(context)
                }
            }
        }

        return instance!!
    }
