/*
 * Wraps an Android Bundle so analytics event parameters can be added by key; putting an existing
 * key replaces its earlier value.
 */
package app.analytics

import android.os.Bundle

class EventParams {
    val bundle: Bundle = Bundle()

    fun putDouble(key: String, value: Double) {
        bundle.putDouble(key, value)
    }

    fun putString(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun putParcelableArray(key: String, value: Array<Bundle>) {
        bundle.putParcelableArray(key, value)
    }
}
