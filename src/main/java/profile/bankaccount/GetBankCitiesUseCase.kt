/*
 * Fetches the cities for one bank and forwards only the bank number. A null request throws
 * IllegalArgumentException before the API is called.
 */
package profile.bankaccount

import api.BankAccountApi
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.bankaccount.model.ClsGetBankCitiesResponse
import io.reactivex.Observable

class GetBankCitiesUseCase(private val api: BankAccountApi) : BaseApiRequest<GetBankCitiesData, ClsGetBankCitiesResponse>() {

    override fun createRequest(request: GetBankCitiesData?): Observable<ClsGetBankCitiesResponse> {
        require(request != null)
        return api.getBankCities(request.bankNumber)
    }
}
