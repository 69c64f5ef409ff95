/*
 * LiveData operators built on MediatorLiveData and the lifecycle map/switchMap: side effects,
 * deduplication, ResultState and LoadState projections, default-valued maps that skip nulls, and
 * merging of several sources. Each operator returns a new LiveData that observes its source only
 * while it has active observers itself. Transforms and side effects therefore run only during that
 * time.
 */
package extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ResultState
import datasource.UseCaseController

/**
 * Uses setValue, so it must be called on the main thread. Returns the same instance for chaining.
 */
fun <T> MutableLiveData<T>.withValue(value: T): MutableLiveData<T> = apply { setValue(value) }

fun <I> LiveData<I>.doOnNext(doOnNext: (I) -> Unit): LiveData<I> {
    val result = MediatorLiveData<I>()

    result.addSource(this) {
        // The side effect runs once per source emission, before the value is forwarded.
        doOnNext.invoke(it)
        result.setValue(it)
    }

    return result
}

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val result = MediatorLiveData<T>()

    result.addSource(this, object : Observer<T> {
        private var initialized = false
        private var lastValue: T? = null

        // The first value always passes, even null. After that, a value passes only when it is not
        // equal to the last one, so A, A, B emits A, B.
        override fun onChanged(value: T) {
            when {
                !initialized -> {
                    initialized = true
                    lastValue = value
                    result.setValue(value)
                }

                (value == null && lastValue != null) || value != lastValue -> {
                    lastValue = value
                    result.setValue(value)
                }
            }
        }
    })

    return result
}

fun <I, O> LiveData<I>.mapLiveData(transform: (I) -> O): LiveData<O> =
    this.map { input -> transform(input) }

/**
 * Emits the throwable for Error states and null for every other state, so observers also receive
 * null on success.
 */
fun <T> LiveData<ResultState<T>>.getErrors() =
    mapLiveData { (it as? ResultState.Error)?.throwable }

/**
 * The unchecked cast succeeds only if map returns a MutableLiveData subtype; otherwise it throws
 * ClassCastException at runtime.
 */
@Suppress("UNCHECKED_CAST")
fun <I, O> LiveData<I>.mapMutable(transform: (I) -> O): MutableLiveData<O> =
    this.map { input -> transform(input) } as MutableLiveData<O>

/**
 * Maps LOADING to true and every other state to false.
 */
fun LiveData<UseCaseController.LoadState>.isLoading() =
    mapLiveData { it == UseCaseController.LoadState.LOADING }

/**
 * Emits the data for Success and null for every other state.
 */
fun <T> LiveData<ResultState<T>>.getData() =
    mapLiveData { (it as? ResultState.Success<T>)?.data }

fun <I, O> LiveData<I>.mapWithDefault(
    defValue: O? = null,
    transform: (I) -> O?
): LiveData<O> {
    val mediator = MediatorLiveData<O>()

    // A non-null default is set immediately, before any source emission. Afterwards, results that
    // transform maps to null are dropped, so the last non-null value stays.
    if (defValue != null) mediator.setValue(defValue)

    mediator.addSource(this) { source ->
        transform(source)?.let { mediator.setValue(it) }
    }

    return mediator
}

fun <I> mergeSources(operation: (I, I) -> I, sources: List<LiveData<I>>): MediatorLiveData<I> {
    val mediator = MediatorLiveData<I>()

    // On any change, the current values of all sources are read again in list order, and sources
    // without a value are skipped. Nothing is emitted until at least one source has a value. With
    // values 1, 2 and 3 and plus as the operation, the result is 6; a single value is emitted
    // unchanged.
    val emitter = Observer<I> { _ ->
        sources.mapNotNull { it.getValue() }
            .takeIf { it.isNotEmpty() }
            ?.let { notEmptySources ->
                when {
                    notEmptySources.size > 1 -> mediator.setValue(notEmptySources.reduce(operation))
                    else -> mediator.setValue(notEmptySources[0])
                }
            }
    }

    // A LiveData listed twice is registered once, because addSource ignores a repeat with the same
    // observer. Its value still enters the reduce twice.
    sources.forEach { mediator.addSource(it, emitter) }

    return mediator
}

/**
 * Only the LiveData returned for the latest input is observed; the previous one is dropped when a
 * new input arrives.
 */
fun <I, O> LiveData<I>.switchMapTo(transform: (I) -> LiveData<O>): LiveData<O> =
    this.switchMap { input -> transform(input) }

/**
 * Only the non-null results of transform are passed on, so states it maps to null are dropped.
 */
fun <I, O : Any> LiveData<I>.mapSuccess(transform: (I) -> O?): LiveData<O> =
    MediatorLiveData<O>().apply { addSource(this@mapSuccess) { input -> transform(input)?.let { value = it } } }

/**
 * Null values (no error) are skipped; each error is passed through transform.
 */
fun <I : Any, O : Any> LiveData<I?>.mapErrors(transform: (I) -> O): LiveData<O> = mapSuccess { it?.let(transform) }
