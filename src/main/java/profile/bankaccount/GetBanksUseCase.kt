/*
 * Fetches the bank list. The request carries no data, but callers must still pass Unit, since null
 * throws IllegalArgumentException.
 */
package profile.bankaccount

import api.BankAccountApi
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.bankaccount.model.ClsGetBanksResponse
import io.reactivex.Observable

class GetBanksUseCase(private val api: BankAccountApi) : BaseApiRequest<Unit, ClsGetBanksResponse>() {

    override fun createRequest(request: Unit?): Observable<ClsGetBanksResponse> {
        require(request != null)
        return api.getBanks()
    }
}
