/*
 * Connects the repository to BaseApiRequest; createRequest ignores its input, which is Unit or
 * null, and returns the repository's Observable unchanged.
 */
package app.bankinfo

import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse
import io.reactivex.Observable
import app.network.injection.BaseApiRequest

class GetBankAccountsUseCase(
    private val getBankAccountsRepository: BankAccountRepository
) : BaseApiRequest<Unit, GetBankAccountsResponse>() {

    override fun createRequest(input: Unit?): Observable<GetBankAccountsResponse> {
        return getBankAccountsRepository.fetchBankAccounts()
    }

}
