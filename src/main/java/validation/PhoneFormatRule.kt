/*
 * Requires a plus sign and two digits, then a parenthesised three-digit group that starts with 5,
 * then groups of 3, 2 and 2 digits, with optional whitespace between the parts.
 */
package validation

import java.util.regex.Pattern
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class PhoneFormatRule(
    val errorMessage: String
) : Rule2<String> {

    private fun validatePhoneFormat(value: String): ValidationResult {
        // For example, "+12 (534) 567 89 01" and "+12(534)5678901" both match, but a value without
        // the plus sign or the parentheses fails.
        val regx = "^\\+(\\d{2})(\\s)*\\(([5][\\d][\\d])\\)(\\s)*(\\d{3})(\\s)*(\\d{2})(\\s)*(\\d{2})"
        val pattern = Pattern.matches(regx, value)
        if (!pattern) return Invalid(errorMessage)
        return Valid()
    }

    override fun validate(value: String): ValidationResult {
        return validatePhoneFormat(value)
    }
}
