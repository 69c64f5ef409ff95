/*
 * Exposes a password field backed by a PasswordRequiredValidator: reads and writes go straight to
 * the validator's value, and each error or validity query runs validate again on the current
 * value.
 */
package app.auth.password

import app.config.PasswordRequiredValidator
import validation.ValidationResult

class PasswordFieldController(
    private val passwordValidator: PasswordRequiredValidator
) {
    val password: String
        get() = passwordValidator.value

    val passwordError: String?
        get() = passwordValidator.validate().message

    fun setPassword(value: String) {
        passwordValidator.value = value
    }

    fun isPasswordValid(): Boolean = passwordValidator.validate() is ValidationResult.Valid
}
