/*
 * Runs API calls for subclasses: execute builds an Observable through createRequest, subscribes on
 * the IO scheduler and hands results to SubscribeObserver on the main thread. Every response is
 * checked by a rule set from buildHandlerChain, either alone or merged into one the caller passes,
 * and only responses that pass reach onSuccess. The error rules log out, re-run device
 * initialization, show update or token dialogs, or send a CodedException to the stored failure
 * callback. The arguments of the latest execute call are kept in fields so a successful
 * re-initialization can replay that request. initUseCase and ggFragmentManager must be assigned
 * before any rule fires.
 */
package app.network.injection

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.CodedException
import app.NavigationManager
import app.getDeviceModel
import app.getScreenType
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.utils.AppRater
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsInitResponse
import com.v2.util.DeviceRegistrationManager
import com.v2.util.TokenManager
import com.v2.util.UserLoginManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import service.RequestThread

@Suppress("PrivatePropertyName")
abstract class BaseApiRequest<RequestType, ResponseType : BaseResponse> {

    /**
     * The rule set, callbacks and request from the latest execute call, kept so initSuccess can
     * replay that call after a new token arrives.
     */
    private var onNewRuleSet: RuleSet<RequestType, ResponseType>? = null
    private var onNewRequest: RequestType? = null
    lateinit var initUseCase: InitUseCase
    lateinit var ggFragmentManager: NavigationManager

    /**
     * The err values that the rules for codes 995 to 999 test; isErrorCodeHandled checks
     * membership in this set.
     */
    private val ERROR_CODES = setOf(403, 911, 901, 666, 657)

    private var onSuccess: (ResponseType) -> Unit = { }
    private var onError: (Throwable) -> Unit = { }

    /**
     * Acts only on a ClsInitResponse with a non-empty link: on the UI thread it shows a one-button
     * dialog whose action opens the link, resets the rater and finishes the current activity.
     */
    private fun checkUpdateLink(it: BaseResponse) {
        if (it is ClsInitResponse) {
            if (!it.link.isNullOrEmpty()) {
                ggFragmentManager.getCurrentActivity().runOnUiThread {
                    ggFragmentManager.getCurrentActivity().alertDialogHelper
                        .showButtonAlert(
                            ggFragmentManager.getCurrentActivity().getString(R.string.warning),
                            it.msg,
                            intArrayOf(
                                R.string.dialogUpdateMessage,
                            ),
                            {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.link))
                                AppRater.resetDontShowAgain(ggFragmentManager.getCurrentActivity())
                                GGMainApplication.logLifecycle("Rate ME clear Package Name", "app rater is reset")
                                ggFragmentManager.getCurrentActivity().startActivity(intent)
                                ggFragmentManager.getCurrentActivity().finish()
                            }
                        )

                }
            }
        }
    }

    /**
     * Acts only on a ClsInitResponse that carries a token, showing a dialog whose update action
     * opens the link if there is one and whose continue button reconciles the stored token.
     */
    private fun checkTokenResponse(it: BaseResponse) {
        if (it is ClsInitResponse) {
            if (!it.token.isNullOrEmpty()) {
                ggFragmentManager.getCurrentActivity().runOnUiThread {
                    ggFragmentManager.getCurrentActivity().alertDialogHelper
                        .showButtonAlert(
                            ggFragmentManager.getCurrentActivity().getString(R.string.warning),
                            it.msg,
                            intArrayOf(
                                R.string.dialogContinueMessage,
                                R.string.dialogUpdateMessage
                            ),
                            {
                                if (!it.link.isNullOrEmpty()) {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.link))
                                    AppRater.resetDontShowAgain(ggFragmentManager.getCurrentActivity())
                                    GGMainApplication.logLifecycle("Rate ME clear Package Name", "app rater is reset")
                                    ggFragmentManager.getCurrentActivity().startActivity(intent)
                                    ggFragmentManager.getCurrentActivity().finish()
                                }
                            }
                        )
                        .setNegativeButton(
                            R.string.dialogContinueMessage,
                            DialogInterface.OnClickListener { _, _ ->
                                if (TokenManager.token.isEmpty()) {
                                    // No token is stored yet, so the server's token is taken
                                    // without logging out.
                                    TokenManager.token = it.token
                                } else if (TokenManager.token
                                        .equals(it.token, ignoreCase = true).not()
                                ) {
                                    // A token that differs from the stored one, ignoring case,
                                    // replaces it and ends the login; an equal token changes
                                    // nothing.
                                    TokenManager.token = it.token
                                    UserLoginManager.logout()
                                }
                            }
                        )
                }
            }
        }
    }

    /**
     * Called after re-initialization succeeds: it stores the new token, then repeats the last
     * execute with the same rule set, callbacks and request.
     */
    private fun initSuccess(it: ClsInitResponse) {
        TokenManager.token = it.token
        execute(onNewRuleSet, onSuccess, onError, onNewRequest)
    }

    private fun onInitError() {}

    /**
     * Subclasses override this to block a call; a false result fails it at once with RuleFailure.
     */
    protected open fun shouldExecute() = true

    fun execute(
        requestHandler: RuleSet<RequestType, ResponseType>? = null,
        onSuccess: (ResponseType) -> Unit = { },
        onFail: (Throwable) -> Unit = { },
        request: RequestType? = null,
    ): Disposable? {
        // These fields are overwritten on every call, so a replay after initialization always uses
        // the most recent arguments.
        onNewRuleSet = requestHandler
        this.onSuccess = onSuccess

        this.onError = onFail

        onNewRequest = request

        if (!shouldExecute()) {
            onFail(RuleFailure())
            return null
        } else {
            // With no caller rule set, the observer checks responses against a fresh error chain
            // only.
            if (requestHandler == null) {
                val disposableObserver = SubscribeObserver(
                    onSuccess = onSuccess, onFail = onFail, requestHandler = buildHandlerChain()
                )
                return createRequest(request).applySchedulers().subscribe({
                    disposableObserver.onNext(it)
                }, {
                    disposableObserver.onError(it)
                },
                    {
                        disposableObserver.onComplete()
                    })
            } else {
                // The error chain is appended to the caller's rules, so the caller's own response
                // checks and the error checks both apply.
                requestHandler.addRules(buildHandlerChain())
                val disposableObserver = SubscribeObserver(
                    onSuccess = onSuccess,
                    onFail = onFail,
                    requestHandler = requestHandler
                )

                // A rejected request returns null without calling onFail, and no network call is
                // made.
                if (!requestHandler.validateRequest(request as RequestType)) {
                    return null
                }

                // The returned Disposable lets the caller cancel the subscription; each event is
                // forwarded to the observer.
                return createRequest(request).applySchedulers().subscribe({
                    disposableObserver.onNext(it)
                }, {
                    disposableObserver.onError(it)
                },
                    {
                        disposableObserver.onComplete()
                    })
            }
        }
    }

    /**
     * Subclasses build the network Observable here; request is null when execute is called without
     * one.
     */
    abstract fun createRequest(
        request: RequestType?,
    ): Observable<ResponseType>

    /**
     * Returns true only for a non-null code in ERROR_CODES: 911 gives true, 404 or null gives
     * false.
     */
    fun isErrorCodeHandled(mobilusCode: Int?) = mobilusCode != null && ERROR_CODES.contains(mobilusCode)

    /**
     * Passes a response on only if the rule set accepts it; an error is recorded and then reported
     * through onFail.
     */
    class SubscribeObserver<RequestType, ResponseType : Any>(
        private val onSuccess: (ResponseType) -> Unit,
        private val onFail: (Throwable) -> Unit,
        private val requestHandler: RuleSet<RequestType, ResponseType>?,
    ) : Observer<ResponseType> {

        override fun onSubscribe(d: Disposable) {

        }

        // A response rejected by validateResponse is dropped silently; whatever the failing rule
        // does is the only outcome.
        override fun onNext(t: ResponseType) {
            if (requestHandler == null) {
                onSuccess(t)
            } else if (requestHandler.validateResponse(t)) {
                onSuccess(t)
            }
        }

        // Records the original exception in Crashlytics, then wraps it under a fixed message,
        // keeping the original as the cause.
        override fun onError(e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            onFail(Throwable("Beklenmeyen bir hata oluştu.", e))
        }

        override fun onComplete() {

        }
    }

    /**
     * Clears the login and the device registration flag but leaves the stored token in place.
     */
    private fun logoutAndUnregister() {
        UserLoginManager.logout()
        DeviceRegistrationManager.deviceRegistered = false
    }

    /**
     * Sends the server's msg and err to the failure callback from the latest execute.
     */
    private fun dispatchError(response: ResponseType) {
        onError(CodedException(response.msg, response.err))
    }

    /**
     * Network work runs on an IO thread and callbacks arrive on the main thread, which the dialogs
     * and activity calls depend on.
     */
    private fun Observable<ResponseType>.applySchedulers(): Observable<ResponseType> {
        return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Returns false when the response carries the error that the given rule code stands for.
    private fun validateMobilusErrors(
        response: BaseResponse?,
        mobilusErrorCode: Int
    ): Boolean {
        // For example, rule code 998 with err 911 gives false, and any other err gives true; rule
        // codes outside 995 to 1000 always pass.
        return when (mobilusErrorCode) {
            995 -> {
                response?.err != 657
            }
            996 -> {
                response?.err != 666
            }
            997 -> {
                response?.err != 901
            }
            998 -> {
                response?.err != 911
            }
            999 ->
                response?.err != 403
            // err 0 passes; otherwise the response passes only with an empty msg, so err 5 with
            // msg "x" gives false.
            1000 -> {
                var name = false
                if (response != null) {
                    name = response.err == 0
                }
                if (name) {
                    true
                } else {
                    !(response?.msg?.isNotEmpty()!!)
                }
            }

            else -> true
        }
    }

    /**
     * Builds a new rule set on each call, one rule per code from 999 down to 995 and then 1000,
     * each pairing validateMobilusErrors with the action for that code.
     */
    private fun buildHandlerChain(): RuleSet<RequestType, ResponseType> {
        return RuleSet<RequestType, ResponseType>().apply {
            addResponseRule(
                ValidatedResponseRule(
                    ::validateMobilusErrors,
                    { _, _ ->
                        logoutAndUnregister()
                    },
                    999
                )
            )

            addResponseRule(
                ValidatedResponseRule(
                    ::validateMobilusErrors,
                    { _, _ ->
                        initialize()
                    },
                    998
                )
            )

            addResponseRule(
                ValidatedResponseRule(
                    ::validateMobilusErrors,
                    { _, _ ->
                        initialize()
                    },
                    997
                )
            )
            addResponseRule(
                ValidatedResponseRule(
                    ::validateMobilusErrors,
                    { it, _ ->
                        checkUpdateLink(it)
                    },
                    996
                )
            )
            addResponseRule(
                ValidatedResponseRule(
                    ::validateMobilusErrors,
                    { it, _ ->
                        checkTokenResponse(it)
                    },
                    995
                )
            )
            addResponseRule(
                ValidatedResponseRule(
                    ::validateMobilusErrors,
                    { response, _ ->
                        dispatchError(response)
                    },
                    1000
                )
            )
        }
    }

    /**
     * Resets the session and asks the server for a fresh token; initSuccess then replays the
     * request that triggered this.
     */
    private fun initialize() {
        // The token error alert appears only for a logged-in user; the reset below runs in every
        // case.
        if (UserLoginManager.isLoggedIn()) {
            ggFragmentManager.getCurrentActivity().runOnUiThread {
                ggFragmentManager.getCurrentActivity().alertDialogHelper.showAlert(null, ggFragmentManager.getCurrentActivity().getString(R.string.tokenError))
            }
        }
        // Login, token and registration state are cleared first, so the reply from initUseCase
        // starts from an empty session.
        UserLoginManager.logout()
        TokenManager.clearToken()
        DeviceRegistrationManager.deviceRegistered = false
        val deviceType = getScreenType()
        val deviceModel = getDeviceModel()
        val deviceVersion = RequestThread.softwareVersion

        // Sends the screen type, device model and software version with isProduction set; success
        // goes to initSuccess and failure to onInitError.
        initUseCase.execute(
            ::initSuccess, { onInitError() }, InitUseCase.InitUseCaseParams(
                deviceType, deviceModel,
                deviceVersion, isProduction = true
            )
        )
    }
}
