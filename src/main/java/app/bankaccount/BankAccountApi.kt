/*
 * Declares the Retrofit HTTP endpoints for listing the user's bank accounts, making one the
 * default and deleting one, each returning an RxJava Observable of its typed response.
 */
package app.bankaccount

import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountResponse
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Observable

interface BankAccountApi {
    @GET("service/payment/bankAccounts")
    fun fetchBankAccounts(): Observable<GetBankAccountsResponse>

    /**
     * Both token headers are nullable, and Retrofit leaves a header out of the request when its
     * argument is null.
     */
    @GET("service/payment/makeBankAccountAsDefault")
    fun setDefaultBankAccount(
        @Header("Verify-Token") verifyToken: String?,
        @Header("Facebook-Access-Token") verifyTokenFb: String?,
        @Query("bankAccountId") id: String
    ): Observable<ChangePrimaryBankAccountResponse>

    @PUT("service/payment/deleteBankAccount")
    fun deleteBankAccount(@Query("bankAccountId") id: String): Observable<DeleteBankAccountResponse>
}
