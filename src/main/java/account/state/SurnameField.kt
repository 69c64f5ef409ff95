/*
 * Pairs a surname LiveData with its validator and exposes NonLetterFilter as rules, while errors
 * and isValid defer to the validator.
 */
package account.state

import androidx.lifecycle.MutableLiveData
import app.config.FieldState
import textfilter.NonLetterFilter

class SurnameField(
    val surname: MutableLiveData<String>,
    val validatorController: FieldState<String>
) {

    /**
     * Assigned eagerly at construction, unlike the lazy rules in NameField.
     */
    val rules: NonLetterFilter = NonLetterFilter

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
