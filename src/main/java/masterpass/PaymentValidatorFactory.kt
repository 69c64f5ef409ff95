/*
 * Builds the Masterpass form's field validators and the initial save-card checkbox state, each
 * wrapped in LiveData or FieldState.
 */
package masterpass

import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.config.BaseFieldValidator
import app.config.FieldState
import com.elrino.R
import validation.MinLengthRule

class PaymentValidatorFactory() {

    /**
     * Requires at least one character. The same 1 is also formatted into the error message.
     */
    fun createCardNameValidator(resourceHelper: ContextResources): FieldState<String> {
        return FieldState(BaseFieldValidator(rule = listOf(
            MinLengthRule(
                resourceHelper.getFormattedString(
                    R.string.please_enter_card_name_min_length,
                    1
                ), 1
            )
        )))
    }

    /**
     * A fresh flag starts unchecked, matching MasterpassPaymentViewModel's early return when the
     * value is unchanged.
     */
    fun createMasterpassCheckStatus(): MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Requires at least 10 characters, with a plain unformatted error message.
     */
    fun createPhoneValidator(resourceHelper: ContextResources): FieldState<String> {
        return FieldState(BaseFieldValidator(rule = listOf(
            MinLengthRule(
                resourceHelper.getString(R.string.pleaseEnterPhone),
                10)
        )))
    }
}
