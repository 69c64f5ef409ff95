/*
 * Holds the guest registration password, derives two validity flags and a combined submit flag
 * from it, and builds and sends the registration request. Password text passes through
 * passwordValidateUtils into lengthValidity and letterDigitValidity, which are joined into
 * canSubmit. submitRegister reads the current password, AppState values and an optional captcha
 * result, then hands the request to datasource. errorEvent and loginResponse are public, so
 * PaymentSuccessRegisterViewModel can expose the same instances.
 */
package app.factory.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AppState
import app.base.BaseViewModel
import captcha.CaptchaResult
import com.obvevex.connection.requestclasses.guest.GuestRegisterRequest
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils
import com.v2.payment.success.register.usecase.PaymentSuccessRegisterUseCaseResponse
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData
import extensions.mergeSources

class GuestRegisterViewModel(
    private val passwordValidateUtils: PasswordValidateUtils,
    private val datasource: UseCaseController<GuestRegisterRequest, PaymentSuccessRegisterUseCaseResponse>,
    val errorEvent: MutableContent<String?>,
    val loginResponse: MutableContent<ClsLoginResponse>
) : BaseViewModel() {

    val passwordText = MutableLiveData<String>()

    val lengthValidity: LiveData<Boolean> = passwordText.mapLiveData {
        passwordValidateUtils.getPasswordLengthValidation(it)
    }
    val letterDigitValidity: LiveData<Boolean> = passwordText.mapLiveData {
        passwordValidateUtils.getPasswordLetterAndDigitValidation(it)
    }

    /**
     * Both flags are combined with a logical and, so this is true only while the length check and
     * the letter-and-digit check both pass.
     */
    val canSubmit: LiveData<Boolean> = mergeSources(
        { a: Boolean, b: Boolean -> a and b },
        listOf(
            lengthValidity,
            letterDigitValidity
        )
    )

    /**
     * With no captcha result, the token and captcha type stay null. The password is whatever
     * passwordText currently holds, which is null if nothing was ever set.
     */
    fun submitRegister(captchaResult: CaptchaResult? = null) {
        val request = GuestRegisterRequest()
        request.reCaptchaToken = captchaResult?.value
        request.captchaType = captchaResult?.captchaType
        request.password = passwordText.getValue()
        // Newsletter and SMS consent both take the same AppState.visible value.
        request.receiveNewLetter = AppState.visible
        request.sendSms = AppState.visible
        request.username = AppState.label
        request.memberId = AppState.count
        datasource.load(UseCaseRequest(request))
    }
}
