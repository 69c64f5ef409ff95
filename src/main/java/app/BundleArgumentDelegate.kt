/*
 * Property delegate that keeps a Fragment property in the fragment's arguments bundle, keyed by
 * the property's name.
 */
package app

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Yields null cast to T when there are no arguments or the key is absent.
        return thisRef.arguments?.get(property.name) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Assigning null removes the key. A bundle is created only when a non-null value is
        // stored.
        if (value == null) {
            thisRef.arguments?.remove(property.name)
        } else {
            thisRef.arguments = (thisRef.arguments ?: Bundle())
                .apply { putAll(bundleOf(property.name to value)) }
        }
    }
}
