package accountoptions.factory

import app.network.injection.BaseApiRequest
import auth2.AuthRepository
import com.obvevex.connection.requestclasses.ClsLoginRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse
import mz.m_2

class LoginUseCase(private val repo: AuthRepository) : BaseApiRequest<ClsLoginRequest, ClsLoginResponse>() {
    override fun createRequest(request: ClsLoginRequest?): m_2<ClsLoginResponse> {
        // The request must be non-null; a null one throws NullPointerException here.
        return repo.login(request!!)
    }
}
