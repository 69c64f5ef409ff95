package auth

import app.api.RetryPolicy
import auth2.AuthAPI
import com.obvevex.connection.requestclasses.ClsRegisterRequest
import com.obvevex.connection.responseclasses.ClsRegisterResponse
import mz.m_2

class RegisterService(private val authApi: AuthAPI) : RetryPolicy {

    /**
     * Returns the API result as is, without changing the request or response.
     */
    fun register(request: ClsRegisterRequest): m_2<ClsRegisterResponse> {
        return authApi.register(request)
    }
}
