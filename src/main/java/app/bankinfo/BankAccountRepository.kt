/*
 * Passes the bank-account request straight to the API, with no caching or mapping of the response.
 */
package app.bankinfo

import app.bankaccount.BankAccountApi
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse
import io.reactivex.Observable

class BankAccountRepository (
    private val bankAccountApi: BankAccountApi
) {

    fun fetchBankAccounts(): Observable<GetBankAccountsResponse> {
        return bankAccountApi.fetchBankAccounts()
    }

}
