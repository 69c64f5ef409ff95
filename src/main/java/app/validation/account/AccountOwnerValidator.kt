/*
 * Validates the account owner field, which starts empty and fails with the localized prompt while
 * it is left empty.
 */
package app.validation.account

import app.ContextResources
import app.config.BaseFieldValidator
import com.elrino.R
import validation.NotEmptyRule

class AccountOwnerValidator(
    resources: ContextResources,
) : BaseFieldValidator(
    value = "",
    rule = listOf(
        NotEmptyRule(
            errorMessage = resources.getString(R.string.pleaseEnterAccountOwner),
        ),
    )
)
