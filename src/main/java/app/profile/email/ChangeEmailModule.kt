/*
 * Wires the change-email flow. A controller runs the email use case, and its raw result feeds a
 * content stream through a mapper. A string error stream backs the token error handler that the
 * rule uses. Further helpers supply the login check, the token, the report function and the
 * fragment as the observer's target.
 */
package app.profile.email

import app.DialogHelper
import changeemail.ChangeEmailObserver
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.ui.profile.email.view.ChangeEmailFragment
import com.v2.util.TokenManager
import com.v2.util.UserLoginManager
import datasource.ContentStream
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import app.changeemail.ChangeEmailResult
import app.changeemail.ChangeEmailResultMapper
import app.changeemail.ChangeEmailRule
import app.personalinfo.TokenErrorHandler
import app.email.ChangeUserEmailRequest
import app.email.ChangeUserEmailUseCase

class ChangeEmailModule {
    fun provideChangeEmailDataSource(changeEmailUseCase: ChangeUserEmailUseCase): UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult> {
        return UseCaseControllerImpl.factory.create(changeEmailUseCase)
    }

    fun provideChangeEmailResult(
        dataSource: UseCaseController<ChangeUserEmailRequest, ClsResponseBaseWithResult>,
        changeEmailNetworkResultMapper: ChangeEmailResultMapper
    ): ContentStream<ChangeEmailResult> {
        return MutableContent<ChangeEmailResult>().apply {
            // Registers the controller's result, together with the mapper, as a source of this
            // stream.
            addSource(dataSource.result, changeEmailNetworkResultMapper)
        }
    }

    fun provideChangeEmailPresenter(changeEmailFragment: ChangeEmailFragment): ChangeEmailObserver {
        return ChangeEmailObserver(DialogHelper, changeEmailFragment)
    }

    fun provideVerifyTokenRule(verifyTokenRuleController: TokenErrorHandler): ChangeEmailRule {
        return ChangeEmailRule(verifyTokenRuleController)
    }

    /**
     * Returns the token only when the caller passes true; isUserLoggedIn supplies that flag from
     * whether the user is a Facebook user.
     */
    fun getTokenIfLoggedIn(loggedIn: Boolean): String? =
        if (loggedIn) TokenManager.fbToken else null

    fun isUserLoggedIn(): Boolean =
        UserLoginManager.isFacebookUser()

    fun getReportFunction(): (ReporterData<String, Any>) -> Unit = Reporter::report

    fun getCurrentEmail(changeEmailFragment: ChangeEmailFragment) =
        changeEmailFragment.verifyToken

    fun provideVerifyTokenErrorSubject() = MutableContent<String>()

    /**
     * Pairs with provideVerifyTokenErrorSubject: the handler built here wraps that string stream,
     * and provideVerifyTokenRule takes this handler.
     */
    fun provideVerifyTokenRuleController(verifyTokenErrorObservable: MutableContent<String>) =
        TokenErrorHandler(verifyTokenErrorObservable)
}
