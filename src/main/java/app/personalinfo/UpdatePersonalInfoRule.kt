/*
 * Collects the response rules for the profile update into one RuleSet. The first rule checks the
 * response's err through PersonalInfoErrorHandler and hands its msg back to that handler. The
 * second checks the whole payload and hands it to TokenErrorHandler. Each ValidatedResponseRule
 * pairs a predicate with an action and ignores the Int argument both receive.
 */
package app.personalinfo

import app.network.injection.RuleSet
import app.network.injection.ValidatedResponseRule
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

class UpdatePersonalInfoRule(
    private val personalInfoLoginRuleController: PersonalInfoErrorHandler,
    private val verifyTokenRuleController: TokenErrorHandler
) {
    /**
     * Built once per instance. The view model attaches this same set to every update request.
     */
    val updateResults = RuleSet<UpdateUserInfoData, ClsResponseBaseWithResult>().apply {
        addResponseRule(
            ValidatedResponseRule(
                { payload: ClsResponseBaseWithResult?, _: Int -> isLoginRuleMatched(payload) },
                { payload: ClsResponseBaseWithResult?, _: Int -> showLoginErrorMessage(payload) },
                1
            )
        )
        addResponseRule(
            ValidatedResponseRule(
                { payload: ClsResponseBaseWithResult?, _: Int -> isVerifyTokenRuleMatched(payload) },
                { payload: ClsResponseBaseWithResult?, _: Int -> handleVerifyTokenRule(payload) },
                2
            )
        )
    }

    /**
     * A null payload sends a null message to the handler.
     */
    private fun showLoginErrorMessage(payload: ClsResponseBaseWithResult?) {
        personalInfoLoginRuleController.emitError(payload?.msg)
    }

    private fun isLoginRuleMatched(payload: ClsResponseBaseWithResult?): Boolean {
        // Passes the response's err field, or null when there is no payload.
        return personalInfoLoginRuleController.isNotForbidden(payload?.err)
    }

    private fun isVerifyTokenRuleMatched(payload: ClsResponseBaseWithResult?): Boolean {
        return verifyTokenRuleController.isNotTokenError(payload)
    }


    private fun handleVerifyTokenRule(payload: ClsResponseBaseWithResult?) {
        // The whole payload is handed over, not just its message.
        verifyTokenRuleController.emitErrorMessage(payload)
    }

}
