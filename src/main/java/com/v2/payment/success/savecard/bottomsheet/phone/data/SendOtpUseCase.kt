/*
 * Sends the OTP request through CreditCardApi and maps each BaseResponse into a
 * SendOtpUseCaseResponse. That response carries the original request along with the server's msg,
 * err and timeElapsed.
 */
package com.v2.payment.success.savecard.bottomsheet.phone.data

import app.savedcards.CreditCardApi
import com.obvevex.connection.responseclasses.BaseResponse
import io.reactivex.Observable
import app.network.injection.BaseApiRequest

class SendOtpUseCase(private val api: CreditCardApi) :
    BaseApiRequest<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>() {

    private fun mapResponse(request: SendOtpRequest, baseResponse: BaseResponse) =
        SendOtpUseCaseResponse(request).apply {
            msg = baseResponse.msg
            err = baseResponse.err
            timeElapsed = baseResponse.timeElapsed
        }

    override fun createRequest(request: SendOtpRequest?): Observable<SendOtpUseCaseResponse> {
        // A null request throws IllegalArgumentException here, before any API call is made.
        requireNotNull(request)
        return api.sendOtp(request).map { mapResponse(request, it) }
    }

    /**
     * Keeping the request in the response lets consumers of the result read back the phone number
     * and session that were sent.
     */
    data class SendOtpUseCaseResponse(val sendOtpRequest: SendOtpRequest) : BaseResponse()
}
