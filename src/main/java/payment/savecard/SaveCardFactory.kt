/*
 * Supplies the parts of the save-card bottom sheet: a phone field validator, the agreement link
 * handler, the card's last digits and the send-OTP request factory. Each method builds its result
 * from its arguments or the app config, and the class holds no state.
 */
package payment.savecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.KeyboardHelper
import app.config.BaseFieldValidator
import app.config.FieldState
import app.config.features.AppConfig
import app.savecard.OpenContractUrlClickListener
import com.elrino.R
import com.v2.payment.success.PaymentSuccessFragmentData
import com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest
import com.v2.payment.success.savecard.bottomsheet.verify.data.CreditCard
import validation.MinLengthRule

/**
 * Factory for creating SaveCard components
 */
class SaveCardFactory {

    /**
     * A single rule rejects input shorter than 10 characters and shows the pleaseEnterPhone string
     * as the error.
     */
    fun phoneNumberValidator(
        resourceHelper: ContextResources
    ): FieldState<String> = FieldState(
        BaseFieldValidator(
            rule = listOf(
                MinLengthRule(
                    errorMessage = resourceHelper.getString(R.string.pleaseEnterPhone),
                    minLength = 10
                )
            )
        )
    )

    fun createSaveCardPresenter(fragment: SaveCardDialogContentFragment, keyboardUtil: KeyboardHelper): OpenContractUrlClickListener {
        return OpenContractUrlClickListener(AppConfig.getAgreementUrl(), fragment, keyboardUtil)
    }

    /**
     * Keeps the last four characters of the card number, so "4111111111111111" gives "1111". A
     * missing card or number yields an empty string.
     */
    fun cardLastFourDigits(paymentSuccessFragmentData: PaymentSuccessFragmentData): LiveData<String> {
        val card: CreditCard? = paymentSuccessFragmentData.creditCard
        return MutableLiveData(card?.cardNumber?.takeLast(4).orEmpty())
    }

    fun provideSendOtpRequestFactory(): SendOtpRequest.Companion {
        return SendOtpRequest.Companion
    }

    companion object
}
