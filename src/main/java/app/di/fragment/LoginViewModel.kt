/*
 * Backs an email and password login form. Text changes feed the validators and clear the matching
 * error. validateAndLogin checks both fields and, when both pass, sends a login request through
 * loginExecutor, fetching a captcha token first when the feature flag enables it. The executor's
 * result is mapped to LoginResult2 with an analytics report, and its load state is mapped to a
 * loading boolean.
 */
package app.di.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.base.BaseViewModel
import app.config.PasswordRequiredValidator
import app.config.UsernameRequiredValidator
import app.config.features.AppConfig
import analytics.auth.LoginSignupReporter
import captcha.CaptchaProvider
import captcha.ConditionalCaptchaDisposable
import com.obvevex.connection.requestclasses.ClsLoginRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData
import app.payment.factory.LoginUseCase
import io.reactivex.rxkotlin.subscribeBy
import validation.ValidationResult

internal class LoginViewModel(
    private val usernameValidator: UsernameRequiredValidator,
    private val passwordValidator: PasswordRequiredValidator,
    private val authAnalyticsHelper: LoginSignupReporter,
    loginUseCase: LoginUseCase,
    private val captcha: CaptchaProvider,
    private val captchaDisposable: ConditionalCaptchaDisposable
) : BaseViewModel() {

    private val usernameText = MutableLiveData("")
    private val passwordText = MutableLiveData("")
    private val loadingFlag = MutableLiveData(false)
    val usernameError = MutableLiveData<String?>(null)
    val passwordError = MutableLiveData<String?>(null)
    val errorEvents = MutableContent<String>()

    /**
     * Wraps loginUseCase: load() starts a request, and the executor's result and loadState
     * LiveData feed loginState and isLoadingFlow.
     */
    private val loginExecutor= UseCaseControllerImpl.factory.create(loginUseCase, null)

    /**
     * Only the validator receives the text here; usernameText is a separate LiveData that is read
     * when the request is built.
     */
    val onUsernameChanged: (String) -> Unit = { value ->
        usernameValidator.value = value
        usernameError.postValue(null)
    }

    val onPasswordChanged: (String) -> Unit = { value ->
        passwordValidator.value = value
        passwordError.postValue(null)
    }

    /**
     * A Loading state arrives as Fail with a null message; Success and Error each send one
     * analytics report when they are mapped.
     */
    val loginState: LiveData<LoginResult2> = loginExecutor.result.mapLiveData { state ->
        when (state) {
            is ResultState.Loading -> LoginResult2.Fail(null)
            is ResultState.Success -> {
                authAnalyticsHelper.reportLogin("Email:Success")
                LoginResult2.Success(state.data)
            }
            is ResultState.Error -> {
                authAnalyticsHelper.reportLogin("Email:Error")
                LoginResult2.Fail(state.throwable.message)
            }
        }
    }

    /**
     * True only while loadState is LOADING; any other state gives false.
     */
    private val isLoadingFlow: LiveData<Boolean> =
        loginExecutor.loadState.mapLiveData { state ->
            state == UseCaseController.LoadState.LOADING
        }

    val loadingState: LiveData<Boolean> get() = isLoadingFlow

    fun getLoading(): MutableLiveData<Boolean> = loadingFlag

    fun getUsernameText(): MutableLiveData<String> = usernameText

    fun getPasswordText(): MutableLiveData<String> = passwordText

    private fun verifyAndLogin() {
        if (AppConfig.FeatureFlags.isCaptchaEnabled()) {
            requestCaptcha()
        } else {
            loginExecutor.load(buildLoginRequest(null, null))
        }
    }

    private fun requestCaptcha() {
        // The first lambda handles errors and posts the message, or the error's toString when the
        // message is null; on success the captcha value and type go into the request.
        val unbinder = captcha.create().subscribeBy(
            { err -> errorEvents.setValue(err.message ?: err.toString()) },
            { res ->
                loginExecutor.load(buildLoginRequest(res.value, res.captchaType))
            })
        // The subscription is handed to captchaDisposable and is not kept in this class.
        captchaDisposable.add(unbinder)
    }

    private fun buildLoginRequest(
        reCaptchaToken: String?,
        captchaType: String?
    ): UseCaseRequest<ClsLoginRequest, ClsLoginResponse> {
        val request = ClsLoginRequest()
        // The !! throws if the text LiveData was set to null; both fields start as the empty
        // string.
        request.nick = usernameText.getValue()!!
        request.pass = passwordText.getValue()!!
        request.reCaptchaToken = reCaptchaToken
        request.captchaType = captchaType
        return UseCaseRequest(request)
    }

    fun validateUsername(skipValidation: Boolean) {
        // Passing true skips the validator and posts null, which clears any error shown.
        val result = if (skipValidation) null else usernameValidator.validate()
        usernameError.postValue(result?.message)
    }

    fun validatePassword(skipValidation: Boolean) {
        val result = if (skipValidation) null else passwordValidator.validate()
        passwordError.postValue(result?.message)
    }

    fun validateAndLogin() {
        // Both validators run before the check, so each field gets its message in one pass, not
        // just the first invalid field.
        val usernameResult = usernameValidator.validate()
        val passwordResult = passwordValidator.validate()
        if (usernameResult is ValidationResult.Valid && passwordResult is ValidationResult.Valid) {
            verifyAndLogin()
        } else {
            usernameError.postValue(usernameResult.message)
            passwordError.postValue(passwordResult.message)
        }
    }
}
