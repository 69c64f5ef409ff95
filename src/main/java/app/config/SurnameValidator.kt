/*
 * Surname validator: NotEmptyRule, then MinLengthRule with 2, mirroring NameValidator with
 * surname-specific messages.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.MinLengthRule
import validation.NotEmptyRule

class SurnameValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.register_surname_empty_error)),
        MinLengthRule(resources.getString(R.string.register_surname_min_char_error), 2)
    )
)
