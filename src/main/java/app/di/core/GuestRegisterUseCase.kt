/*
 * Registers a guest through the API client and, only when the registration response reports no
 * error, logs in with the same username and password, emitting the login result wrapped in a
 * PaymentSuccessRegisterUseCaseResponse. createRequest chains the registration Observable into
 * registerFlow with flatMap, so login starts only after registration emits. A nonzero err becomes
 * an error carrying the server message.
 */
package app.di.core

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import auth2.AuthRepository
import com.obvevex.connection.requestclasses.ClsLoginRequest
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse
import io.reactivex.Observable

class GuestRegisterUseCase(
    private val authRepository: AuthRepository,
    private val ggRepo: ApiClient
) : BaseApiRequest<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>() {

    override fun createRequest(request: GuestRegisterRequest?): Observable<PaymentSuccessRegisterUseCaseResponse> {
        // A null request throws IllegalArgumentException here, before any network call is made.
        require(request != null)
        return ggRepo.registerGuest(request).flatMap(
            registerFlow(request)
        )
    }

    // On a successful registration, logs in with the same credentials.
    private fun registerFlow(registerRequest: GuestRegisterRequest): (GuestRegisterResponse) -> Observable<PaymentSuccessRegisterUseCaseResponse> = {
        if (it.err != 0) {
            // Any err other than 0, negative included, ends the stream without attempting login.
            Observable.error(Throwable(it.msg))
        } else {
            val loginRequest = createLoginRequest(registerRequest)
            login(loginRequest)
        }
    }

    private fun login(request: ClsLoginRequest): Observable<PaymentSuccessRegisterUseCaseResponse> =
        authRepository.login(request).map {
            PaymentSuccessRegisterUseCaseResponse(
                it,
            )
        }

    private fun createLoginRequest(request: GuestRegisterRequest): ClsLoginRequest = ClsLoginRequest().apply {
        nick = request.username
        pass = request.password
    }


}
