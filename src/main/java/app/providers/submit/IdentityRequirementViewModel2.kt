package app.providers.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.FieldState
import app.payment.billing2.BillingInfoResult
import com.v2.payment.basket.model.ExtraInfo
import datasource.MutableContent

/**
 * The payment screen's identity fields: the identification number or the tax number that the
 * billing asks for before the payment goes on. The numbers go to [identityRequirementViewModel],
 * which sends them; the errors of saving them come through [billingInfoErrorEvent].
 */
class IdentityRequirementViewModel2(
    private val identityRequirementViewModel: IdentityRequirementViewModel,
    private val taxNumberState: FieldState<String>,
    private val idNumberState: FieldState<String>,
    val billingInfoErrorEvent: MutableContent<BillingInfoResult>,
    private val idNumberRequired: LiveData<Boolean>
) {

    /** The requirement's extra info, asked for by the field's end icon. */
    val extraInfoEvent = MutableContent<ExtraInfo>()

    val identityNumber: LiveData<String> get() = identityRequirementViewModel.idNumberInput

    val identityNumberErrorFlag = MutableLiveData<Boolean>()

    val validationResult: FieldState<String> get() = idNumberState

    fun onIdentityNumberChanged(input: String) {
        identityRequirementViewModel.setIdNumber(input)
        idNumberState.setAndValidate(input)
        identityNumberErrorFlag.value = false
    }

    /** The tax number's field. */
    val text: LiveData<String> get() = identityRequirementViewModel.taxNumberInput

    val showError = MutableLiveData<Boolean>()

    val fieldState: FieldState<String> get() = taxNumberState

    fun onTextChanged(input: String) {
        identityRequirementViewModel.setTaxNumber(input)
        taxNumberState.setAndValidate(input)
        showError.value = false
    }

    fun triggerExtraInfoClick() = onEndIconClick()

    fun onEndIconClick() {
        identityRequirementViewModel.getExtraInfo()?.let { extraInfoEvent.setValue(it) }
    }

    /** Each number that is asked for must pass its rule; a failing one shows its error. */
    fun isValid(): Boolean {
        val idNumberValid = idNumberRequired.value != true || idNumberState.isValid()
        identityNumberErrorFlag.value = !idNumberValid
        val taxNumberValid = identityRequirementViewModel.taxNumberRequired.value != true || taxNumberState.isValid()
        showError.value = !taxNumberValid
        return idNumberValid && taxNumberValid
    }

    fun clearError() {
        idNumberState.clearError()
        taxNumberState.clearError()
        identityNumberErrorFlag.value = false
        showError.value = false
    }
}
