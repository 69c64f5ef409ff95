/*
 * Adapts AuthRepository.verifyPassword to BaseApiRequest, turning a VerifyPasswordRequest into an
 * Observable of the token-info response.
 */
package app.factory2

import app.network.injection.BaseApiRequest
import auth2.AuthRepository
import com.v2.auth.verifypassword.data.VerifyTokenInfoResponse
import io.reactivex.Observable

class VerifyPasswordUseCase(private val authRepository: AuthRepository) :
    BaseApiRequest<VerifyPasswordRequest, VerifyTokenInfoResponse>() {

    override fun createRequest(request: VerifyPasswordRequest?): Observable<VerifyTokenInfoResponse> {
        // The !! throws NullPointerException for a null request before the repository is reached.
        return authRepository.verifyPassword(request!!)
    }
}
