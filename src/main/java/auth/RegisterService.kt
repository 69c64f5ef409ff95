/*
 * Exposes registration as one call that passes the request straight to AuthAPI and returns its
 * Observable of the response unchanged.
 */
package auth

import app.api.RetryPolicy
import auth2.AuthAPI
import com.obvevex.connection.requestclasses.ClsRegisterRequest
import com.obvevex.connection.responseclasses.ClsRegisterResponse
import io.reactivex.Observable

class RegisterService(private val authApi: AuthAPI) : RetryPolicy {

    fun register(request: ClsRegisterRequest): Observable<ClsRegisterResponse> {
        return authApi.register(request)
    }
}
