/*
 * Wraps the delivery phone LiveData and its validator. The validator's current error message is
 * exposed as a one-element list that may hold null, and its result is exposed as isPhoneValid.
 */
package app.membership.form

import androidx.lifecycle.MutableLiveData
import app.config.FieldState

class DeliveryPhoneLiveDataHolder(
        val phone: MutableLiveData<String>,
        val phoneValidatorController: FieldState<String>
) {
    val phoneErrors
        get() = mutableListOf(phoneValidatorController.getErrorMessage().value)

    val isPhoneValid
        get() = phoneValidatorController.isValid()

}
