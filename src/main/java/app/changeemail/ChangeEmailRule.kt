/*
 * Builds the rule set that is attached to email change requests. Each response is checked by the
 * token error handler, and a response that fails the check is passed back to the same handler so
 * it can send out an error message.
 */
package app.changeemail

import app.email.ChangeUserEmailRequest
import app.network.injection.RuleSet
import app.network.injection.ValidatedResponseRule
import app.personalinfo.TokenErrorHandler
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

class ChangeEmailRule(private val verifyTokenRuleController: TokenErrorHandler) {

    val resultHolder: RuleSet<ChangeUserEmailRequest, ClsResponseBaseWithResult> = RuleSet()

    init {
        // Validation passes unless the handler marks the response as a token error, and
        // onResponseFail runs only in that case.
        resultHolder.addResponseRule(ValidatedResponseRule(
            onValidate = { result, _ -> validateResult(result) },
            onResponseFail = { result, _ -> applyResult(result) },
            priority = 1
        ))
    }

    private fun validateResult(result: ClsResponseBaseWithResult): Boolean = verifyTokenRuleController.isNotTokenError(result)

    private fun applyResult(result: ClsResponseBaseWithResult) = verifyTokenRuleController.emitErrorMessage(result)
}
