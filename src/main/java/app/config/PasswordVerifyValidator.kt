/*
 * Password confirmation validator: NotEmptyRule, MinLengthRule with 6, then MaxLengthRule with 16.
 * It has no PasswordRule, so that check is not repeated here.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.MaxLengthRule
import validation.MinLengthRule
import validation.NotEmptyRule

class PasswordVerifyValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.please_enter_new_password_verify)),
        MinLengthRule(resources.getString(R.string.login_password_min_char_error), 6),
        MaxLengthRule(resources.getString(R.string.login_password_max_char_error), 16)
    )
)
