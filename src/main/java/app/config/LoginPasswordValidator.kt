/*
 * Login password validator running NotEmptyRule, MinLengthRule with 6, PasswordRule and
 * MaxLengthRule with 16, in that order. BaseFieldValidator reports the first failing rule, so
 * earlier rules' messages take precedence.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.MaxLengthRule
import validation.MinLengthRule
import validation.NotEmptyRule
import validation.PasswordRule

class LoginPasswordValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.please_enter_password)),
        MinLengthRule(resources.getString(R.string.login_password_min_char_error), 6),
        PasswordRule(resources.getString(R.string.login_password_multi_char_error)),
        MaxLengthRule(resources.getString(R.string.login_password_max_char_error), 16)
    )
)
