/*
 * Use case that forwards a ClsLoginRequest to AuthRepository.login and returns its
 * ClsLoginResponse Observable.
 */
package app.payment.factory

import app.network.injection.BaseApiRequest
import auth2.AuthRepository
import com.obvevex.connection.requestclasses.ClsLoginRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse
import io.reactivex.Observable

class LoginUseCase(private val repo: AuthRepository) : BaseApiRequest<ClsLoginRequest, ClsLoginResponse>() {
    /**
     * A null request throws NullPointerException at request!!.
     */
    override fun createRequest(request: ClsLoginRequest?): Observable<ClsLoginResponse> =
        repo.login(request!!)
}
