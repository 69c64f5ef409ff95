/*
 * Name field validator: NotEmptyRule, then MinLengthRule with 2; the first failing rule's message
 * is the one reported.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.MinLengthRule
import validation.NotEmptyRule

class NameValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.register_name_empty_error)),
        MinLengthRule(resources.getString(R.string.register_name_min_char_error), 2)
    )
)
