/*
 * Contract for a lifecycle-observed stream that accepts direct values and mapped LiveData sources.
 */
package datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

interface ContentStream<T> {
    fun setValue(value: T)
    fun <E> addSource(source: LiveData<E>, mapper: (E) -> T)
    fun observe(owner: LifecycleOwner, onNewContent: (T) -> Unit)
}
