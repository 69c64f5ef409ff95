/*
 * Phone validator: NotEmptyRule, then PhoneFormatRule, each with its own register-screen message;
 * the first failure is reported.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.NotEmptyRule
import validation.PhoneFormatRule

class PhoneNumberFormatValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.register_phone_empty_error)),
        PhoneFormatRule(resources.getString(R.string.register_phone_error))
    )
)
