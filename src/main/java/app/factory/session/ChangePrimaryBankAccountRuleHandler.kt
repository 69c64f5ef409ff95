/*
 * Builds a rule set that checks each primary account change response for a token error and, on
 * failure, hands the response to the token error handler to emit its message.
 */
package app.factory.session

import app.network.injection.RuleSet
import app.network.injection.ValidatedResponseRule
import app.personalinfo.TokenErrorHandler
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse

class ChangePrimaryBankAccountRuleHandler(
    private val verifyTokenRuleController: TokenErrorHandler
) {

    /**
     * The rule is built and added while this property is initialized, so the set is ready as soon
     * as the handler exists.
     */
    val resultRelay =
        RuleSet<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>()
            .apply {
                ValidatedResponseRule(
                    onValidate = { response: ChangePrimaryBankAccountUseCaseResponse, _ ->
                        checkResponseRule(response)
                    },
                    onResponseFail = { response: ChangePrimaryBankAccountUseCaseResponse, _ ->
                        applyResponseRule(response)
                    },
                    1
                ).also(::addResponseRule)
            }

    /**
     * True when the token error handler finds no token error in the response.
     */
    private fun checkResponseRule(response: ChangePrimaryBankAccountUseCaseResponse): Boolean =
        verifyTokenRuleController.isNotTokenError(response)

    private fun applyResponseRule(response: ChangePrimaryBankAccountUseCaseResponse): Unit =
        verifyTokenRuleController.emitErrorMessage(response)
}
