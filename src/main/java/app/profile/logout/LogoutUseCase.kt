package app.profile.logout

import app.network.injection.BaseApiRequest
import auth2.AuthAPI
import com.v2.profile.logout.LogoutResponse
import io.reactivex.Observable

/**
 * Ends the member's session on the server (service/auth/logout).
 */
class LogoutUseCase(private val authAPI: AuthAPI) : BaseApiRequest<Unit, LogoutResponse>() {
    override fun createRequest(request: Unit?): Observable<LogoutResponse> = authAPI.logout()
}
