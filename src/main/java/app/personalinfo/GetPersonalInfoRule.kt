/*
 * Holds the rule set attached to profile requests. A response passes unless its err code is 403,
 * and a response that fails has its msg sent to the error handler.
 */
package app.personalinfo

import app.network.injection.RuleSet
import app.network.injection.ValidatedResponseRule
import com.obvevex.connection.responseclasses.ClsUserInfoResponse

/**
 * Profil yanıtını denetleyen ve hata durumunda mesajı ileten kuralı tutar.
 */
class GetPersonalInfoRule(private val ruleController: PersonalInfoErrorHandler) {

    val resultHolder: RuleSet<Unit, ClsUserInfoResponse> = RuleSet()

    init {
        resultHolder.addResponseRule(ValidatedResponseRule(
            onValidate = { response, _ -> isNotForbidden(response) },
            onResponseFail = { response, _ -> showError(response) },
            priority = 1
        ))
    }

    private fun showError(response: ClsUserInfoResponse?) {
        // A null response or a null msg makes the handler fall back to its generic error text.
        ruleController.emitError(response?.msg)
    }

    private fun isNotForbidden(response: ClsUserInfoResponse?): Boolean {
        // A null response gives a null code, which counts as not forbidden.
        return ruleController.isNotForbidden(response?.err)
    }
}
