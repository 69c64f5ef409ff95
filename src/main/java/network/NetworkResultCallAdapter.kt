/*
 * Retrofit adapter that reports successType as the type to decode and wraps each raw Call in a
 * NetworkStateCall sharing the error-body converter.
 */
package network

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

class NetworkResultCallAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResult<S, E>>> {

    override fun responseType() = successType

    override fun adapt(call: Call<S>): Call<NetworkResult<S, E>> {
        return NetworkStateCall(call, errorBodyConverter)
    }
}
