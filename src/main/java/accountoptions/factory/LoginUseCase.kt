/*
 * Runs login by passing the request to AuthRepository.login and returning that Observable
 * unchanged.
 */
package accountoptions.factory

import app.network.injection.BaseApiRequest
import auth2.AuthRepository
import com.obvevex.connection.requestclasses.ClsLoginRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse
import io.reactivex.Observable

class LoginUseCase(private val repo: AuthRepository) : BaseApiRequest<ClsLoginRequest, ClsLoginResponse>() {
    override fun createRequest(request: ClsLoginRequest?): Observable<ClsLoginResponse> {
        // A null request throws NullPointerException before the repository is called.
        return repo.login(request!!)
    }
}
