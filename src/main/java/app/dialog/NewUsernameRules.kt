/*
 * Builds the validator for a new username from two rules, each with an error text read from
 * resources when the validator is constructed.
 */
package app.dialog

import app.ContextResources
import app.config.BaseFieldValidator
import com.elrino.R
import validation.MinLengthRule
import validation.NotEmptyRule

/**
 * The rules are listed in order: the empty check comes first, then the four-character minimum.
 */
class NewUsernameRules(resourcesHelper: ContextResources) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(
            errorMessage = resourcesHelper.getString(R.string.please_enter_new_username),
        ),
        MinLengthRule(
            errorMessage = resourcesHelper.getString(R.string.new_username_min_length_error),
            minLength = 4
        )
    )
) {

}
