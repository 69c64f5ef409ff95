/*
 * Forwards Masterpass SDK results to the backend as log requests through MasterpassRepository.
 * Each public method turns an ApiResult into a string map via ResultLogMapper, adds the current
 * user id from MasterPassManager and calls one repository endpoint. logVerify picks that endpoint
 * from a MasterpassLogAction. The three private senders are shared by linkCard, registerCard and
 * logVerify, so every link, register and update log is built the same way.
 */
package app.masterpass2

import app.masterpass.model.MasterpassDeleteAccountRequest
import app.masterpass.model.MasterpassDeleteCardRequest
import app.masterpass.model.MasterpassGetCardsRequest
import app.masterpass.model.MasterpassLinkRequest
import app.masterpass.model.MasterpassRegisterRequest
import app.masterpass.model.MasterpassUpdateUserRequest
import app.masterpass3.MasterPassManager
import app.masterpass3.ResultLogMapper
import app.masterpass4.MasterpassRepository
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.DeleteCardResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.masterpass.model.MasterpassLogAction
import network.GenericError2
import network.NetworkResult

/**
 * Masterpass işlem sonuçlarını log isteği olarak depoya iletir.
 */
class MasterpassCardActions(
    private val masterpassManager: MasterPassManager,
    private val masterpassRepository: MasterpassRepository,
    private val postDataMapper: ResultLogMapper
) {

    /**
     * Attaches the delete result as a log map. Every request here carries masterpassManager.getUserId()
     * as read at call time.
     */
    suspend fun deleteCard(
        cardName: String,
        result: MasterPassManager.ApiResult<DeleteCardResult>
    ) = masterpassRepository.delete(
            MasterpassDeleteCardRequest(masterpassManager.getUserId(),cardName, postDataMapper.toLogMap(result)))

    /**
     * Unlike the other methods, this one takes no SDK result, so the delete-account request
     * carries only the user id and cardName, with no log map.
     */
    suspend fun requestSession(
        cardName: String
    ) = masterpassRepository.deleteAccount(
        MasterpassDeleteAccountRequest(masterpassManager.getUserId(), cardName))

    suspend fun getCards2(result: MasterPassManager.ApiResult<GetCardsResult>): NetworkResult<out BaseResponse, GenericError2> {
        // Cards are taken only from a Success. A failure or VerifyUser result is still reported,
        // with an empty list, so the backend receives the log map either way.
        val cards = if (result is MasterPassManager.ApiResult.Success) result.value.cards else ArrayList<MasterPassCard>()
        return masterpassRepository.getCards(
            MasterpassGetCardsRequest(
                masterpassManager.getUserId(),
                postDataMapper.toLogMap(result),
                cards
            )
        )
    }


    suspend fun linkCard(result: MasterPassManager.ApiResult<ServiceResult>) = sendLinkRequest(postDataMapper.toLogMap(result))

    suspend fun registerCard(result: MasterPassManager.ApiResult<RegisterCardResult>) = sendRegisterRequest(postDataMapper.toLogMap(result))

    /**
     * Returns null when no request is sent: for REGISTER after a ServiceFailure, and for any
     * action other than LINK, REGISTER or UPDATE.
     */
    suspend fun logVerify(
        type: MasterpassLogAction,
        result: MasterPassManager.ApiResult<ValidateTransactionResult>
    ): NetworkResult<out BaseResponse, GenericError2>? {
        // The map is built before branching, so the mapping runs even when the action ends up
        // sending nothing.
        val logMap = postDataMapper.toLogMap(result)
        return when (type) {
            MasterpassLogAction.LINK -> sendLinkRequest(logMap)
            MasterpassLogAction.REGISTER -> if (result is MasterPassManager.ApiResult.ServiceFailure) null else sendRegisterRequest(logMap)
            MasterpassLogAction.UPDATE -> sendUpdateRequest(logMap)
            else -> null
        }
    }

    private suspend fun sendLinkRequest(map: HashMap<String, String>) =
        masterpassRepository.link(MasterpassLinkRequest(masterpassManager.getUserId(), map))

    private suspend fun sendRegisterRequest(map: HashMap<String, String>) =
        masterpassRepository.register(MasterpassRegisterRequest(masterpassManager.getUserId(), map))

    private suspend fun sendUpdateRequest(map: HashMap<String, String>) =
        masterpassRepository.update(MasterpassUpdateUserRequest(masterpassManager.getUserId(), map))
}
