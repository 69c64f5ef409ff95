/*
 * Wraps a Retrofit Call so callers get every outcome as a NetworkResult through onResponse rather
 * than onFailure. enqueue gives the delegate a NetworkStateCallback, which maps a success body,
 * converted error body, IO failure or other throwable to a NetworkResult and reports it against
 * this wrapper. Request, timeout and cancellation state pass through to the delegate; only
 * asynchronous use works.
 */
package network

import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class NetworkStateCall<S : Any, E : Any>(
    private val delegate: Call<S>, private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResult<S, E>> {

    override fun enqueue(callback: Callback<NetworkResult<S, E>>) {
        return delegate.enqueue(NetworkStateCallback(callback, this))
    }

    /**
     * Clones the delegate so the copy can be enqueued on its own, keeping the converter.
     */
    override fun clone(): NetworkStateCall<S, E> {
        return NetworkStateCall(delegate.clone(), errorConverter)
    }

    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
    override fun execute(): Response<NetworkResult<S, E>> {
        throw UnsupportedOperationException("NetworkStateCall doesn't support execute")
    }

    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled


    class NetworkStateCallback<S : Any, E : Any>(
        private val callback: Callback<NetworkResult<S, E>>,
        private val owner: NetworkStateCall<S, E>
    ) : Callback<S> {

        /**
         * A transport failure is delivered as a successful Response: IOException becomes
         * NetworkError, any other throwable becomes UnknownError.
         */
        override fun onFailure(call: Call<S>, throwable: Throwable) {
            val networkResult = when (throwable) {
                is IOException -> NetworkResult.ErrorResult.NetworkError(throwable)
                else -> NetworkResult.ErrorResult.UnknownError(throwable)
            }
            // Passing owner rather than the raw call lets the callback see the wrapper it
            // enqueued.
            callback.onResponse(owner, Response.success(networkResult))
        }

        override fun onResponse(call: Call<S>, response: Response<S>) {
            val body = response.body()
            val code = response.code()
            val error = response.errorBody()

            // isSuccessful means codes 200 to 299; a 204 has no body, so it yields
            // UnknownError(null).
            if (response.isSuccessful) {
                if (body != null) {
                    callback.onResponse(owner, Response.success(NetworkResult.Success(body)))
                } else {
                    // Response is successful but the body is null
                    callback.onResponse(
                        owner,
                        Response.success(NetworkResult.ErrorResult.UnknownError(null))
                    )
                }
            } else {
                // A missing, empty or unparseable error body gives null, so a converter exception
                // never escapes; a contentLength of -1 still attempts conversion.
                val errorBody = when {
                    error == null -> null
                    error.contentLength() == 0L -> null
                    else -> try {
                        owner.errorConverter.convert(error)
                    } catch (ex: Exception) {
                        null
                    }
                }
                // Only a parsed body yields HttpError with the code, e.g. 404 with JSON; otherwise
                // the code is dropped.
                if (errorBody != null) {
                    callback.onResponse(
                        owner, Response.success(
                            NetworkResult.ErrorResult.HttpError(
                                errorBody,
                                code
                            )
                        )
                    )
                } else {
                    callback.onResponse(
                        owner,
                        Response.success(NetworkResult.ErrorResult.UnknownError(null))
                    )
                }
            }
        }
    }
}
