/*
 * Fails any value that does not fully match the caller-supplied regex. The pattern is compiled on
 * every validate call, so a malformed regex throws only at that point.
 */
package validation

import java.util.regex.Pattern
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class RegexRule(
    private val regex: String,
    val errorMessage: String
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        val isNotValid = !Pattern.compile(regex).matcher(value).matches()
        if (isNotValid) return Invalid(errorMessage)

        return Valid()
    }
}
