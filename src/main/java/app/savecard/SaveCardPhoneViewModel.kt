/*
 * Backs the save card phone form. It holds the phone input and agreement checkbox state, checks
 * both when continue is pressed, and then asks SendOtpRepository to send the OTP. Progress,
 * results and errors reach the view through the injected LiveData and streams.
 */
package app.savecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.FieldState
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase.SendOtpUseCaseResponse
import datasource.ContentStream
import extensions.mapLiveData

class SaveCardPhoneViewModel(
    val sendOtpUseCaseResultEvent: ContentStream<SendOtpUseCaseResponse>,
    private val saveCardPhoneRepository: SendOtpRepository,
    private val saveCardContractSpanGenerator: SaveCardContractSpanGenerator,
    val phoneValidator: FieldState<String>,
    val progress: LiveData<Boolean>,
    val sendOtpErrorResultEvent: ContentStream<String?>,
    val creditCardLastFourNumbers: LiveData<String>
) : BaseViewModel() {

    val phoneNumberInput = MutableLiveData<String>()
    /**
     * Starts with no value, and validation treats that as unchecked.
     */
    val agreementChecked = MutableLiveData<Boolean>()
    /**
     * Follows agreementChecked, so it changes only after the checkbox or validation sets a value.
     */
    val contractErrorVisible = agreementChecked.mapLiveData { !it }

    val contractText: CharSequence
        get() {
            // A new span text is built on every read.
            return saveCardContractSpanGenerator.buildContractText()
        }

    // Both checks always run so the agreement error is shown even when the phone is invalid
    private val isFormValid get() = phoneValidator.isValid() and validateAgreement()

    private fun validateAgreement(): Boolean {
        return if (agreementChecked.value != true) {
            // Writing false also turns on the contract error for a checkbox that was never set.
            // Setting value must happen on the main thread.
            agreementChecked.value = false
            false
        } else {
            true
        }
    }

    fun onContinueClicked() {
        if (isFormValid.not()) return

        val phone = phoneNumberInput.value
        // A missing phone number is sent as an empty string.
        saveCardPhoneRepository.sendOtp(phone.orEmpty())
    }
}
