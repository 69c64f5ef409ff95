/*
 * Drives a registration form. Each text-change lambda stores its field's text in a validator and
 * clears that field's error. validateAll then either posts every field's error message or submits.
 * Submitting may first fetch a captcha token, then builds a ClsRegisterRequest from the LiveData
 * field values and hands it to registerUseCase with a response rule. Each of the three outcomes
 * switches loading off and publishes a RegisterEvent, and both failure paths also report to
 * analytics. The validators keep the latest text as state, so the change lambdas must have run
 * before any validate call sees current input.
 */
package app.register.di

import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import analytics.auth.LoginSignupReporter
import app.base.BaseViewModel
import app.config.EmailValidator
import app.config.LoginPasswordValidator
import app.config.NameValidator
import app.config.PhoneNumberValidator
import app.config.SurnameValidator
import app.config.features.AppConfig
import app.network.injection.RuleSet
import app.network.injection.ValidatedResponseRule
import app.register.RegisterRepositoryCall
import captcha.CaptchaProvider
import captcha.ConditionalCaptchaDisposable
import com.elrino.R
import com.obvevex.connection.requestclasses.ClsRegisterRequest
import com.obvevex.connection.responseclasses.ClsRegisterResponse
import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils
import datasource.MutableContent
import extensions.orFalse
import io.reactivex.rxkotlin.subscribeBy
import textfilter.DomainCharFilter
import validation.ValidationResult

class RegisterViewModel(
    private val registerUseCase: RegisterRepositoryCall,
    private val firstNameValidator: NameValidator,
    private val lastNameValidator: SurnameValidator,
    private val mailValidator: EmailValidator,
    private val passwordValidator: LoginPasswordValidator,
    private val authAnalyticsHelper: LoginSignupReporter,
    private val captchaDisposable: ConditionalCaptchaDisposable,
    private val captcha: CaptchaProvider,
    private val gsmPhoneValidator: PhoneNumberValidator
) : BaseViewModel() {

    /**
     * Set true synchronously when a request starts, and posted false from each of the three
     * outcome handlers.
     */
    val loading = MutableLiveData<Boolean>()
    val events = MutableContent<RegisterEvent>()

    val firstNameIcon = MutableLiveData<Int>(R.drawable.ic_warning_yellow)
    val firstNameIconTint = MutableLiveData<Int>(R.color.black_87)
    val lastNameIcon = MutableLiveData<Int>(R.drawable.ic_warning_yellow)
    val lastNameIconTint = MutableLiveData<Int>(R.color.black_87)
    /**
     * Receives captcha failures as the throwable's message, or its toString when the message is
     * null.
     */
    val errorMessages = MutableContent<String>()

    /**
     * Each error stays null while the field is not flagged. The change lambdas reset it to null,
     * and the validate methods and validateAll fill it.
     */
    val firstNameError = MutableLiveData<String?>(null)
    val lastNameError = MutableLiveData<String?>(null)
    val mailError = MutableLiveData<String?>(null)
    val passwordError = MutableLiveData<String?>(null)
    val gsmError = MutableLiveData<String?>(null)

    val name = MutableLiveData<String>("")
    val surname = MutableLiveData<String>("")
    val email = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")
    val gsm = MutableLiveData<String>("")

    /**
     * Written only by onNewsletterChecked and read into the request, with null treated as false.
     */
    private val notifyNewsletter = MutableLiveData<Boolean>(false)
    val cachedState: DomainCharFilter by lazy { DomainCharFilter }

    /**
     * Storing the text in the validator is what later validate() calls check, and the shown error
     * is cleared while the user edits.
     */
    val onNameChanged: (String) -> Unit = { name ->
        firstNameValidator.value = name
        firstNameError.postValue(null)
    }

    val onSurnameChanged: (String) -> Unit = { surname ->
        lastNameValidator.value = surname
        lastNameError.postValue(null)
    }

    val onEmailChanged: (String) -> Unit = { email ->
        mailValidator.value = email
        mailError.postValue(null)
    }

    /**
     * Two PasswordValidateUtils checks run on every change. The length check drives the first icon
     * pair and the letter-and-digit check drives the second, before the text reaches
     * passwordValidator.
     */
    val onPasswordChanged: (String) -> Unit = { password ->
        val isContatinsLowerAndNumber = PasswordValidateUtils.getPasswordLengthValidation(password)
        val isNotContainsSpace = PasswordValidateUtils.getPasswordLetterAndDigitValidation(password)
        updateValidationIcons(isContatinsLowerAndNumber, isNotContainsSpace)
        passwordValidator.value = password
        passwordError.postValue(null)
    }

    val onGsmChanged: (String) -> Unit = { gsm ->
        gsmPhoneValidator.value = gsm
        gsmError.postValue(null)
    }

    private fun isRecaptchaEnabled(): Boolean = AppConfig.isCaptchaEnabled()

    /**
     * Runs as the failure action of the response rule, so a response arrives here when
     * isValidMember rejects it. It reports the same analytics label as thrown failures.
     */
    private fun showFailResponse(response: ClsRegisterResponse?) {
        authAnalyticsHelper.reportRegisterError("Email:Error")
        loading.postValue(false)
        events.setValue(
            RegisterEvent.OnRegisterFailInRegisterResponse(
                response
            )
        )
    }

    /**
     * Error callback for registerUseCase; the event carries the throwable to observers.
     */
    private fun onRegisterFail(throwable: Throwable) {
        authAnalyticsHelper.reportRegisterError("Email:Error")
        loading.postValue(false)
        events.setValue(
            RegisterEvent.OnRegisterFail(
                throwable
            )
        )
    }

    private fun onRegisterSuccess(response: ClsRegisterResponse) {
        loading.postValue(false)
        events.setValue(
            RegisterEvent.OnRegisterSuccess(
                response
            )
        )
    }

    /**
     * Both arguments are null when captcha is off, and otherwise come from the captcha result.
     */
    private fun sendRegisterRequest(reCaptchaToken: String?, captchaType: String?) {
        loading.setValue(true)

        val request = ClsRegisterRequest().apply {
            email = this@RegisterViewModel.email.getValue()?.trim().orEmpty()
            // The confirmation fields are filled from the same values, so they always match what
            // is sent.
            emailCheck = this@RegisterViewModel.email.getValue()?.trim().orEmpty()

            // The password is sent exactly as typed and validated.
            pass = this@RegisterViewModel.password.getValue().orEmpty()
            passCheck = this@RegisterViewModel.password.getValue().orEmpty()

            this.reCaptchaToken = reCaptchaToken
            this.notifyNewsLetter = this@RegisterViewModel.notifyNewsletter.getValue().orFalse()
            this.captchaType = captchaType

            // Name, surname, gsm and phone are set only when captcha is disabled. With captcha on,
            // they keep whatever ClsRegisterRequest starts with.
            if (!isRecaptchaEnabled()) {
                name = this@RegisterViewModel.name.getValue()
                surname = this@RegisterViewModel.surname.getValue()
                // the first three characters form the gsm prefix, the next seven digits the phone number
                gsm = this@RegisterViewModel.gsm.getValue()?.substring(0 , 3)
                    .orEmpty()

                // Example: input "555 123 4567" gives gsm "555" from the raw text and phone
                // "1234567" from "5551234567".substring(3,10). Spaces are removed only for phone,
                // so a space within the first three characters ends up in gsm.
                phone = this@RegisterViewModel.gsm.getValue()?.replace(" ", "")
                    ?.substring(3,10).orEmpty()
            }
        }
        // The rule's first lambda decides whether a response is accepted, and the second is called
        // with the response when it is not.
        val ruleSet = RuleSet<ClsRegisterRequest, ClsRegisterResponse>().apply {
            addResponseRule(
                ValidatedResponseRule(
                    { response, _ -> isValidMember(response) },
                    { response, _ -> showFailResponse(response) },
                    1
                )
            )
        }

        // onRegisterSuccess and onRegisterFail are passed as function references, and loading
        // stays true until one of them or the rule's failure action runs.
        registerUseCase.execute(
            ruleSet,
            ::onRegisterSuccess,
            ::onRegisterFail,
            request
        )
    }

    /**
     * This check and isRecaptchaEnabled both read AppConfig.isCaptchaEnabled. The request fields
     * chosen in sendRegisterRequest therefore match the path taken here as long as the flag does
     * not change in between.
     */
    private fun submit() {
        if (AppConfig.isCaptchaEnabled()) {
            verifyCaptcha()
        } else {
            sendRegisterRequest(null, null)
        }
    }

    // a response carrying memberId 0 counts as a failed registration
    private fun isValidMember(response: ClsRegisterResponse?): Boolean {
        // A null response passes this check.
        return if (response == null) true else response.memberId != 0
    }

    private fun verifyCaptcha() {
        // The subscription is added to captchaDisposable so it is tracked. On success, the token
        // value and captcha type go straight into the request.
        val disposable = captcha.create()
            .subscribeBy(
                onError = { throwable -> errorMessages.setValue(throwable.message ?: throwable.toString()) },
                onSuccess = {
                    sendRegisterRequest(it.value, it.captchaType)
                }
            )
        captchaDisposable.add(disposable)
    }

    /**
     * The signature matches CompoundButton.OnCheckedChangeListener.onCheckedChanged; only
     * isChecked is used.
     */
    fun onNewsletterChecked(btn: CompoundButton?, isChecked: Boolean) {
        notifyNewsletter.setValue(isChecked)
    }

    /**
     * The caller supplies isValid. When it is false, the validator's message for the text last
     * stored by onNameChanged is posted.
     */
    fun validateFirstName(isValid: Boolean) {
        firstNameError.postValue(if (isValid) null else firstNameValidator.validate().message)
    }

    fun validateLastName(isValid: Boolean) {
        lastNameError.postValue(if (isValid) null else lastNameValidator.validate().message)
    }

    fun validateMail(isValid: Boolean) {
        mailError.postValue(if (isValid) null else mailValidator.validate().message)
    }

    fun validatePassword(isValid: Boolean) {
        passwordError.postValue(if (isValid) null else passwordValidator.validate().message)
    }

    fun validateGsm(isValid: Boolean) {
        gsmError.postValue(if (isValid) null else gsmPhoneValidator.validate().message)
    }

    /**
     * Each pair shows a green check when its check passes and a red warning otherwise. Before the
     * first password change, the pairs keep the yellow warning and black_87 tint from their
     * declarations.
     */
    fun updateValidationIcons(isContatinsLowerAndNumber: Boolean, isNotContainsSpace: Boolean) {
        if (isContatinsLowerAndNumber) {
            firstNameIcon.setValue(R.drawable.ic_checked)
            firstNameIconTint.setValue(R.color.gg_green)
        } else {
            firstNameIcon.setValue(R.drawable.ic_warning_red)
            firstNameIconTint.setValue(R.color.gg_red)

        }

        if (isNotContainsSpace) {
            lastNameIcon.setValue(R.drawable.ic_checked)
            lastNameIconTint.setValue(R.color.gg_green)

        } else {
            lastNameIcon.setValue(R.drawable.ic_warning_red)
            lastNameIconTint.setValue(R.color.gg_red)
        }
    }

    fun validateAll() {

        // All five validators run before the combined check, so on failure every field's error is
        // refreshed at once rather than stopping at the first invalid one.
        val isValidFirstName = firstNameValidator.validate()
        val isValidLastName = lastNameValidator.validate()
        val isValidMail = mailValidator.validate()
        val isValidPassword = passwordValidator.validate()
        val isValidGsm = gsmPhoneValidator.validate()

        if (isValidFirstName is ValidationResult.Valid
            && isValidLastName is ValidationResult.Valid
            && isValidMail is ValidationResult.Valid
            && isValidGsm is ValidationResult.Valid
            && isValidPassword is ValidationResult.Valid) {

            submit()
        }
        else {
            // Every field gets its own result's message, including fields that passed.
            firstNameError.postValue(isValidFirstName.message)
            lastNameError.postValue(isValidLastName.message)
            mailError.postValue(isValidMail.message)
            passwordError.postValue(isValidPassword.message)
            gsmError.postValue(isValidGsm.message)
        }
    }

    /**
     * The two failure events separate a thrown error from a response the rule rejected. The
     * success response is typed nullable, though onRegisterSuccess always passes a non-null one.
     */
    sealed class RegisterEvent {
        data class OnRegisterSuccess(val response: ClsRegisterResponse?) : RegisterEvent()

        data class OnRegisterFail
            (
            val throwable: Throwable
        ) : RegisterEvent()

        data class OnRegisterFailInRegisterResponse(val response: ClsRegisterResponse?) : RegisterEvent()
    }
}
