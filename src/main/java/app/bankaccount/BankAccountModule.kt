/*
 * Builds the bank account screen's dependencies. It wraps the get, change-primary and delete use
 * cases in UseCaseController instances. A MutableContent<String> goes into a TokenErrorHandler,
 * which in turn backs the ChangePrimaryBankAccountRuleHandler. The verify token exists only when
 * isLoggedIn reports a Facebook user, and then comes from TokenManager.fbToken.
 */
package app.bankaccount

import app.bankinfo.GetBankAccountsUseCase
import app.cart.di.DeleteBankAccountRequest
import app.cart.di.DeleteBankAccountUseCase
import app.factory.session.ChangePrimaryBankAccountRequest
import app.factory.session.ChangePrimaryBankAccountRuleHandler
import app.factory.session.ChangePrimaryBankAccountUseCase
import app.personalinfo.TokenErrorHandler
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse
import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment
import com.v2.util.TokenManager
import com.v2.util.UserLoginManager
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest

class BankAccountModule {

    /**
     * Supplies the fragment's verifyToken as this module's String binding.
     */
    fun provideCategory(bankAccountListFragment: BankAccountListFragment): String? {
        return bankAccountListFragment.verifyToken
    }

    fun provideGetBankAccountsUseCase(getBankAccountsUseCase: GetBankAccountsUseCase): UseCaseController<Unit, GetBankAccountsResponse> {
        // Unlike the change and delete controllers below, this one gets its request up front as
        // Unit, because listing takes no input, and also gets forceReload in its reload rules.
        return UseCaseControllerImpl.factory.create(getBankAccountsUseCase, UseCaseRequest(Unit))
            .apply {
                applyReloadRules { forceReload = true }
            }
    }

    /**
     * Created without an initial request, so the ChangePrimaryBankAccountRequest has to be
     * supplied when the controller is run.
     */
    fun provideChangePrimaryBankAccountUseCase(changePrimaryBankAccountUseCase: ChangePrimaryBankAccountUseCase): UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>
            = UseCaseControllerImpl.factory.create(changePrimaryBankAccountUseCase)


    /**
     * Like the change controller, this one starts with no request, and the
     * DeleteBankAccountRequest comes later.
     */
    fun provideDeleteBankAccountUseCase(deleteBankAccountUseCase: DeleteBankAccountUseCase): UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>
            = UseCaseControllerImpl.factory.create(deleteBankAccountUseCase)


    /**
     * Each call returns a fresh MutableContent, and provideVerifyTokenController wraps whichever
     * instance it is handed.
     */
    fun provideVerifyTokenErrorObservable(): MutableContent<String> = MutableContent()

    fun provideVerifyTokenController(verifyTokenErrorObservable: MutableContent<String>): TokenErrorHandler =
        TokenErrorHandler(verifyTokenErrorObservable)

    /**
     * When isLoggedIn is false the result is null, and the API's nullable token headers accept
     * that.
     */
    fun provideVerifyToken(isLoggedIn: Boolean): String? =
        if (isLoggedIn) TokenManager.fbToken else null

    fun provideVerifyTokenRule(
        verifyTokenRuleController: TokenErrorHandler
    ): ChangePrimaryBankAccountRuleHandler =
        ChangePrimaryBankAccountRuleHandler(verifyTokenRuleController = verifyTokenRuleController)

    fun isLoggedIn(): Boolean = UserLoginManager.isFacebookUser()

}
