/*
 * Adds the user id through MasterPassManager and turns the SDK outcome into a NetworkResult for
 * callers. Success and VerifyUser become success states of UpdateUserState. Both failure kinds
 * pass through mapFailure and become an HttpError.
 */
package app.masterpass2

import app.masterpass3.MasterPassManager
import cardtek.masterpass.response.ServiceResult
import network.GenericError2
import network.NetworkResult

/**
 * Masterpass kullanıcısını günceller ve sonucu NetworkResult'a çevirir.
 */
class MasterpassUserUpdater(
    private val masterpassManager: MasterPassManager
) {
    sealed class UpdateUserState {
        object UpdateUserIdle : UpdateUserState()
        data class VerifyUserSuccess(val serviceResult: ServiceResult?) : UpdateUserState()
    }

    suspend fun updateUser(): NetworkResult<UpdateUserState, GenericError2> =
        when (val result = masterpassManager.addUserId()) {
            is MasterPassManager.ApiResult.InternalFailure,
            is MasterPassManager.ApiResult.ServiceFailure -> mapFailure(result)

            is MasterPassManager.ApiResult.Success -> {
                // A plain success carries no payload, so it maps to the Idle state rather than to
                // VerifyUserSuccess.
                NetworkResult.Success(UpdateUserState.UpdateUserIdle)
            }

            is MasterPassManager.ApiResult.VerifyUser ->
                NetworkResult.Success(UpdateUserState.VerifyUserSuccess(result.result))
        }

    /**
     * The 500 status is fixed and not taken from any response. A null ServiceFailure code or
     * description becomes an empty string. Any other result kind throws, since updateUser passes
     * only failures here.
     */
    private fun mapFailure(
        result: MasterPassManager.ApiResult<*>
    ): NetworkResult.ErrorResult.HttpError<GenericError2> = when (result) {
        is MasterPassManager.ApiResult.ServiceFailure ->
            NetworkResult.ErrorResult.HttpError(
                GenericError2(result.error.responseCode.orEmpty(), result.error.responseDesc.orEmpty()),
                500
            )

        is MasterPassManager.ApiResult.InternalFailure ->
            NetworkResult.ErrorResult.HttpError(
                GenericError2(result.code, result.message),
                500
            )
        else ->  throw IllegalStateException("Illegal masterpass state")
    }
}
