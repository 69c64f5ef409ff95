/*
 * Validator whose only rule is a NotEmptyTrimRule carrying the completeAllFields message.
 */
package app.config

import app.ContextResources
import com.elrino.R
import validation.NotEmptyTrimRule

class CompleteAllFieldsValidator(
    resources: ContextResources
) : BaseFieldValidator(
    rule = listOf(
        NotEmptyTrimRule(
            resources.getString(R.string.completeAllFields)
        )
    )
)
