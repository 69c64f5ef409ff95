/*
 * Turns the manager's OTP resend call into a NetworkResult. A Success passes its value through
 * unchanged. Service and internal failures both become an HttpError with status 500, whose
 * GenericError2 carries the failure's code and description, with nulls replaced by empty strings.
 */
package masterpass.otp

import app.masterpass3.MasterPassManager
import cardtek.masterpass.results.ResendOtpResult
import network.GenericError2
import network.NetworkResult

class ResendOtpCodeUseCase(private val masterpassManager: MasterPassManager){

    private fun toFailureResult(result: MasterPassManager.ApiResult<*>) : NetworkResult.ErrorResult.HttpError<GenericError2>{
        return if(result is MasterPassManager.ApiResult.ServiceFailure) {
            NetworkResult.ErrorResult.HttpError(GenericError2(result.error?.responseCode ?: "", result.error?.responseDesc ?: ""), 500)
        } else if(result is MasterPassManager.ApiResult.InternalFailure) {
            NetworkResult.ErrorResult.HttpError(GenericError2(result.code?: "", result.message?: ""), 500)
        } else {
            // Reached only for a result that is neither of the two failure types; resendOtpCode
            // sends Success elsewhere, so this throws only if the manager returns some other kind
            // of result.
            throw  IllegalStateException("Illegal masterpass state")
        }

    }

    suspend fun resendOtpCode() : NetworkResult<ResendOtpResult, GenericError2> {
        val result = masterpassManager.resendOtp()
        if(result is MasterPassManager.ApiResult.Success) {
            return NetworkResult.Success(result.value)
        } else {
            return toFailureResult(result)
        }
    }
}
