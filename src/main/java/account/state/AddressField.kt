/*
 * Wraps an address LiveData with its validator and exposes the validator's current error message
 * and validity, so a form can aggregate them.
 */
package account.state

import androidx.lifecycle.MutableLiveData
import app.config.FieldState

class AddressField(val address: MutableLiveData<String>, val validatorController: FieldState<String>) {

    val errors: List<String?>
        get() {
            // The list always has exactly one entry, which is null when the validator's message
            // LiveData holds no value.
            return listOf(
                *arrayOf(
                    validatorController.getErrorMessage().value
                )
            )
        }

    fun isValid(): Boolean {
        return validatorController.isValid()
    }
}
