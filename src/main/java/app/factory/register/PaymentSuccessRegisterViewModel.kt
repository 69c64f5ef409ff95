/*
 * Backs the guest registration sheet shown after payment by reusing the password, validity, submit
 * and result state of a GuestRegisterViewModel rather than keeping its own. Submission either goes
 * straight to submitRegister or first obtains a captcha result from CaptchaProvider and passes it
 * along.
 */
package app.factory.register

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import captcha.CaptchaProvider
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsLoginResponse
import datasource.MutableContent
import extensions.mapLiveData
import io.reactivex.rxkotlin.subscribeBy

class PaymentSuccessRegisterViewModel(
    private val captchaSession: CaptchaProvider?,
    private val registerRepository: GuestRegisterViewModel,
    val campaignText: String?,
    val showProgress: LiveData<Boolean>
) : BaseViewModel() {

    /**
     * Same instance as the register view model's passwordText, so edits made here drive its
     * validators and canSubmit.
     */
    val password: MutableLiveData<String> = registerRepository.passwordText
    val loginResponse: MutableContent<ClsLoginResponse> = registerRepository.loginResponse
    val errorEvent: MutableContent<String?> = registerRepository.errorEvent
    val icon: Int
        get() {
            return if (campaignText != null) {
                R.drawable.ic_payment_success_guest_register_campaign
            } else {
                R.drawable.ic_payment_success_guest_register
            }
        }
    val canSubmit = registerRepository.canSubmit
    /**
     * Each validity flag becomes a check drawable when true and an error drawable when false.
     */
    val lengthIcon = registerRepository.lengthValidity.mapLiveData {
        if (it) R.drawable.ic_check else R.drawable.ic_error
    }
    val letterDigitIcon = registerRepository.letterDigitValidity.mapLiveData {
        if (it) R.drawable.ic_check else R.drawable.ic_error
    }

    fun onSubmitClicked() {
        when {
            captchaSession != null -> subscribeToCaptcha(captchaSession)
            else -> registerRepository.submitRegister()
        }
    }

    /**
     * The Disposable returned by subscribeBy is not stored, hence the lint suppression. A captcha
     * failure posts null to errorEvent and sends no request.
     */
    @SuppressLint("CheckResult")
    private fun subscribeToCaptcha(captchaProvider: CaptchaProvider) {
        captchaProvider.create().subscribeBy(
            onError = { errorEvent.setValue(null) },
            onSuccess = { registerRepository.submitRegister(it) }
        )
    }
}
