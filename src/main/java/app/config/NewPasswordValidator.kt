/*
 * New password validator with the same rule order and limits as the login check (NotEmptyRule,
 * MinLengthRule with 6, PasswordRule, MaxLengthRule with 16), differing only in its empty-value
 * message.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.MaxLengthRule
import validation.MinLengthRule
import validation.NotEmptyRule
import validation.PasswordRule

class NewPasswordValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.please_enter_new_password)),
        MinLengthRule(resources.getString(R.string.login_password_min_char_error), 6),
        PasswordRule(resources.getString(R.string.login_password_multi_char_error)),
        MaxLengthRule(resources.getString(R.string.login_password_max_char_error), 16)
    )
)
