/*
 * Converts network-layer results into UI-facing flows. updateState sets a MutableStateFlow to
 * Loading, then launches the request in the given scope and stores its converted result. The map
 * helpers split such a flow into error, loading and success streams, which mergeErrors and
 * combineLoading then join across several sources.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import network.NetworkResult

/**
 * Network and unknown errors both become ErrorMessage, carrying only the throwable's message, or
 * an empty string if it has none.
 */
private fun <T : Any, U : Any> NetworkResult<T, U>.toUiResult(): app.masterpass4.NetworkResult<T, U> {
    return when (val e = this) {
        is NetworkResult.Success ->
            app.masterpass4.NetworkResult.Success(e.body)
        is NetworkResult.ErrorResult.HttpError ->
            app.masterpass4.NetworkResult.ErrorResult.HttpError(e.body, e.code)

        is NetworkResult.ErrorResult.NetworkError ->
            app.masterpass4.NetworkResult.ErrorResult.ErrorMessage(e.error.message.orEmpty())

        is NetworkResult.ErrorResult.UnknownError ->
            app.masterpass4.NetworkResult.ErrorResult.ErrorMessage(e.cause?.message.orEmpty())
    }
}
/**
 * flattenMerge collects all the flows concurrently, so errors arrive interleaved in the order they
 * are emitted.
 */
fun <T> mergeErrors(vararg errors: Flow<T>): Flow<T> =
    flowOf(*errors).flattenMerge()

// Emits true while at least one of the given flows reports loading.
fun combineLoading(
    vararg loadings: Flow<Boolean>,
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.Eagerly
): StateFlow<Boolean> =
    combine(*loadings) { b ->
        if (b.isEmpty()) throw UnsupportedOperationException("Empty array can't be reduced.")
        // This is an OR fold: for [false, true, false] the accumulator turns true at index 1 and
        // stays true.
        var accumulator = b[0]
        for (i in 1..b.lastIndex) {
            accumulator = accumulator || b[i]
        }
        accumulator
    }.stateIn(scope, started, false)

/**
 * Non-error values become null rather than being dropped, so Loading and Success emit null
 * downstream.
 */
fun <T : Any, U : Any> Flow<app.masterpass4.NetworkResult<T, U>>.mapErrorResult() = map {
    it as? app.masterpass4.NetworkResult.ErrorResult
} as Flow<app.masterpass4.NetworkResult.ErrorResult<U>>

fun <T : Any, U : Any> Flow<app.masterpass4.NetworkResult<T, U>>.mapLoading() = map {
    it is app.masterpass4.NetworkResult.Loading
}

/**
 * Loading and error values are dropped, so only success bodies are emitted.
 */
fun <T : Any, U : Any> Flow<app.masterpass4.NetworkResult<T, U>>.mapSuccessResult() = mapNotNull {
    (it as? app.masterpass4.NetworkResult.Success)?.body
}

fun <T : Any, U : Any> MutableStateFlow<app.masterpass4.NetworkResult<T, U>>.updateState(
    scope: CoroutineScope,
    block: suspend () -> NetworkResult<T, U>
) {
    // The value is set to Loading before launch, so collectors see Loading before any result.
    value = app.masterpass4.NetworkResult.Loading
    scope.launch { value = block().toUiResult() }
}
