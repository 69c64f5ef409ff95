package app.validation.account

import app.ContextResources
import app.config.BaseFieldValidator
import com.elrino.R
import validation.AlphanumericRule
import validation.MinLengthRule

/**
 * Both rules report the same message; the minimum length comes from an integer resource.
 */
class IbanValidator(
    resources: ContextResources,
) : BaseFieldValidator(
    initialValue = "",
    rules = listOf(
        MinLengthRule(
            error = resources.getString(R.string.pleaseCheckYourIban),
            limit = resources.getInteger(R.integer.account_fragment_IBAN_limit),
        ),
        AlphanumericRule(
            error = resources.getString(R.string.pleaseCheckYourIban),
        )
    )
)
