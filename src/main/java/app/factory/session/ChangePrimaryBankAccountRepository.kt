/*
 * Asks the bank account API to make one account the default, sending the customer id and access
 * token given at construction as the two verification tokens.
 */
package app.factory.session

import app.bankaccount.BankAccountApi
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountResponse
import io.reactivex.Observable

class ChangePrimaryBankAccountRepository(
    private val bankAccountApi: BankAccountApi,
    private val customerId: String?,
    private val accessToken: String?
) {

    fun changePrimaryAccount(bankAccountId: String): Observable<ChangePrimaryBankAccountResponse> {
        return bankAccountApi.setDefaultBankAccount(
            verifyToken = customerId,
            verifyTokenFb = accessToken,
            id = bankAccountId
        )
    }
}
