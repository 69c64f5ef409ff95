/*
 * Links the user's cards through the manager and turns the resulting ApiResult into a
 * NetworkResult carrying a LinkCardsResult. Every outcome except VerifyUser is reported to the
 * logger before mapping. A plain success yields Initial. A VerifyUser outcome is also a success,
 * and it carries the manager's service result. Both failure kinds become HTTP 500 errors.
 */
package app.masterpass2

import app.masterpass3.MasterPassManager
import app.masterpass3.MasterPassManager.ApiResult
import cardtek.masterpass.response.ServiceResult
import kotlinx.coroutines.coroutineScope
import network.GenericError2
import network.NetworkResult

class MasterpassLinkCardsUseCase(
    private val masterpassManager: MasterPassManager,
    private val loggerUseCase: MasterpassCardActions

) {

    /**
     * Unlike the card-fetching mapping, this one lets the service error object and the internal
     * code and message each be null, and each null falls back to an empty string. For example, a
     * ServiceFailure whose error is null becomes GenericError2("", "") with status 500.
     */
    private fun toFailureResult(result: ApiResult<*>): NetworkResult.ErrorResult.HttpError<GenericError2> {

        when (result) {
            is ApiResult.ServiceFailure -> {
                val code = result.error?.responseCode
                val message = result.error?.responseDesc
                return NetworkResult.ErrorResult.HttpError(
                    GenericError2(
                        code ?: "",
                        message ?: ""
                    ), 500
                )
            }
            is ApiResult.InternalFailure -> {
                return NetworkResult.ErrorResult.HttpError(
                    GenericError2(
                        result.code ?: "",
                        result.message ?: ""
                    ), 500
                )

            }
            else -> error("Illegal masterpass state")

        }
    }

    suspend fun linkCard(): NetworkResult<LinkCardsResult, GenericError2> {
        val result = masterpassManager.linkCard()

        // VerifyUser is left out of logging, so only success and failure outcomes reach
        // loggerUseCase.linkCard. coroutineScope makes linkCard wait for that call to finish.
        if (result !is ApiResult.VerifyUser) {
            coroutineScope {
                loggerUseCase.linkCard(result)
            }
        }

        // This when covers all four ApiResult kinds, so only failures are passed to
        // toFailureResult and its error() branch is not reached from here.
        return when (result) {
            is ApiResult.InternalFailure -> toFailureResult(result)
            is ApiResult.ServiceFailure -> toFailureResult(result)
            is ApiResult.Success -> NetworkResult.Success(LinkCardsResult.Initial)
            is ApiResult.VerifyUser -> {
                NetworkResult.Success(LinkCardsResult.VerifyUserResult(result.result))
            }

        }
    }


    /**
     * Initial is returned for a plain success. VerifyUserResult carries the possibly null
     * ServiceResult taken from the manager's VerifyUser outcome.
     */
    sealed class LinkCardsResult {
        object Initial : LinkCardsResult()
        data class VerifyUserResult(
            val serviceResult: ServiceResult?

        ) : LinkCardsResult()
    }
}
