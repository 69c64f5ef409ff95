/*
 * Wraps each value in a ConsumableValue inside a MediatorLiveData, so regular observers receive a
 * given value at most once, even after re-subscribing, while observeAny can still read it. Values
 * arrive by setValue, postValue or mapped LiveData sources; values taken from another
 * MutableContent are read with getValue, so forwarding them does not consume them there.
 */
package datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class MutableContent<T> : ContentStream<T> {
    /**
     * The consumed flag lives in the wrapper, so when several observers share this stream only the
     * first to see a value gets it.
     */
    private val liveData = MediatorLiveData<ConsumableValue<T>>()

    override fun setValue(value: T) {
        liveData.value = ConsumableValue(value)
    }

    override fun <E> addSource(source: LiveData<E>, mapper: (E) -> T) {
        liveData.addSource(source) { value ->
            postMapped(mapper, value)
        }
    }

    override fun observe(owner: LifecycleOwner, onNewContent: (T) -> Unit) {
        liveData.observe(owner) { value ->
            notifyContent(onNewContent, value)
        }
    }

    /**
     * Runs mapper for its side effects only; nothing is set on this stream.
     */
    fun <E> addSourceWith(source: LiveData<E>, mapper: (E) -> Unit) {
        liveData.addSource(source) { value ->
            invokeMapper(mapper, value)
        }
    }

    fun <E> addSourceFrom(source: MutableContent<E>, mapper: (E) -> T) = liveData.addSource(source.liveData) { value ->
        postMappedFrom(mapper, value)
    }

    // Delivers the current content once, even if already consumed, then stops observing
    open fun observeAny(owner: LifecycleOwner, onAnyContent: (T) -> Unit) {
        // Removing itself inside onChanged limits this observer to the first value delivered,
        // which may be the one already held.
        liveData.observe(owner, object : Observer<ConsumableValue<T>?> {
            override fun onChanged(value: ConsumableValue<T>?) {
                value?.getValue()?.apply(onAnyContent)
                liveData.removeObserver(this)
            }
        })
    }

    open fun postValue(value: T) {
        liveData.postValue(ConsumableValue(value))
    }

    open fun <E> removeSource(source: LiveData<E>) {
        liveData.removeSource(source)
    }

    private fun <E> postMapped(mapper: (E) -> T, value: E) {
        setValue(mapper.invoke(value))
    }

    private fun <E> postMappedFrom(mapper: (E) -> T, value: ConsumableValue<E>) {
        setValue(mapper.invoke(value.getValue()))
    }

    private fun <E> invokeMapper(mapper: (E) -> Unit, value: E) {
        mapper.invoke(value)
    }

    private fun notifyContent(onNewContent: (T) -> Unit, value: ConsumableValue<T>?) {
        value?.consume()?.let {
            onNewContent.invoke(it)
        }
    }
}
