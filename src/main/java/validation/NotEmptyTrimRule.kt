/*
 * Fails values that are empty after trimming, so "   " is Invalid here but passes NotEmptyRule.
 * Equality compares the class and errorMessage.
 */
package validation

import app.LiveDataHasher
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class NotEmptyTrimRule(
    val errorMessage: String
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        // trim() removes only leading and trailing whitespace, so a value such as " a " stays
        // valid.
        if (value.trim().isEmpty()) return Invalid(errorMessage)

        return Valid()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotEmptyTrimRule

        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int =
        LiveDataHasher.hashLiveDataValues(errorMessage)
}
