/*
 * Delegates the check to the injected TextWords.isFullName. A false result becomes Invalid with
 * errorMessage, and a true result becomes Valid.
 */
package validation

import text.words.TextWords
import validation.ValidationResult.Invalid
import validation.ValidationResult.Valid

class NameSurnameRule(
    val errorMessage: String,
    private val nameSurnameValidatorHelper : TextWords
) : Rule2<String> {

    override fun validate(value: String): ValidationResult {
        if (!nameSurnameValidatorHelper.isFullName(value)) return Invalid(errorMessage)

        return Valid()
    }
}
