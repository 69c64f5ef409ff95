/*
 * Validates a card security code against the card number the provider returns when validate is
 * called, not a number fixed when the rule is built.
 */
package securitycode

import com.elrino.R
import app.provider.module.CardValidator
import validation.ValidationResult
import validation.ValidationRule
import app.ContextResources

class SecurityCodeRule(
    private val resourceHelper: ContextResources,
    private val cardNumberProvider: () -> String,
    private val creditCardInformationHelper: CardValidator
) : ValidationRule<String> {

    /**
     * Loaded once at construction and reported for every failing code, whether it is empty or only
     * wrong.
     */
    val emptyMessage: String = resourceHelper.getString(R.string.payment_cvv_empty_message)

    override fun validate(value: String): ValidationResult {
        return when (creditCardInformationHelper.isValidSecurityCode(cardNumberProvider(), value)) {
            true -> ValidationResult.Valid()
            false -> ValidationResult.Invalid(emptyMessage)
        }
    }
}
