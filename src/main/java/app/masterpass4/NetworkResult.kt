/*
 * Models a network call as a success body, a typed error, loading or empty.
 */
package app.masterpass4

/**
 * Covariance plus Nothing lets Success<T> and ErrorResult<U> fit any NetworkResult with those
 * types, and the Loading and Empty singletons fit every one.
 */
sealed class NetworkResult<out T : Any, out U : Any> {
    class Success<T : Any>(val body: T) : NetworkResult<T, Nothing>()

    sealed class ErrorResult<out U : Any> : NetworkResult<Nothing, U>() {
        data class HttpError<U : Any>(val body: U, val code: Int) : ErrorResult<U>()

        data class ErrorMessage(val message: String) : ErrorResult<Nothing>()
    }

    object Loading : NetworkResult<Nothing, Nothing>()

    object Empty : NetworkResult<Nothing, Nothing>()
}
