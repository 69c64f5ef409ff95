/*
 * Username validator with one NotEmptyRule using the please-enter-username message.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.NotEmptyRule

class UsernameRequiredValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.please_enter_username))
    )
)
