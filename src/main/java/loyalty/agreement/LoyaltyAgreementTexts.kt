/*
 * Keeps the loyalty agreement checkbox state and its error message, and reads the agreement text
 * and its clickable parts from string resources.
 */
package loyalty.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import com.elrino.R

class LoyaltyAgreementTexts(
    private val resourceHelper: ContextResources
) {

    private val _checked = MutableLiveData(false)
    val checked: LiveData<Boolean> = _checked

    private val _errorMessage = MutableLiveData<String?>(null)
    val errorMessage: LiveData<String?> = _errorMessage

    val agreementText: String
        get() = resourceHelper.getString(R.string.loyalty_payment_agreement_text)

    val clickableParts: Array<String>
        get() = resourceHelper.getStringArray(R.array.loyalty_payment_agreement_text_clickable_parts)

    fun setChecked(value: Boolean) {
        _checked.value = value
    }

    fun validateChecked(): Boolean {
        // A null checked value counts as unchecked. Success clears any earlier error and failure
        // sets the resource error message, so errorMessage reflects the last validation.
        return if (checked.value == true) {
            _errorMessage.value = null
            true
        } else {
            _errorMessage.value = resourceHelper.getString(R.string.loyalty_payment_agreement_checked_status_error)
            false
        }
    }

}
