/*
 * Validator holding one TcknRule, built from the identity number error message and the injected
 * TcknValidator.
 */
package app.config

import app.ContextResources
import app.model.provider.TcknValidator
import com.elrino.R
import validation.TcknRule

class IdentityNumberValidator(
    resources: ContextResources,
    tcknValidator: TcknValidator
) : BaseFieldValidator(
    rule = listOf(
        TcknRule(
            resources.getString(R.string.tc_identity_number_error),
            tcknValidator
        )
    )
)
