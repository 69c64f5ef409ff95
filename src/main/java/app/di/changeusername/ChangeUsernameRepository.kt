/*
 * Sends a username change request through the use-case controller with two response rules. The
 * outcome is republished as observable messages: a success message, which may be null, or an error
 * message, which is never null.
 */
package app.di.changeusername

import app.network.injection.RuleSet
import app.network.injection.ValidatedResponseRule
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.ui.profile.userinfo.changeusername.model.ChangeUserNameResponse
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import app.profile.username.ChangeUserNameParams

class ChangeUsernameRepository(
    private val changeUsernameResource: UseCaseController<ChangeUserNameParams, ChangeUserNameResponse>,
) {
    /**
     * Set from the response's msg; holds null when the response or its msg is null.
     */
    val successMessage = MutableContent<String?>()
    val errorMessage = MutableContent<String>()

    private fun onSuccess(response: ChangeUserNameResponse?) {
        successMessage.setValue(response?.msg)
    }

    /**
     * A null response or msg becomes an empty string, which keeps errorMessage non-null.
     */
    private fun onError(response: ClsResponseBaseWithResult?) {
        errorMessage.setValue(response?.msg.orEmpty())
    }

    fun submitUsername(username: String) {
        val ruleSet = RuleSet<ChangeUserNameParams, ChangeUserNameResponse>()
        // The success rule's check passes for any err other than 403. A null response also passes,
        // since null?.err is null, and onSuccess then sets successMessage to null.
        ruleSet.addResponseRule(
            ValidatedResponseRule(
                { response: ChangeUserNameResponse?, _: Int -> isNotForbidden(response) },
                { response: ChangeUserNameResponse?, _: Int -> onSuccess(response) },
                1
            )
        )

        // Reports the error message unless the error code is one of 990-993
        ruleSet.addResponseRule(
            ValidatedResponseRule(
                { response: ChangeUserNameResponse?, _: Int -> isNotKnownError(response) },
                { response: ChangeUserNameResponse?, _: Int -> onError(response) },
                2
            )
        )

        val requestParams = ChangeUserNameParams(username)
        changeUsernameResource.load(UseCaseRequest(requestParams, ruleSet))
    }

    private fun isNotForbidden(response: ChangeUserNameResponse?): Boolean = response?.err != 403

    private fun isNotKnownError(response: ClsResponseBaseWithResult?): Boolean {
        // A null response counts as not a known error, so onError reports it with an empty
        // message.
        return response?.err != 992
                && response?.err != 993
                && response?.err != 990
                && response?.err != 991
    }
}
