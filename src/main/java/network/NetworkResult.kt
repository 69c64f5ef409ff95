/*
 * Outcome of a network call: a Success with its body, or an HTTP, transport or unknown error;
 * Nothing in the subclasses lets each fit any NetworkResult.
 */
package network

import java.io.IOException

sealed class NetworkResult<out T, out U> {

    data class Success<T : Any>(val body: T) : NetworkResult<T, Nothing>()

    sealed class ErrorResult<out U> : NetworkResult<Nothing, U>() {
        data class HttpError<U : Any>(
            val body: U,
            val code: Int
        ) : ErrorResult<U>() {
            override fun toString(): String {
                return "ApiError(body=$body, code=$code)"
            }
        }

        data class NetworkError(val error: IOException) : ErrorResult<Nothing>()

        /**
         * cause is null when the server replied but gave nothing usable, as NetworkStateCall
         * reports it.
         */
        data class UnknownError(
            val cause: Throwable?
        ) : ErrorResult<Nothing>() {
            override fun toString(): String {
                return "UnknownError(error=$cause)"
            }
        }
    }
}
