/*
 * Holds the state of a guest registration screen built from one order tracking response. The
 * display fields are derived from orderTracking, and the password checks drive the indicator
 * icons, the colors and an error text. onSubmit checks the password first; submitWithCaptcha then
 * either sends at once or waits for a captcha token, and submitRegistration builds a
 * GuestRegisterRequest from the buyer data and the typed password and hands it to dataSource. The
 * loading flag, the response and the error messages all follow dataSource's loadState and result,
 * and one-off actions reach the view through events.
 */
package app.guestorder.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.FlagChecker
import app.PriceFormatter
import app.base.BaseViewModel
import app.elmemex.PaymentRequest
import captcha.CaptchaDisposable
import captcha.CaptchaProvider
import com.elrino.R
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import com.v2.model.GuestOrderTracking.GuestOrderTrackingResponse
import app.config.PasswordRequiredValidator
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import validation.ValidationResult

class GuestRegisterViewModel(
    private val captcha: CaptchaProvider,
    private val captchaDisposable: CaptchaDisposable,
    val guestOrderTrackingResponse: GuestOrderTrackingResponse,
    private val guestCaptchaRequire: FlagChecker,
    val passwordValidator: PasswordRequiredValidator,
    private val dataSource: UseCaseController<GuestRegisterRequest, GuestRegisterResponse>
) : BaseViewModel() {

    /**
     * One-off actions the view reacts to, emitted through events.
     */
    sealed class GuestRegisterEvent {
        data class CopySaleCode(val saleCode: String) : GuestRegisterEvent()
        /**
         * The constructor is protected and data has a private setter, so no code outside the class
         * can create an instance or set its data; equals compares data only.
         */
        class OpenSellerPage protected constructor() : GuestRegisterEvent() {
            var data: PaymentRequest? = null
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenSellerPage) return false
                return data == other.data
            }

            override fun hashCode(): Int {
                return data!!.hashCode()
            }

            override fun toString(): String {
                return "OpenSellerPage(data=$data)"
            }
        }

        object DismissEvent : GuestRegisterEvent()
    }

    val orderTracking = MutableLiveData(guestOrderTrackingResponse)
    /**
     * The setter is private, so only this class can replace the event stream object.
     */
    var events = MutableContent<GuestRegisterEvent>()
        private set
    /**
     * The icons and colors start as yellow warnings on the default text color, and
     * updateIndicators replaces them.
     */
    val firstIcon = MutableLiveData(R.drawable.ic_warning_yellow)
    val firstColor = MutableLiveData(R.color.black_87)
    val secondIcon = MutableLiveData(R.drawable.ic_warning_yellow)
    val secondColor = MutableLiveData(R.color.black_87)
    /**
     * Written only by updatePasswordValidation and exposed read-only as validationPassed.
     */
    private val validationPassedData = MutableLiveData(false)
    val validationPassed: LiveData<Boolean> get() = validationPassedData
    /**
     * Each of these values is derived from orderTracking, so a new response updates all of them; a
     * mapper gives null when the response or its nested part is missing.
     */
    val address: LiveData<String?> = orderTracking.mapLiveData(BuyerAddressMapper)
    val phone: LiveData<String?> = orderTracking.mapLiveData(BuyerPhoneMapper)
    val title: LiveData<String?> = orderTracking.mapLiveData(ProductTitleMapper)
    val count: LiveData<String?> = orderTracking.mapLiveData(ProductCountMapper)
    val image: LiveData<String?> = orderTracking.mapLiveData(ProductImageMapper)
    val productId: LiveData<String?> = orderTracking.mapLiveData(ProductIdMapper)
    val cargoText: LiveData<String?> = orderTracking.mapLiveData(CargoTextMapper)
    val orderCode: LiveData<String?> = orderTracking.mapLiveData(OrderCodeMapper)
    val orderDescription: LiveData<String?> = orderTracking.mapLiveData(OrderDescriptionMapper)
    val sellerName: LiveData<String?> = orderTracking.mapLiveData(SellerNameMapper)

    // Reads the response given at construction, not the mapped value
    var guestUser: MutableLiveData<Boolean> =
        orderTracking.mapLiveData { guestOrderTrackingResponse.buyer.guestUser } as MutableLiveData<Boolean>
        private set

    /**
     * True only while dataSource reports LOADING, and false for every other state.
     */
    var isLoading: LiveData<Boolean> = dataSource.loadState.mapLiveData(IsLoadingMapper)
        private set

    /**
     * Kept private; init routes it into errorMessageEvents.
     */
    private val errors: LiveData<Throwable?> = dataSource.result.getErrors()
    val registerResponse: LiveData<GuestRegisterResponse?> = dataSource.result.getData()

    /**
     * Carries the message of each error from dataSource; a null error or a null message gives
     * null.
     */
    val errorMessageEvents = MutableContent<String?>()

    /**
     * submitRegistration sends whatever value this holds at call time.
     */
    val password = MutableLiveData("")

    val passwordError = MutableLiveData<String?>(null)

    /**
     * Stores the value in passwordValidator and clears the shown error with postValue, which
     * LiveData accepts from any thread.
     */
    val captchaTokenHandler: (String) -> Unit = { value ->
        passwordValidator.value = value
        passwordError.postValue(null)
    }

    init {
        // The mapped price is not kept
        orderTracking.mapLiveData(PriceMapper)
        // Each error from dataSource becomes its message through ThrowableMessageMapper.
        errorMessageEvents.addSource(errors, ThrowableMessageMapper)
    }

    /**
     * isValid comes from the caller; when it is false, the text is taken from
     * passwordValidator.validate(), so the shown message follows the validator's own result rather
     * than the flag.
     */
    fun updatePasswordValidation(isValid: Boolean) {
        val msg = if (isValid) null else passwordValidator.validate().message
        passwordError.setValue(msg)
        validationPassedData.setValue(isValid)
    }

    /**
     * For example, a valid length with no special character gives a green ic_checked first row and
     * a red ic_warning_red second row.
     */
    fun updateIndicators(isLengthValid: Boolean, hasSpecialCharValid: Boolean) {
        val colorFirst = if (isLengthValid) R.color.gg_green else R.color.gg_red
        val iconFirst =
            if (isLengthValid) R.drawable.ic_checked else
                R.drawable.ic_warning_red


        val colorSecond = if (hasSpecialCharValid) R.color.gg_green else R.color.gg_red
        val iconSecond =
            if (hasSpecialCharValid) R.drawable.ic_checked else
                R.drawable.ic_warning_red


        firstIcon.setValue(iconFirst)
        firstColor.setValue(colorFirst)

        secondIcon.setValue(iconSecond)
        secondColor.setValue(colorSecond)
    }

    /**
     * Unlike updatePasswordValidation, this asks the validator directly, and on any result other
     * than Valid it posts that result's message and returns false.
     */
    fun isPasswordValid(): Boolean {
        val result = passwordValidator.validate()

        return if (result is ValidationResult.Valid) {
            true
        } else {
            passwordError.postValue(result.message)
            false
        }
    }

    /**
     * When the flag is off, the request is sent with a null token and a null type. Otherwise the
     * subscription is added to captchaDisposable: on success its value and captchaType go to
     * submitRegistration, and on failure a DismissEvent is emitted and no request is sent.
     */
    fun submitWithCaptcha() {
        if (!guestCaptchaRequire.isEnabled()) {
            submitRegistration(null, null)
            return
        }

        captchaDisposable.add(
            captcha.create().subscribe(
                { response -> submitRegistration(response.value, response.captchaType) },
                { events.setValue(GuestRegisterEvent.DismissEvent) }
            )
        )
    }

    /**
     * An invalid password stops here with its error posted, so no captcha is requested.
     */
    fun onSubmit() {
        if (isPasswordValid()) {
            submitWithCaptcha()
        }
    }

    /**
     * Buyer fields come from the current orderTracking value, and a missing buyer leaves them
     * null. After dataSource.load starts, isLoading, registerResponse and errorMessageEvents
     * follow the outcome.
     */
    fun submitRegistration(reCaptchaToken: String?, captchaType: String?) {
        val request = GuestRegisterRequest()
        request.receiveNewLetter = orderTracking.value?.buyer?.newsletter
        request.sendSms = orderTracking.value?.buyer?.smsNewsletter
        request.username = orderTracking.value?.buyer?.userName
        request.password = password.value
        request.reCaptchaToken = reCaptchaToken
        request.captchaType = captchaType
        request.memberId = orderTracking.value?.buyer?.id
        dataSource.load(UseCaseRequest(request))
    }

    /**
     * A missing order or order code produces CopySaleCode with an empty string.
     */
    fun onCopySaleCodeClicked() {
        val type = events
        val orderCode = orderTracking.value?.order?.orderCode
        val displayOrderCode = orderCode ?: ""
        type.setValue(GuestRegisterEvent.CopySaleCode(displayOrderCode))
    }

    object BuyerAddressMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.buyer?.address
        }
    }

    object BuyerPhoneMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.buyer?.phoneNumber
        }
    }

    object ProductTitleMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.product?.title
        }
    }

    object ProductCountMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.product?.count
        }
    }

    object ProductImageMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.product?.image
        }
    }

    object ProductIdMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            // The numeric id becomes text, and a null id gives null.
            return response?.product?.id?.toString()
        }
    }

    object CargoTextMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.order?.cargoText
        }
    }

    object OrderCodeMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.order?.orderCode
        }
    }

    object OrderDescriptionMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.order?.description
        }
    }

    object SellerNameMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            return response?.seller?.name
        }
    }

    object PriceMapper : (GuestOrderTrackingResponse?) -> String? {
        override fun invoke(response: GuestOrderTrackingResponse?): String? {
            // A missing order or price passes null to PriceFormatter.formatRawPrice.
            return PriceFormatter.formatRawPrice(response?.order?.price?.toPlainString())
        }
    }

    /**
     * Feeds isLoading from dataSource.loadState.
     */
    object IsLoadingMapper : (UseCaseController.LoadState) -> Boolean {
        override fun invoke(state: UseCaseController.LoadState): Boolean {
            return state == UseCaseController.LoadState.LOADING
        }
    }

    /**
     * Used by errorMessageEvents to turn dataSource errors into text.
     */
    object ThrowableMessageMapper : (Throwable?) -> String? {
        override fun invoke(error: Throwable?): String? {
            return error?.message
        }
    }
}
