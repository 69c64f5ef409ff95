/*
 * Sends an add-bank-account request through the bank account API and returns the observable
 * response.
 */
package profile.bankaccount

import api.BankAccountApi
import app.network.injection.BaseApiRequest
import bank.ClsAddBankAccountRequest
import com.v2.ui.profile.bankaccount.model.ClsAddBankAccountResponse
import io.reactivex.Observable

class AddBankAccountUseCase(private val api: BankAccountApi) : BaseApiRequest<ClsAddBankAccountRequest, ClsAddBankAccountResponse>() {

    override fun createRequest(request: ClsAddBankAccountRequest?): Observable<ClsAddBankAccountResponse> {
        // A null request fails here with IllegalArgumentException before any API call.
        require(request != null)
        return api.addBankAccount(request)
    }
}
