/*
 * Wraps each MasterpassApi call in a suspend function that runs it on the IO dispatcher and
 * returns the api's NetworkResult unchanged, so callers on the main thread can await it without
 * blocking. No state is held besides the injected api, and no method reads another's result. Any
 * order between an init call and its matching pay call is therefore left to the caller.
 */
package app.masterpass4

import api.MasterpassApi
import app.checkout.di2.MasterpassInitResponse
import app.checkout.di2.MasterpassPayResponse
import app.checkout.di2.PurchaseExpressPayRequest
import app.checkout.di2.PurchaseInitRequest
import app.checkout.di2.PurchaseOtpPayRequest
import app.checkout.di2.PurchaseThreeDPayRequest
import app.checkout.di2.RegisterPurchaseInitRequest
import app.checkout.di2.RegisterPurchasePayRequest
import app.masterpass.model.MasterpassCheckRequest
import app.masterpass.model.MasterpassCreateTokenRequest
import app.masterpass.model.MasterpassDeleteAccountRequest
import app.masterpass.model.MasterpassDeleteCardRequest
import app.masterpass.model.MasterpassGetCardsRequest
import app.masterpass.model.MasterpassLinkRequest
import app.masterpass.model.MasterpassRegisterRequest
import app.masterpass.model.MasterpassUpdateUserRequest
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.masterpass.model.MasterpassCheckResponse
import com.v2.masterpass.model.MasterpassTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.GenericError2
import network.NetworkResult

class MasterpassRepository(private val api: MasterpassApi) {
    /**
     * withContext suspends the caller until the block finishes on Dispatchers.IO, then resumes in
     * the caller's context with its value; an exception thrown by the api call propagates from
     * here, since nothing wraps it into a NetworkResult.
     */
    suspend fun checkMasterPass(request: MasterpassCheckRequest): NetworkResult<MasterpassCheckResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.checkMasterpass(request) }

    suspend fun delete(request: MasterpassDeleteCardRequest): NetworkResult<BaseResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.deleteMasterpass(request) }

    suspend fun deleteAccount(request: MasterpassDeleteAccountRequest): NetworkResult<BaseResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.deleteMasterpassAccount(request) }

    /**
     * Unlike checkMasterPass and getToken, the card list is typed only as BaseResponse.
     */
    suspend fun getCards(request: MasterpassGetCardsRequest): NetworkResult<BaseResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.listMasterpass(request) }

    suspend fun getToken(request: MasterpassCreateTokenRequest): NetworkResult<MasterpassTokenResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.masterpassToken(request) }

    suspend fun link(request: MasterpassLinkRequest): NetworkResult<BaseResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.linkMasterpass(request) }

    /**
     * Express pay has no matching init method here, yet returns the same MasterpassPayResponse
     * type as the OTP and 3D pay calls.
     */
    suspend fun purchaseExpressPay(request: PurchaseExpressPayRequest): NetworkResult<MasterpassPayResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.expressPurchasePay(request) }

    /**
     * The OTP and 3D init methods take the same PurchaseInitRequest; only the endpoint differs,
     * purchaseInit here versus purchase3dInit.
     */
    suspend fun purchaseOtpInit(request: PurchaseInitRequest): NetworkResult<MasterpassInitResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.purchaseInit(request) }

    suspend fun purchaseOtpPay(request: PurchaseOtpPayRequest): NetworkResult<MasterpassPayResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.purchaseOtpPay(request) }

    suspend fun purchaseThreeDInit(request: PurchaseInitRequest): NetworkResult<MasterpassInitResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.purchase3dInit(request) }

    suspend fun purchaseThreeDPay(request: PurchaseThreeDPayRequest): NetworkResult<MasterpassPayResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.purchase3dPay(request) }

    suspend fun register(request: MasterpassRegisterRequest): NetworkResult<BaseResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.registerMasterpass(request) }

    /**
     * This init and registerPurchasePay form a pair on register3dInit and register3dPay, again an
     * init response followed by a pay response.
     */
    suspend fun registerPurchaseInit(request: RegisterPurchaseInitRequest): NetworkResult<MasterpassInitResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.register3dInit(request) }

    suspend fun registerPurchasePay(request: RegisterPurchasePayRequest): NetworkResult<MasterpassPayResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.register3dPay(request) }

    /**
     * Forwards to api.addMasterpassAccount, whose name differs from this method's, which matters
     * when tracing the call.
     */
    suspend fun update(request: MasterpassUpdateUserRequest): NetworkResult<BaseResponse, GenericError2> =
        withContext(Dispatchers.IO) { api.addMasterpassAccount(request) }
}
