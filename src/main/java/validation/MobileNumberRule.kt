/*
 * Accepts exactly ten digits that start with 5. For example, "5321234567" passes, while
 * "05321234567", a value with spaces, or nine digits is Invalid.
 */
package validation

import java.util.regex.Pattern
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class MobileNumberRule(
    val errorMessage: String
) : Rule2<String> {

    private fun validateMobileNumber(value: String) : ValidationResult {
        val regx = "^[5][0-9]{9}$"
        val pattern = Pattern.matches(regx, value)
        if (!pattern) return Invalid(errorMessage)
        return Valid()
    }

    override fun validate(value: String): ValidationResult {
        return validateMobileNumber(value)
    }
}
