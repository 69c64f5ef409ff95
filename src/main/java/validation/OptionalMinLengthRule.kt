/*
 * Works like a minimum-length check, except that an empty value is Valid. With minLength 3, "" and
 * "abc" pass while "ab" fails.
 */
package validation

import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class OptionalMinLengthRule(
    val errorMessage: String,
    private val minLength: Int
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        if (value.isEmpty()) return Valid()
        if (value.length < minLength) return Invalid(errorMessage)

        return Valid()
    }
}
