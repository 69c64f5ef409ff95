/*
 * Turns a new password into an Observable login response by handing the request straight to the
 * auth repository.
 */
package app.password.usecase

import com.obvevex.connection.responseclasses.ClsLoginResponse
import app.network.injection.BaseApiRequest
import auth2.AuthRepository
import io.reactivex.Observable
import com.google.gson.annotations.SerializedName

class UpdatePasswordUseCase(
    private val authRepository: AuthRepository
) : BaseApiRequest<UpdatePasswordUseCase.UpdatePasswordRequest, ClsLoginResponse>() {

    override fun createRequest(params: UpdatePasswordRequest?): Observable<ClsLoginResponse> {
        // Callers must supply a request, because a null params throws here before the repository
        // is reached.
        return authRepository.updatePassword(params!!)
    }

    data class UpdatePasswordRequest(
        @SerializedName("password") val password: String
    )
}
