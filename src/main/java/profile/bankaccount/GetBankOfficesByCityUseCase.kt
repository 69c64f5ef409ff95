/*
 * Fetches a bank's offices in one city by passing both numbers from the request to the API. A null
 * request throws IllegalArgumentException instead.
 */
package profile.bankaccount

import api.BankAccountApi
import app.network.injection.BaseApiRequest
import com.v2.ui.profile.bankaccount.model.ClsGetBankOfficesByCityResponse
import io.reactivex.Observable

class GetBankOfficesByCityUseCase(private val api: BankAccountApi) : BaseApiRequest<GetBankBranchesData, ClsGetBankOfficesByCityResponse>() {

    override fun createRequest(nullableData: GetBankBranchesData?): Observable<ClsGetBankOfficesByCityResponse> {
        require(nullableData != null)
        return api.getBankOfficesByCity(nullableData.bankNumber, nullableData.cityCode)
    }
}
