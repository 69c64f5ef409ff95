package account.state

import androidx.lifecycle.y_2
import app.config.FieldState

class PhoneField(val phone: y_2<String>, val phoneValidatorController: FieldState<String>) {

    /**
     * A one-element list that holds null when the validator reports no current message.
     */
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
