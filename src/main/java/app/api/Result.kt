/*
 * Models a request as loading, success with a value, or error.
 */
package app.api

sealed class Result<out T> {
    // Loading-state
    object Loading : Result<Nothing>()

    // Success-state
    data class Success<out T>(val result: T) : Result<T>()

    // Error-state
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
