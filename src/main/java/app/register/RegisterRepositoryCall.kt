/*
 * Adapts RegisterService registration to BaseApiRequest by turning a register request into the
 * service's response Observable.
 */
package app.register

import app.network.injection.BaseApiRequest
import auth.RegisterService
import com.obvevex.connection.requestclasses.ClsRegisterRequest
import com.obvevex.connection.responseclasses.ClsRegisterResponse
import io.reactivex.Observable

class RegisterRepositoryCall(
    private val registerRepository: RegisterService
) : BaseApiRequest<ClsRegisterRequest, ClsRegisterResponse>() {
    override fun createRequest(param: ClsRegisterRequest?): Observable<ClsRegisterResponse> {
        // A null param throws NullPointerException here, before the service is called.
        return registerRepository.register(param!!)
    }
}
