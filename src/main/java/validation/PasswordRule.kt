/*
 * Delegates to PasswordValidateUtils.getPasswordLetterAndDigitValidation and returns Invalid with
 * errorMessage when that call returns false. The rule keeps no state besides errorMessage.
 */
package validation

import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class PasswordRule(
    val errorMessage: String,
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        if (!PasswordValidateUtils.getPasswordLetterAndDigitValidation(value))
            return Invalid(errorMessage)

        return Valid()
    }
}
