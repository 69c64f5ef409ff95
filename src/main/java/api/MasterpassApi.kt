/*
 * Declares Retrofit suspend calls under the api/masterpass paths for several tasks. They check and
 * register the user, add or delete accounts, delete, list and link cards, and create a token. They
 * also cover the init and pay steps of registration and purchase. Every call POSTs its request
 * model as the body, so it must be made from a coroutine. Init calls return MasterpassInitResponse
 * and pay calls return MasterpassPayResponse. The interface itself does not tie a pay to an
 * earlier init or enforce any order between them.
 */
package api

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
import retrofit2.http.Body
import retrofit2.http.POST
import network.GenericError2
import network.NetworkResult

/**
 * These are suspend functions returning NetworkResult with GenericError2 as the error type, unlike
 * the Observable calls in the other interfaces.
 */
interface MasterpassApi {

    /**
     * Unlike the management calls below, this one has a concrete success type rather than a
     * projected BaseResponse.
     */
    @POST("api/masterpass/check")
    suspend fun checkMasterpass(
        @Body body: MasterpassCheckRequest
    ): NetworkResult<MasterpassCheckResponse, GenericError2>

    /**
     * The out projection lets the result hold any BaseResponse subtype, so callers read only
     * BaseResponse members unless they cast. The same holds for the five calls after this one.
     */
    @POST("api/masterpass/register")
    suspend fun registerMasterpass(
        @Body body: MasterpassRegisterRequest
    ): NetworkResult<out BaseResponse, GenericError2>

    @POST("api/masterpass/account/add")
    suspend fun addMasterpassAccount(
        @Body body: MasterpassUpdateUserRequest
    ): NetworkResult<out BaseResponse, GenericError2>

    @POST("api/masterpass/account/delete")
    suspend fun deleteMasterpassAccount(
        @Body body: MasterpassDeleteAccountRequest
    ): NetworkResult<out BaseResponse, GenericError2>

    /**
     * This call takes a MasterpassDeleteCardRequest, while the account deletion above takes
     * MasterpassDeleteAccountRequest; the two differ in both path and request type.
     */
    @POST("api/masterpass/delete")
    suspend fun deleteMasterpass(
        @Body body: MasterpassDeleteCardRequest
    ): NetworkResult<out BaseResponse, GenericError2>

    @POST("api/masterpass/list")
    suspend fun listMasterpass(
        @Body body: MasterpassGetCardsRequest
    ): NetworkResult<out BaseResponse, GenericError2>

    @POST("api/masterpass/link")
    suspend fun linkMasterpass(
        @Body body: MasterpassLinkRequest
    ): NetworkResult<out BaseResponse, GenericError2>

    /**
     * In the register 3D pair, this init and the pay below use their own request types, separate
     * from the purchase ones.
     */
    @POST("api/masterpass/register/3d/init")
    suspend fun register3dInit(
        @Body body: RegisterPurchaseInitRequest
    ): NetworkResult<MasterpassInitResponse, GenericError2>

    @POST("api/masterpass/register/3d/pay")
    suspend fun register3dPay(
        @Body body: RegisterPurchasePayRequest
    ): NetworkResult<MasterpassPayResponse, GenericError2>

    /**
     * purchaseInit and purchase3dInit take the same request and response types; only their paths
     * differ.
     */
    @POST("api/masterpass/purchase/init")
    suspend fun purchaseInit(
        @Body body: PurchaseInitRequest
    ): NetworkResult<MasterpassInitResponse, GenericError2>

    @POST("api/masterpass/purchase/3d/init")
    suspend fun purchase3dInit(
        @Body body: PurchaseInitRequest
    ): NetworkResult<MasterpassInitResponse, GenericError2>

    /**
     * The three pay calls (express, 3D and OTP) each take their own request type, but all return
     * MasterpassPayResponse.
     */
    @POST("api/masterpass/purchase/express/pay")
    suspend fun expressPurchasePay(
        @Body body: PurchaseExpressPayRequest
    ): NetworkResult<MasterpassPayResponse, GenericError2>

    @POST("api/masterpass/purchase/3d/pay")
    suspend fun purchase3dPay(
        @Body body: PurchaseThreeDPayRequest
    ): NetworkResult<MasterpassPayResponse, GenericError2>

    @POST("api/masterpass/purchase/otp/pay")
    suspend fun purchaseOtpPay(
        @Body body: PurchaseOtpPayRequest
    ): NetworkResult<MasterpassPayResponse, GenericError2>

    @POST("api/masterpass/token")
    suspend fun masterpassToken(
        @Body body: MasterpassCreateTokenRequest
    ): NetworkResult<MasterpassTokenResponse, GenericError2>
}
