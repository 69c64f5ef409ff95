/*
 * Declares Retrofit calls that list banks, then a bank's cities, then its offices in one city, and
 * finally post a new bank account. Each lookup narrows by the codes passed to it, and every call
 * returns an RxJava Observable.
 */
package api

import bank.ClsAddBankAccountRequest
import com.v2.ui.profile.bankaccount.model.ClsAddBankAccountResponse
import com.v2.ui.profile.bankaccount.model.ClsGetBankCitiesResponse
import com.v2.ui.profile.bankaccount.model.ClsGetBankOfficesByCityResponse
import com.v2.ui.profile.bankaccount.model.ClsGetBanksResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

interface BankAccountApi {

    @GET("service/payment/getBanks")
    fun getBanks(): Observable<ClsGetBanksResponse>

    /**
     * The Kotlin argument bankCode goes out under the query name bankNumber, here and in the
     * office lookup below.
     */
    @GET("service/payment/getBankCities")
    fun getBankCities(
        @Query("bankNumber") bankCode: Int
    ): Observable<ClsGetBankCitiesResponse>

    @GET("service/payment/getBankOfficesByCity")
    fun getBankOfficesByCity(
        @Query("bankNumber") bankCode: Int,
        @Query("cityCode") cityCode: Int
    ): Observable<ClsGetBankOfficesByCityResponse>

    @POST("service/payment/addBankAccount")
    fun addBankAccount(
        @Body body: ClsAddBankAccountRequest
    ): Observable<ClsAddBankAccountResponse>
}
