/*
 * Use case whose request observable is the API client's login call; it takes no input.
 */
package app.order

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse
import io.reactivex.Observable

class LoginUseCase(
    private val ggRepo: ApiClient
) : BaseApiRequest<Unit, ClsLoginResponse>() {

    /**
     * The Unit request is ignored.
     */
    override fun createRequest(request: Unit?): Observable<ClsLoginResponse> {
        return ggRepo.login()
    }

}
