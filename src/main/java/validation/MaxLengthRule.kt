/*
 * Fails any value longer than maxLength. A value of exactly maxLength characters, or an empty
 * value, is Valid.
 */
package validation

import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class MaxLengthRule(
    val errorMessage: String,
    private val maxLength: Int
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        if (value.length > maxLength) return Invalid(errorMessage)

        return Valid()
    }
}
