/*
 * Drives a guest registration screen through captcha verification, live password rule checks,
 * submit gating and the registration call, reporting each outcome through the single state live
 * data. onPasswordChanged stores the latest password and its validity. submit reads that validity
 * and emits either PasswordValidated or an error message. registerGuest then sends the stored
 * password. Because the success callback also returns that stored password, onPasswordChanged must
 * run before registerGuest.
 */
package app.resources2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.features.AppConfig
import app.guest.GuestRegisterUseCase
import app.network.injection.RuleSet
import app.promotion.PasswordStrengthChecker
import captcha.CaptchaProvider
import com.elrino.R
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils
import extensions.withValue
import io.reactivex.rxkotlin.subscribeBy

class GuestRegisterViewModel(
    private var resources: Resources,
    context: Context?,
    private val guestRegisterUseCase: GuestRegisterUseCase
) : BaseViewModel() {

    sealed class RegisterViewState {
        object CaptchaFailed : RegisterViewState()
        data class CaptchaVerified(val captchaToken: String? = null, val captchaType: String? = null) : RegisterViewState()
        data class Error(val errorMessage: String) : RegisterViewState()
        data class GuestRegisterSuccess(val response: GuestRegisterResponse, val pass: String) : RegisterViewState()
        object PasswordValidated: RegisterViewState()
    }

    /**
     * Every update uses postValue, so it may come from background threads, and only the last of
     * several quick posts is delivered.
     */
    var state = MutableLiveData<RegisterViewState>()
        private set
    val campaignInfo = MutableLiveData<String>()
    val campaignVisibility = MutableLiveData<Int>().withValue(GONE)
    val passwordError = MutableLiveData<String>()
    val lengthIconRes = MutableLiveData<Int>()
    val letterDigitIconRes = MutableLiveData<Int>()
    val emptyPasswordVisibility = MutableLiveData<Int>().withValue(GONE)
    /**
     * Stays false until the first password change, so a submit with no input shows the generic
     * error.
     */
    private var passwordValid = false
    private var password: String? = null
    private var passwordTracker = PasswordStrengthChecker()

    /**
     * Falls back to toString when the throwable has no message, so Error always carries text.
     */
    private fun onServiceFail(throwable: Throwable) = state.postValue(RegisterViewState.Error(throwable.message ?: throwable.toString()))
    /**
     * Throws if registration succeeds before any password was given to onPasswordChanged.
     */
    private fun onServiceSuccess(response: GuestRegisterResponse) = state.postValue(RegisterViewState.GuestRegisterSuccess(response, password!!))

    // Without captcha the state is marked as verified with no token.
    @SuppressLint("CheckResult")
    fun verifyCaptcha(captcha: CaptchaProvider) {
        when (AppConfig.isCaptchaEnabled()) {
            // The first callback handles failure by posting CaptchaFailed. The second destructures
            // the result into a token and a captcha type.
            true -> captcha.create().subscribeBy(
                { state.postValue(RegisterViewState.CaptchaFailed) },
                { (value, captchaType) -> state.postValue(RegisterViewState.CaptchaVerified(value, captchaType)) })
            false -> state.postValue(RegisterViewState.CaptchaVerified())
        }
    }


    fun onPasswordChanged(password: String) {
        // Clears any earlier submit error as soon as the user edits the password.
        passwordError.postValue("")
        passwordTracker.check(password)
        val isPasswordLengthValid = PasswordValidateUtils.getPasswordLengthValidation(password)
        val isPasswordLetterAndDigitValid =
            PasswordValidateUtils.getPasswordLetterAndDigitValidation(password)
        // Both rules must pass. For example, a password that passes the length check but fails the
        // letter-and-digit check keeps submit blocked.
        passwordValid = isPasswordLengthValid && isPasswordLetterAndDigitValid
        this.password = password
        emptyPasswordVisibility.postValue(if (password.isEmpty()) GONE else VISIBLE)
        lengthIconRes.postValue(if (isPasswordLengthValid)
            R.drawable.ic_check
        else
            R.drawable.ic_error)
        letterDigitIconRes.postValue(if (!isPasswordLetterAndDigitValid)
            R.drawable.ic_error
        else
            R.drawable.ic_check)
    }

    fun submit() {
        if (passwordValid) {
            state.postValue(RegisterViewState.PasswordValidated)
        } else {
            passwordError.postValue(resources.getString(R.string.password_generic_validation_error))
        }
    }

    /**
     * Uses the stored password, not a parameter. The result comes back through onServiceSuccess or
     * onServiceFail.
     */
    fun registerGuest(reCaptchaToken:String?, captchaType: String?, receiveNewsletter:Boolean, username:String, memberId: Int?) {
        GuestRegisterRequest().apply {
            setReceiveNewLetter(receiveNewsletter)
            // The newsletter flag also sets the SMS opt-in.
            setSendSms(receiveNewsletter)
            setUsername(username)
            setPassword(this@GuestRegisterViewModel.password)
            setReCaptchaToken(reCaptchaToken)
            setCaptchaType(captchaType)
            setMemberId(memberId)
        }.let { request ->
            this@GuestRegisterViewModel.guestRegisterUseCase.execute(RuleSet(),
                ::onServiceSuccess,
                ::onServiceFail,
                request)
        }
    }

    fun setCampaignInfo(campaignInfo: String) {
        // The campaign block is hidden until campaign text is first set.
        campaignVisibility.postValue(VISIBLE)
        this.campaignInfo.postValue(campaignInfo)
    }
}
