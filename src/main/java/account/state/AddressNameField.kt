/*
 * Pairs an address name LiveData with its validator; errors wraps the validator's current,
 * possibly null, message in a single-element list for form-level aggregation.
 */
package account.state

import androidx.lifecycle.MutableLiveData
import app.config.FieldState

class AddressNameField(
    val addressName: MutableLiveData<String>,
    val validatorController: FieldState<String>
) {

    val errors: List<String?>
        get() {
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
