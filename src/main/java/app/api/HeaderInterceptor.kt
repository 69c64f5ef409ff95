/*
 * Rewrites every outgoing OkHttp request to add locale, JSON content-type, platform, version,
 * device model, Basic authorization and token headers, then passes it on down the chain.
 */
package app.api

import app.callback.Base64Util
import app.getDeviceModel
import com.v2.util.TokenManager
import okhttp3.Interceptor
import okhttp3.Response
import service.RequestThread
import java.util.Locale

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
        val current = Locale.getDefault().language
        // header() replaces a value, but the later addHeader appends one. The request therefore
        // carries two Accept-Language values: the device language first, then "en-US,en".
        requestBuilder.header(
            "Accept-Language",
            current
        )
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .addHeader("Accept-Language", "en-US,en" )
            .header("platform", "android")
            .header("version", "3.62.0")
            .header("model", getDeviceModel())

            // Joins the RequestThread username and password with a colon and Base64-encodes them
            // for the Basic scheme. The values are read on every request.
            val authenticationAnonymous = "${RequestThread.username}:${RequestThread.password}"
            requestBuilder.header("Authorization", "Basic ${Base64Util.encode(authenticationAnonymous.toByteArray())}")

        requestBuilder.header(
            "Token",
            TokenManager.token
        )
        val request = requestBuilder.build()
        return chain.proceed(request)
    }

}
