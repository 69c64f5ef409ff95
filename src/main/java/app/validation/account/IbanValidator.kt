/*
 * Validates an IBAN field that starts empty, using a minimum length read from an integer resource
 * plus an alphanumeric check; both report the same localized message.
 */
package app.validation.account

import app.ContextResources
import app.config.BaseFieldValidator
import com.elrino.R
import validation.AlphanumericRule
import validation.MinLengthRule

class IbanValidator(
    resources: ContextResources,
) : BaseFieldValidator(
    value = "",
    rule = listOf(
        MinLengthRule(
            errorMessage = resources.getString(R.string.pleaseCheckYourIban),
            minLength = resources.getInteger(R.integer.account_fragment_IBAN_limit),
        ),
        AlphanumericRule(
            errorMessage = resources.getString(R.string.pleaseCheckYourIban),
        )
    )
)
