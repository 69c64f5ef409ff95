/*
 * Password validator from android Resources with only NotEmptyRule and MinLengthRule with 6; no
 * PasswordRule or MaxLengthRule applies.
 */
package app.config

import android.content.res.Resources
import com.elrino.R
import validation.MinLengthRule
import validation.NotEmptyRule

class PasswordRequiredValidator(resources: Resources) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.please_enter_password)),
        MinLengthRule(resources.getString(R.string.login_password_min_char_error), 6)
    )
)
