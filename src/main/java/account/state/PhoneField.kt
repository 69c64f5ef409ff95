/*
 * Pairs a phone LiveData with its validator; errors is a one-entry list holding the validator's
 * current message or null, and isValid defers to the validator.
 */
package account.state

import androidx.lifecycle.MutableLiveData
import app.config.FieldState

class PhoneField(val phone: MutableLiveData<String>, val phoneValidatorController: FieldState<String>) {

    val errors: List<String?>
        get() {
            return listOf(
                *arrayOf(
                    phoneValidatorController.getErrorMessage().value
                )
            )
        }

    fun isValid(): Boolean {
        return phoneValidatorController.isValid()
    }
}
