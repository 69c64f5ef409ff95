package app.api

import app.callback.Base64Util
import app.getDeviceModel
import com.v2.util.TokenManager
import http.body.d0_2
import http.body.w_2
import service.RequestThread
import java.util.Locale

class HeaderInterceptor : w_2 {
    override fun a(chain: w_2.a_2): d0_2 {
        val original = chain.a()

        val requestBuilder = original.h()
        // This is the language code only, without a region (for example "en").
        val current = Locale.getDefault().language
        requestBuilder.a(
            "Accept-Language",
            current
        )
            .a("Content-Type", "application/json")
            .a("Accept", "application/json")
            .a("Accept-Language", "en-US,en" )
            .a("platform", "android")
            .a("version", "3.62.0")
            .a("model", getDeviceModel())

            // Credentials are read from RequestThread on every request, so changes apply from the
            // next call. They are sent as Base64 of "username:password", per HTTP Basic
            // authentication.
            val authenticationAnonymous = "${RequestThread.username}:${RequestThread.password}"
            requestBuilder.a("Authorization", "Basic ${Base64Util.encode(authenticationAnonymous.toByteArray())}")

        // The token is fetched anew on each request rather than cached in the interceptor.
        requestBuilder.a(
            "Token",
            TokenManager.getToken2()
        )
        val request = requestBuilder.b()
        return chain.b(request)
    }

}
