package app.profile.logout

import app.network.injection.BaseApiRequest
import auth2.AuthAPI
import com.v2.profile.logout.LogoutResponse
import mz.m_2

/**
 * Ends the member's session on the server (service/auth/logout).
 */
class LogoutUseCase(private val authAPI: AuthAPI) : BaseApiRequest<Unit, LogoutResponse>() {
    override fun createRequest(request: Unit?): m_2<LogoutResponse> = authAPI.logout()
}
