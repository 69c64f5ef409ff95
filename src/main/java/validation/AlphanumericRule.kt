/*
 * Accepts a value only when its first two characters are letters and, once spaces are removed, it
 * contains nothing but ASCII letters and digits.
 */
package validation

import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class AlphanumericRule(
    val errorMessage: String
) : Rule2<String> {

    private val alphanumericRegex = Regex("[a-zA-Z0-9]*")

    override fun validate(value: String): ValidationResult {
        // Indices 0 and 1 are read before any length check, so the value must hold at least two
        // characters.
        val firstNameFirstIndex = value[0]
        val secondIndex = value[1]
        val isValid: ValidationResult
        if (firstNameFirstIndex.isLetter() && secondIndex.isLetter()) {
            // For example, "ab 12" becomes "ab12" and passes, while "Çe" passes isLetter but fails
            // the ASCII-only regex.
            val newName = value.replace(" ", "")

            isValid = if (!newName.matches(alphanumericRegex)) {
                Invalid(errorMessage)
            } else Valid()
        } else isValid = Invalid(errorMessage)

        return isValid
    }
}
