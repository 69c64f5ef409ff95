/*
 * Wraps a callback-based card-payment SDK in suspend functions that each return an ApiResult, so
 * callers can await card checks, registration, purchase, OTP and 3D validation one after another.
 * Session state (token, userId, sessionKey) and the SDK service object live in mutable fields.
 * applyTokenResponse or applyLegacyResponse fill these fields, and the later calls read them at
 * call time. The methods that reach the SDK through service?. need service to have been built
 * first, by initServices, registerAndPurchaseForClient or registerCard2. Each listener maps the
 * SDK outcomes onto the matching ApiResult subclass, and most hand service errors to withResult
 * with a block that reissues the same call.
 */
package app.masterpass3

import android.content.Context
import android.widget.CheckBox
import app.callback.CipherHelper
import app.checkout.di2.MasterpassCheckoutParameter
import crypto.Decryptor
import app.masterpass2.FetchMasterpassTokenUseCase
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.interfaces.ResponseListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.UpdateUserListerner
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CheckMasterPassResult
import cardtek.masterpass.results.DeleteCardResult
import cardtek.masterpass.results.DirectPurchaseResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.results.RegisterAndPurchaseResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import cardtek.masterpass.results.ValidateTransactionResult
import cardtek.masterpass.util.MasterPassInfo
import cardtek.masterpass.util.ValueType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.masterpass.model.MasterpassTokenResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking

class MasterPassManager(private val context: Context, internal val masterpassExpireTokenUseCase: FetchMasterpassTokenUseCase) {
    /**
     * Sealed set of SDK outcomes, so a when over it can be exhaustive. Success holds the typed
     * result and ServiceFailure holds the SDK's ServiceError. VerifyUser holds the ServiceResult
     * given when the SDK asks for user verification. InternalFailure holds a code plus localized
     * text built by mapInternalError.
     */
    sealed class ApiResult<T> {
        /**
         * Equality and hash depend only on the wrapped value, so two Success instances with equal
         * results compare equal regardless of identity.
         */
        class Success<T>(val value: T) : ApiResult<T>() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success<*>) return false

                if (value != other.value) return false

                return true
            }

            override fun hashCode(): Int {
                // A null value hashes to 0, which stays consistent with equals treating two null
                // values as equal.
                return value?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Success(result=$value)"
            }
        }

        /**
         * Compared and hashed by the ServiceError alone.
         */
        class ServiceFailure<T>(val error: ServiceError) : ApiResult<T>() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ServiceFailure<*>) return false

                if (error != other.error) return false

                return true
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                // Prints with the label ServiceError rather than the class name, so log searches
                // must look for that text.
                return "ServiceError(result=$error)"
            }
        }

        /**
         * Carries the SDK's ServiceResult unchanged; the caller decides how to run the
         * verification step.
         */
        class VerifyUser<T>(val result: ServiceResult) : ApiResult<T>() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VerifyUser<*>) return false

                if (result != other.result) return false

                return true
            }

            override fun hashCode(): Int {
                return result.hashCode()
            }

            override fun toString(): String {
                return "VerifyUser(result=$result)"
            }
        }

        /**
         * When built by mapInternalError, code is an ErrorCode entry name and message is the
         * string resource of that entry.
         */
        class InternalFailure<T>(val code: String, val message: String) : ApiResult<T>() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InternalFailure<*>) return false

                if (code != other.code) return false
                if (message != other.message) return false

                return true
            }

            override fun hashCode(): Int {
                // Combines both fields with the usual 31 multiplier, matching equals, which
                // compares both code and message.
                var result = code.hashCode()
                result = 31 * result + message.hashCode()
                return result
            }

            override fun toString(): String {
                // Printed under the label InternalError, not the class name.
                return "InternalError(code=$code, message=$message)"
            }
        }
    }

    companion object {
        /**
         * Key given to CipherHelper; initServices uses it to decrypt the client ID, system key and
         * system ID.
         */
        const val DECRYPT_KEY = "6b1e15620c10a2e987a55b82"
    }

    /**
     * Built once per manager and reused by every initServices call.
     */
    private val decryptor: Decryptor = CipherHelper(DECRYPT_KEY, ByteArray(8))
    /**
     * Starts as "" and is replaced by setToken, applyTokenResponse or applyLegacyResponse. SDK
     * calls read it when they run, and registerAndPurchaseForClient and purchase use it as a
     * default argument, with null mapped to "".
     */
    private var token: String? = ""
    /**
     * Starts as "" and is overwritten by both apply methods and by registerAndPurchaseForClient
     * and registerCard2. The last of these calls decides which user every later call acts for.
     */
    private var userId: String? = ""
    /**
     * Set only by the two apply methods and read only by addUserId.
     */
    private var sessionKey: String? = ""
    /**
     * Null until initServices, registerAndPurchaseForClient or registerCard2 assigns it. Methods
     * that call it through ?. do not reach the SDK while it is null.
     */
    private var service: MasterPassServices? = null

    fun getUserId():String{
        // Maps a null userId to "", so callers always get a non-null string.
        return userId?:""
    }

    /**
     * Finds the ErrorCode entry whose name equals the SDK's errorCode and takes that name and its
     * messageId; a code matching no entry falls back to E001 for both. For example, an errorCode
     * found nowhere in the enum gives code "E001" and the E001 text from context. The lookup runs
     * once for each of the two fields.
     */
    fun <T> mapInternalError(e: InternalError) = ApiResult.InternalFailure<T>(
        code = ErrorCode.values().find { it.name == e.errorCode }?.name ?: ErrorCode.E001.name,
        message = context.getString( ErrorCode.values().find { it.name == e.errorCode }?.messageId ?: ErrorCode.E001.messageId)
    )

    /**
     * Uses a new MasterPassServices keyed by phone, not the stored service, and leaves the token,
     * userId and service fields untouched. Here token is the parameter, which shadows the field
     * and defaults to the literal shown. Every outcome resumes directly; service errors are not
     * passed to withResult.
     */
    suspend fun registerAndPurchase2(
        cardNumberInput: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cvvLength: Int,
        cardHolder: String,
        installments: Int,
        name: String,
        lastname: String,
        cardAlias: String,
        emailInput: String,
        cvvInput: MasterPassEditText,
        checkBox: CheckBox,
        phone: String?="dummyPhone",
        token: String?="dummyToken"
    ): ApiResult<RegisterAndPurchaseResult> {
        // suspendCoroutine suspends until a listener method calls resume. A continuation may be
        // resumed only once, and a second resume throws IllegalStateException, so each listener
        // path resumes exactly once.
        return suspendCoroutine { continuation ->
            MasterPassServices(context, phone).registerAndPurchase(
                token,
                cardNumberInput,
                expireMonth,
                expireYear,
                cvvLength,
                cardHolder,
                cardAlias,
                phone,
                installments,
                name,
                lastname,
                emailInput,
                cvvInput,
                checkBox,
                object : ResponseListener<RegisterAndPurchaseResult> {
                    override fun onInternalError(internalError: InternalError) {
                        continuation.resume(mapInternalError(internalError))
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        continuation.resume(ApiResult.ServiceFailure(serviceError))
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        continuation.resume(ApiResult.VerifyUser(serviceResult))
                    }

                    override fun onSuccess(result: RegisterAndPurchaseResult) {
                        continuation.resume(ApiResult.Success(result))
                    }

                },
            )
        }
    }

    /**
     * Sends the token and userId fields as they are when the call runs, through the stored
     * service. An apply method, or setToken plus a service-building call, must therefore have run
     * first.
     */
    suspend fun checkMasterPass(): ApiResult<CheckMasterPassResult> {
        return suspendCoroutine { continuation ->

            service?.checkMasterPass(token, userId, object : ResponseListener<CheckMasterPassResult> {
                override fun onInternalError(internalError: InternalError) {
                    continuation.resume(mapInternalError(internalError))
                }

                override fun onServiceError(serviceError: ServiceError) {
                    // runBlocking bridges from the SDK's non-suspending listener into the
                    // suspending withResult. The thread that delivered the callback stays blocked
                    // until withResult returns.
                    runBlocking {
                        // withResult gets this continuation, the failure and a block that runs
                        // checkMasterPass again from the start, rereading the current fields.
                        withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                            checkMasterPass()
                        }
                    }
                }

                override fun onVerifyUser(serviceResult: ServiceResult) {
                    continuation.resume(ApiResult.VerifyUser(serviceResult))
                }

                override fun onSuccess(result: CheckMasterPassResult) {
                    continuation.resume(ApiResult.Success(result))
                }
            })
        }
    }

    /**
     * The token default is evaluated from the field on each call, with null becoming "". userId is
     * required and, unlike in registerAndPurchase2, it becomes the manager's session user.
     */
    suspend fun registerAndPurchaseForClient(
        cardNumberInput: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cvvLength: Int,
        cardHolder: String,
        installments: Int,
        name: String?=null,
        lastname: String?=null,
        cardAlias: String,
        emailInput: String,
        cvvInput: MasterPassEditText,
        checkBox: CheckBox,
        phone:String?=null,
        token:String = this.token?:"",
        userId: String,
    ): ApiResult<RegisterAndPurchaseResult> {
        return suspendCoroutine { continuation ->
            this.userId = userId
            service = MasterPassServices(context, userId)

            service!!.registerAndPurchase(
                token,
                cardNumberInput,
                expireMonth,
                expireYear,
                cvvLength,
                cardHolder,
                cardAlias,
                phone,
                installments,
                name,
                lastname,
                emailInput,
                cvvInput,
                checkBox,
                object : ResponseListener<RegisterAndPurchaseResult> {
                    // Internal SDK errors resume straight away with the localized mapping and do
                    // not retry.
                    override fun onInternalError(internalError: InternalError) {
                        continuation.resume(mapInternalError(internalError))
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        // Blocks the listener thread while withResult runs the repeat block below.
                        runBlocking {
                            withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                                // The repeat passes the same arguments, including the token
                                // already resolved for this call, so re-entry sets userId and
                                // builds another service before calling the SDK again.
                                registerAndPurchaseForClient(
                                    cardNumberInput,
                                    expireMonth,
                                    expireYear,
                                    cvvLength,
                                    cardHolder,
                                    installments,
                                    name,
                                    lastname,
                                    cardAlias,
                                    emailInput,
                                    cvvInput,
                                    checkBox,
                                    phone,
                                    token,
                                    userId
                                )
                            }
                        }
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        continuation.resume(ApiResult.VerifyUser(serviceResult))
                    }

                    override fun onSuccess(result: RegisterAndPurchaseResult) {
                        continuation.resume(ApiResult.Success(result))
                    }
                },
            )
        }
    }

    /**
     * emailInput is a CheckBox and goes into the SDK slot after the CVV field. Like
     * registerAndPurchaseForClient, this sets userId and a new service, but the token always comes
     * from the field.
     */
    suspend fun registerCard2(
        cardNumberInput: MasterPassEditText,
        expirationMonthInput: Int,
        expirationYearInput: Int,
        cardHolder: String,
        aliasCardInput: String,
        cvvInput: MasterPassEditText,
        emailInput: CheckBox,
        userId: String,
    ): ApiResult<RegisterCardResult> {
        return suspendCoroutine { continuation ->
            this.userId = userId
            service = MasterPassServices(context, userId)

            // this.userId, just set from the parameter, is used both to key the service and as an
            // argument of registerCard.
            service!!.registerCard(
                token,
                cardNumberInput,
                expirationMonthInput,
                expirationYearInput,
                cardHolder,
                this.userId,
                aliasCardInput,
                cvvInput,
                emailInput,
                object : ResponseListener<RegisterCardResult> {
                    override fun onInternalError(internalError: InternalError) {
                        continuation.resume(mapInternalError(internalError))
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        runBlocking {
                            withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                                // The repeat passes the original arguments in the same order, so
                                // it resets userId and service again.
                                registerCard2(
                                    cardNumberInput,
                                    expirationMonthInput,
                                    expirationYearInput,
                                    cardHolder,
                                    aliasCardInput,
                                    cvvInput,
                                    emailInput,
                                    userId
                                )
                            }
                        }
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        continuation.resume(ApiResult.VerifyUser(serviceResult))
                    }

                    override fun onSuccess(result: RegisterCardResult) {
                        continuation.resume(ApiResult.Success(result))
                    }
                },
            )
        }
    }

    /**
     * Calls updateUser with ValueType.ADD_USER_ID, passing the stored token, sessionKey and
     * userId, and null for the second argument. Since sessionKey is set only by the apply methods,
     * one of them must run before this.
     */
    suspend fun addUserId(): ApiResult<DirectPurchaseResult> {
        return suspendCoroutine { continuation ->
            service?.updateUser(
                token,
                null,
                sessionKey,
                ValueType.ADD_USER_ID,
                userId,
                object : UpdateUserListerner {
                    // The listener overrides only the internal-error, service-error and
                    // verify-user callbacks.
                    override fun onInternalError(internalError: InternalError) {
                        continuation.resume(mapInternalError(internalError))
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        runBlocking {
                            withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                                // The repeat rereads token, sessionKey and userId from the fields.
                                addUserId()
                            }
                        }
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        continuation.resume(ApiResult.VerifyUser(serviceResult))
                    }
                },
            )
        }
    }

    /**
     * Deletes the given card for the stored userId, using the stored token.
     */
    suspend fun deleteCard(cardId: String): ApiResult<DeleteCardResult> {
        return suspendCoroutine { continuation ->
            service?.deleteCard(
                token,
                cardId,
                userId,
                object : ResponseListener<DeleteCardResult> {
                    override fun onInternalError(internalError: InternalError) {
                        continuation.resume(mapInternalError(internalError))
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        runBlocking {
                            withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                                // The repeat keeps the same cardId but rereads the token and
                                // userId fields.
                                deleteCard(cardId)
                            }
                        }
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        continuation.resume(ApiResult.VerifyUser(serviceResult))
                    }

                    override fun onSuccess(result: DeleteCardResult) {
                        continuation.resume(ApiResult.Success(result))
                    }
                },
            )
        }
    }

    /**
     * Lists the cards of the stored userId using the stored token.
     */
    suspend fun getCards(): ApiResult<GetCardsResult> {
        return suspendCoroutine { continuation ->
            service?.getCards(token, userId, object : ResponseListener<GetCardsResult> {
                override fun onInternalError(internalError: InternalError) {
                    continuation.resume(mapInternalError(internalError))
                }

                override fun onServiceError(serviceError: ServiceError) {
                    runBlocking {
                        withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                            // getCards takes no arguments, so the repeat depends only on the
                            // current field values.
                            getCards()
                        }
                    }
                }

                override fun onVerifyUser(serviceResult: ServiceResult) {
                    continuation.resume(ApiResult.VerifyUser(serviceResult))
                }

                override fun onSuccess(result: GetCardsResult) {
                    continuation.resume(ApiResult.Success(result))
                }
            })
        }
    }

    /**
     * LinkCardToClientListener is given only three callbacks here, so this method has no
     * VerifyUser path.
     */
    suspend fun linkCard(): ApiResult<ServiceResult> {
        return suspendCoroutine { continuation ->
            service?.linkCardToClient(token, userId, object : LinkCardToClientListener {
                override fun onInternalError(internalError: InternalError) {
                    continuation.resume(mapInternalError(internalError))
                }

                override fun onServiceError(serviceError: ServiceError) {
                    runBlocking {
                        withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                            linkCard()
                        }
                    }
                }

                // On success the SDK's own ServiceResult becomes the payload.
                override fun onSuccess(result: ServiceResult) {
                    continuation.resume(ApiResult.Success(result))
                }
            })
        }
    }

    /**
     * cardToken defaults to the session token field at call time, so the session token fills that
     * slot unless a token is passed. currency defaults to "TRY", and cardHolder and description
     * default to "".
     */
    suspend fun purchase(
        transactionId: String,
        amount: Int,
        currency: String = "TRY",
        installments: Int,
        cardHolder: String = "",
        cardAlias: String,
        cvvInput: MasterPassEditText? = null,
        description: String = "",
        cardToken: String = this.token ?: "",
    ): ApiResult<PurchaseResult> {
        // Unlike the other calls, the listener is a named PurchaseClientListener. It receives the
        // continuation, this manager and every purchase argument in the order shown.
        return suspendCoroutine { continuation ->
            service?.purchase(
                cardToken,
                transactionId,
                amount,
                currency,
                description,
                installments,
                cardHolder,
                cardAlias,
                cvvInput,
                PurchaseClientListener(continuation, this, transactionId, amount, currency, installments, cardHolder, cardAlias, cvvInput, description, cardToken),
            )
        }
    }

    /**
     * Sends only the stored userId; no token is passed to resendOtp.
     */
    suspend fun resendOtp(): ApiResult<ResendOtpResult> {
        return suspendCoroutine { continuation ->
            service?.resendOtp(userId, object : ResponseListener<ResendOtpResult> {
                override fun onInternalError(internalError: InternalError) {
                    continuation.resume(mapInternalError(internalError))
                }

                override fun onServiceError(serviceError: ServiceError) {
                    runBlocking {
                        withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                            // Each repeat sends the same request again for whichever userId is
                            // stored at that moment.
                            resendOtp()
                        }
                    }
                }

                override fun onVerifyUser(serviceResult: ServiceResult) {
                    continuation.resume(ApiResult.VerifyUser(serviceResult))
                }

                override fun onSuccess(result: ResendOtpResult) {
                    continuation.resume(ApiResult.Success(result))
                }
            })
        }
    }

    /**
     * Sends the code typed into codeInput together with the stored userId.
     */
    suspend fun validateTransaction(codeInput: MasterPassEditText): ApiResult<ValidateTransactionResult> {
        return suspendCoroutine { continuation ->
            service?.validateTransaction(
                codeInput,
                userId,
                object : ResponseListener<ValidateTransactionResult> {
                    override fun onInternalError(internalError: InternalError) {
                        continuation.resume(mapInternalError(internalError))
                    }

                    override fun onServiceError(serviceError: ServiceError) {
                        runBlocking {
                            withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                                // The repeat reuses the same input field, so it sends whatever the
                                // field holds at that moment.
                                validateTransaction(codeInput)
                            }
                        }
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult) {
                        continuation.resume(ApiResult.VerifyUser(serviceResult))
                    }

                    override fun onSuccess(result: ValidateTransactionResult) {
                        continuation.resume(ApiResult.Success(result))
                    }
                },
            )
        }
    }

    /**
     * Passes only the web view; neither the token nor the userId goes to the SDK here.
     */
    suspend fun validateTransaction3D(webView: MasterPassWebView): ApiResult<ValidateTransaction3DResult> {
        return suspendCoroutine { continuation ->

            service?.validateTransaction3D(webView, object : ResponseListener<ValidateTransaction3DResult> {
                override fun onInternalError(internalError: InternalError) {
                    continuation.resume(mapInternalError(internalError))
                }

                override fun onServiceError(serviceError: ServiceError) {
                    runBlocking {
                        withResult(continuation, ApiResult.ServiceFailure(serviceError)) {
                            // The repeat passes the same web view instance.
                            validateTransaction3D(webView)
                        }
                    }
                }

                override fun onVerifyUser(serviceResult: ServiceResult) {
                    continuation.resume(ApiResult.VerifyUser(serviceResult))
                }

                override fun onSuccess(result: ValidateTransaction3DResult) {
                    continuation.resume(ApiResult.Success(result))
                }
            })
        }
    }

    fun setToken(token: String) {
        // Replaces only the token; userId, sessionKey and service keep their values.
        this.token = token
    }

    /**
     * Order matters here. userId is stored before initServices because initServices builds the
     * service with the current userId field, so reversing the steps would key the service to the
     * previous user. Language and URL are set through static MasterPassInfo calls, so they are not
     * per manager.
     */
    fun applyTokenResponse(response: MasterpassTokenResponse) {
        this.token = response.token
        // The response's msisdn becomes the session userId.
        this.userId = response.msisdn
        this.sessionKey = response.postParams.sessionKey
        MasterPassInfo.setLanguage(response.postParams.language)
        MasterPassInfo.setUrl(response.postPath)
        // Passes the encrypted credentials; initServices decrypts them.
        initServices(response.clientId,response.systemKey,response.systemId)

    }

    /**
     * Sets the client ID as received, without decryption, and also sets the 3D result URL and the
     * additional parameters. Unlike applyTokenResponse, it sets no system key or ID and does not
     * rebuild service, so service keeps its current value.
     */
    fun applyLegacyResponse(response: MasterpassCheckoutParameter) {
        this.token = response.postParams.token
        this.userId = response.postParams.userId
        this.sessionKey = response.postParams.sessionKey
        MasterPassInfo.setLanguage(response.postParams.language)
        MasterPassInfo.setUrl(response.postPath)
        MasterPassInfo.setClientID(response.clientId)
        MasterPassInfo.setResultUrl3D(response.postParams.resultUrl3D)
        MasterPassInfo.setAdditionalParameters(response.additionalParams)
    }

    /**
     * Decrypts the client ID, the system key and the system ID in that order. If one decryption
     * throws, the later ones are skipped and the values already set stay. For example, a failing
     * systemKey leaves the new client ID in place while the system key and ID keep their earlier
     * values.
     */
    fun initServices(serviceClientId: String, systemKey: String, systemId: String) {

        try {
            MasterPassInfo.setClientID(decryptor.decrypt(serviceClientId))
            MasterPassInfo.setSystemKey(decryptor.decrypt(systemKey))
            MasterPassInfo.setSystemID(decryptor.decrypt(systemId))
        } catch (e: Exception) {
            // The exception is wrapped with a fixed message and recorded, not rethrown, so callers
            // of initServices never see it.
            FirebaseCrashlytics.getInstance().recordException(Exception("masterpass credentials decrypt exception", e))
        }

        // Rebuilt even when decryption failed, keyed by the userId field at this point.
        service = MasterPassServices(context, userId)
    }

    /**
     * Adapts the SDK's listener callbacks to coroutines. Each callback owns one continuation and turns
     * every listener outcome into an ApiResult for it.
     */
    // -------------------------------------------------------------------------
    // verifyTransaction3D
    // -------------------------------------------------------------------------

    class VerifyTransaction3DCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<ValidateTransaction3DResult>>,
        private val manager: MasterPassManager,
        private val webView: MasterPassWebView
    ) : ValidateTransaction3DListener {

        /**
         * Resumes with the typed 3D result wrapped as Success.
         */
        override fun onSuccess(transactionResult: ValidateTransaction3DResult) {
            continuation.resume(ApiResult.Success(transactionResult))
        }

        override fun onServiceError(serviceError: ServiceError) {
            // Blocks the SDK callback thread until the error has been handled
            runBlocking {
                // The repeat calls manager.validateTransaction3D with the same web view. That call
                // installs its own anonymous listener, not another instance of this class.
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError)
                ) { manager.validateTransaction3D(webView) }
            }
        }

        /**
         * Hands the verification request back to the suspended caller.
         */
        override fun onVerifyUser(serviceResult: ServiceResult) {
            continuation.resume(ApiResult.VerifyUser(serviceResult))
        }

        /**
         * Uses the manager's mapping, so codes and messages match those from the manager's own
         * listeners.
         */
        override fun onInternalError(internalError: InternalError) {
            continuation.resume(manager.mapInternalError(internalError))
        }
    }

    // -------------------------------------------------------------------------
    // verifyTransaction
    // -------------------------------------------------------------------------

    class VerifyTransactionCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<ValidateTransactionResult>>,
        private val manager: MasterPassManager,
        private val password: MasterPassEditText
    ) : ValidateTransactionListener {

        /**
         * Wraps the SDK result without changes.
         */
        override fun onSuccess(transactionResult: ValidateTransactionResult) {
            continuation.resume(ApiResult.Success(transactionResult))
        }

        /**
         * Blocks the SDK callback thread while withResult runs. The repeat sends the same password
         * field through manager.validateTransaction.
         */
        override fun onServiceError(serviceError: ServiceError) {
            runBlocking {
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError)
                ) { manager.validateTransaction(password) }
            }
        }

        /**
         * Resumes with VerifyUser carrying the SDK's ServiceResult.
         */
        override fun onVerifyUser(serviceResult: ServiceResult) {
            continuation.resume(ApiResult.VerifyUser(serviceResult))
        }

        override fun onInternalError(internalError: InternalError) {
            // Internal errors resume immediately with the localized mapping.
            continuation.resume(manager.mapInternalError(internalError))
        }
    }

    // -------------------------------------------------------------------------
    // registerCard
    // -------------------------------------------------------------------------

    class RegisterCardCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<RegisterCardResult>>,
        private val manager: MasterPassManager,
        private val cardNumber: MasterPassEditText,
        private val expiryMonth: Int,
        private val expiryYear: Int,
        private val alias: String,
        private val member: String,
        private val cvv: MasterPassEditText,
        private val terms: CheckBox,
        private val cardHolder: String
    ) : RegisterCardListener {

        /**
         * Resumes the waiting registration with Success.
         */
        override fun onSuccess(registerCardResult: RegisterCardResult) {
            continuation.resume(ApiResult.Success(registerCardResult))
        }

        /**
         * Blocks the SDK callback thread until withResult returns.
         */
        override fun onServiceError(serviceError: ServiceError) {
            runBlocking {
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError)
                ) {
                    // The stored fields are reordered to fit registerCard2: cardHolder moves to
                    // fourth place, terms fills the CheckBox slot named emailInput, and member
                    // becomes userId. Because of that, the repeat also resets the manager's userId
                    // and service.
                    manager.registerCard2(
                        cardNumber, expiryMonth, expiryYear,
                        cardHolder, alias, cvv, terms, member
                    )
                }
            }
        }

        /**
         * Passes the verification request through unchanged.
         */
        override fun onVerifyUser(serviceResult: ServiceResult) {
            continuation.resume(ApiResult.VerifyUser(serviceResult))
        }

        /**
         * Maps through the manager so error text comes from the manager's context.
         */
        override fun onInternalError(internalError: InternalError) {
            continuation.resume(manager.mapInternalError(internalError))
        }
    }

    // -------------------------------------------------------------------------
    // resendOTP
    // -------------------------------------------------------------------------

    class ResendOtpCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<ResendOtpResult>>,
        private val manager: MasterPassManager
    ) : ResendOtpListener {

        /**
         * Resumes with the OTP result as Success.
         */
        override fun onSuccess(otpResult: ResendOtpResult) {
            continuation.resume(ApiResult.Success(otpResult))
        }

        /**
         * The repeat calls manager.resendOtp, which sends the manager's current userId through its
         * own listener.
         */
        override fun onServiceError(serviceError: ServiceError) {
            runBlocking {
                manager.withResult(
                    continuation,
                    ApiResult.ServiceFailure(serviceError)
                ) { manager.resendOtp() }
            }
        }

        /**
         * ResendOtpListener gets no verify-user override here, so internal errors are the only
         * other outcome besides success and service error.
         */
        override fun onInternalError(internalError: InternalError) {
            continuation.resume(manager.mapInternalError(internalError))
        }
    }
}
