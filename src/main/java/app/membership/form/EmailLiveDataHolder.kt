/*
 * Wraps the email LiveData, the logged-in flag and the email validator. emailErrors is a
 * one-element list with the current error message, possibly null, which PersonalInfoFormState
 * filters out.
 */
package app.membership.form

import androidx.lifecycle.MutableLiveData
import app.config.FieldState

class EmailLiveDataHolder(
        val email: MutableLiveData<String>,
        val loggedIn: MutableLiveData<Boolean>,
        val emailValidatorController:  FieldState<String>
) {
    val emailErrors get() = mutableListOf(emailValidatorController.getErrorMessage().value)
    val isEmailValid get() = emailValidatorController.isValid()
}
