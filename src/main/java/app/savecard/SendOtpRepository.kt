/*
 * Sends an OTP for a phone number: the requester builds the request, which is wrapped in a
 * UseCaseRequest and loaded through the use case controller. Nothing is returned, and the response
 * is not handled here.
 */
package app.savecard

import app.otp.di.SendOtpRequester
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase.SendOtpUseCaseResponse
import datasource.UseCaseController
import datasource.UseCaseRequest

class SendOtpRepository(
    private val sendOtpUseCaseDataSource: UseCaseController<SendOtpRequest, SendOtpUseCaseResponse>,
    private val sendOtpRequestCreator: SendOtpRequester
) {
    fun sendOtp(phoneNumber: String) {
        val sendOtpRequest = sendOtpRequestCreator.createRequest(phoneNumber)
        val useCaseRequest = UseCaseRequest<SendOtpRequest, SendOtpUseCaseResponse>(sendOtpRequest)

        sendOtpUseCaseDataSource.load(useCaseRequest)
    }
}
