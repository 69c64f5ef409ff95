/*
 * Email field validator: NotEmptyRule runs before EmailRule, and the first failing rule's message
 * is the one reported.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.EmailRule
import validation.NotEmptyRule

class EmailValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.register_email_empty_error)),
        EmailRule(resources.getString(R.string.register_email_error))
    )
)
