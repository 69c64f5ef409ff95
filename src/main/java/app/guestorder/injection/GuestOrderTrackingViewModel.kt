/*
 * Runs a guest order-tracking form. The form's change handlers feed two validators, and leaving a
 * field shows that field's error. submit() checks both fields, may first get a captcha token, and
 * then loads the request through the use-case controller. The controller's result and load state
 * are mapped into the loading, response and error streams, and successes and errors are reported
 * to analytics. The validators check the value they were handed, while sendRequest reads orderCode
 * and phoneNumber, so the handlers must receive each edit for validation to match what is sent.
 */
package app.guestorder.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.FlagChecker
import app.base.BaseViewModel
import app.config.GuestOrderPhoneValidator
import app.config.OrderCodeValidator
import analytics.auth.LoginSignupReporter
import captcha.CaptchaDisposable
import captcha.CaptchaProvider
import com.v2.model.GuestOrderTracking.GuestOrderTrackingRequest
import com.v2.model.GuestOrderTracking.GuestOrderTrackingResponse
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import io.reactivex.rxkotlin.subscribeBy
import validation.ValidationResult

class GuestOrderTrackingViewModel(
    captcha: CaptchaProvider,
    private val captchaDisposable: CaptchaDisposable,
    private val authAnalyticsHelper: LoginSignupReporter,
    guestCaptchaRequire: FlagChecker,
    private val orderCodeValidator: OrderCodeValidator,
    private val guestPhoneValidator: GuestOrderPhoneValidator,
    private val dataSource: UseCaseController<GuestOrderTrackingRequest, GuestOrderTrackingResponse>
) : BaseViewModel() {
    private val captchaProvider: CaptchaProvider = captcha
    private val captchaRequired: FlagChecker = guestCaptchaRequire

    /**
     * Each controller error passes through unchanged, and an error event is reported to analytics
     * only when the error is non-null.
     */
    private val errorLiveData = dataSource.result.getErrors().mapLiveData { ex ->
        ex?.also {
            analytics.reportOrderTracking("Error")
        }
    }
    val errorEvents = MutableContent<Throwable?>()
    /**
     * True only in the LOADING state; every other load state maps to false.
     */
    private val loadingLiveData: LiveData<Boolean> = dataSource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
    /**
     * Non-null responses pass through after a success screen event is reported; nulls pass through
     * without reporting.
     */
    private val responseLiveData: LiveData<GuestOrderTrackingResponse?> = dataSource.result.getData().mapLiveData {
        it?.also {
            analytics.reportScreen("\u00dcye Giri\u015fi:Sipari\u015f Takibi:Success")
        }
    }
    val analytics: LoginSignupReporter
        get() = authAnalyticsHelper

    val loading: LiveData<Boolean>
        get() = loadingLiveData
    val response: LiveData<GuestOrderTrackingResponse?>
        get() = responseLiveData
    /**
     * Each response once, for the form to open its order's page; response keeps its last value for a new view.
     */
    val onDataReady = MutableContent<GuestOrderTrackingResponse?>()

    val orderCode: MutableLiveData<String> = MutableLiveData("")
    val phoneNumber: MutableLiveData<String> = MutableLiveData("")
    val orderCodeError: MutableLiveData<String?> = MutableLiveData(null)
    val phoneError: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * The validator keeps its own copy of the input, and clearing the error here removes a shown
     * message as soon as the user types.
     */
    val orderCodeChangeHandler = { value: String ->
        orderCodeValidator.value = value
        orderCodeError.postValue(null)
    }
    val phoneChangeHandler = { value: String ->
        guestPhoneValidator.value = value
        phoneError.postValue(null)
    }

    var navigationEvents = MutableContent<NavigationEvent>()
        private set

    /**
     * Validation runs only when the field loses focus; gaining focus clears the message.
     */
    fun validateOrderCode(hasFocus: Boolean) {
        orderCodeError.postValue(if (!hasFocus) orderCodeValidator.validate().message else null)
    }

    fun validatePhone(hasFocus: Boolean) {
        phoneError.postValue(if (!hasFocus) guestPhoneValidator.validate().message else null)
    }

    fun validateAll(): Boolean {
        // Both validators always run, so one submit marks every failing field instead of stopping
        // at the first.
        val orderCodeResult = orderCodeValidator.validate()
        val phoneResult = guestPhoneValidator.validate()
        return if (orderCodeResult is ValidationResult.Valid && phoneResult is ValidationResult.Valid) {
            true
        } else {
            // Each field's result message is posted, including the message for a field that
            // passed.
            orderCodeError.postValue(orderCodeResult.message)
            phoneError.postValue(phoneResult.message)
            false
        }
    }

    fun submit() {
        if (validateAll()) {
            requestCaptcha()
        }
    }

    fun requestCaptcha() {
        // With the flag off, the request goes out with a null token and a null token type.
        if (!captchaRequired.isEnabled()) {
            sendRequest(null, null)
        } else {
            // The subscription goes to captchaDisposable so its owner can cancel it; a captcha
            // error emits NavigationEvent.Default instead of sending.
            captchaDisposable.add(
                captchaProvider.create().subscribeBy({
                    navigationEvents.setValue(NavigationEvent.Default)
                }) {
                    sendRequest(it.value, it.captchaType)
                }
            )
        }
    }

    fun sendRequest(token: String?, tokenType: String?) {
        // Reads the bound LiveData rather than the validators, and both fields start as empty
        // strings.
        val code = orderCode.getValue()!!.toString()
        // Strip the input mask's parentheses from the phone number
        val phone = phoneNumber.getValue()!!.trim()
            .replace("(", "").replace(")", "")
        // Example: the phone " (555) 010 " is trimmed to "(555) 010" and sent as "555 010",
        // because inner spaces are kept.
        dataSource.load(UseCaseRequest(GuestOrderTrackingRequest(code, phone, token, tokenType)))
    }

    init {
        // ThrowableIdentity and the identity lambda pass errors and responses into the event
        // streams unchanged.
        errorEvents.addSource(errorLiveData, ThrowableIdentity)
        onDataReady.addSource(responseLiveData) { it }
    }
}
