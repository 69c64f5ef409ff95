/*
 * Pairs a name LiveData with its validator and exposes NonLetterFilter as rules, while errors and
 * isValid both defer to the validator.
 */
package account.state

import androidx.lifecycle.MutableLiveData
import app.config.FieldState
import textfilter.NonLetterFilter

class NameField(val name: MutableLiveData<String>, val validatorController: FieldState<String>) {

    /**
     * The lazy delegate resolves once and then returns the same NonLetterFilter object on every
     * access.
     */
    val rules: NonLetterFilter by lazy {
        NonLetterFilter
    }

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
