/*
 * Single NotEmptyRule with the completeAllFields message; CompleteAllFieldsValidator uses
 * NotEmptyTrimRule instead.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.NotEmptyRule

class RequiredFieldsValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyRule(resources.getString(R.string.completeAllFields))
    )
)
