/*
 * Adds Flow helpers with shorter defaults: stateIn and shareIn overloads that supply a null
 * initial value or zero replay, subscribe for collection bound to a LifecycleOwner, and toMutable
 * to mirror a flow into a writable MutableStateFlow. None keep shared state, and their work runs
 * in the caller's scope or lifecycle.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

fun <T> Flow<T>.stateIn(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly
): StateFlow<T?> {
    // The three-argument call resolves to the library stateIn, not this overload. Null stands in
    // for "nothing emitted yet", which is why the result is typed StateFlow<T?>.
    return this.stateIn(scope, started, null)
}

fun <T> Flow<T>.shareIn(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Lazily
): SharedFlow<T> {
    // A replay of 0 means a subscriber sees only values emitted after it subscribes.
    return this.shareIn(scope, started, 0)
}

/**
 * Collects the flow while the lifecycle is at least in [lifeCycleState];
 * with [ignoreNull] set, null values are not passed to [collectAction].
 */
fun <T> Flow<T>.subscribe(
    lifecycleOwner: LifecycleOwner,
    ignoreNull: Boolean = true,
    lifeCycleState: Lifecycle.State = Lifecycle.State.STARTED,
    collectAction: (data: T) -> Unit
) {
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection when the lifecycle falls below lifeCycleState. It
        // starts a fresh collect when the lifecycle reaches that state again.
        lifecycleOwner.lifecycle.repeatOnLifecycle(lifeCycleState) {
            this@subscribe.collect {
                if (!ignoreNull) {
                    collectAction.invoke(it)
                } else {
                    it?.let(collectAction)
                }
            }
        }
    }
}

fun <T> Flow<T>.toMutable(scope: CoroutineScope, initialVal: T): MutableStateFlow<T> {
    val foundItemSources = MutableStateFlow(initialVal)
    scope.launch {
        this@toMutable.collect {
            // Each upstream emission overwrites any value written to the returned flow from
            // outside.
            foundItemSources.value = it
        }
    }
    return foundItemSources
}
