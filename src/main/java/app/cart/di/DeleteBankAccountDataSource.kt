package app.cart.di

import app.bankaccount.BankAccountApi
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountResponse
import io.reactivex.Observable

/**
 * Data source for deleting bank account
 * Calls the bankAccountApi.deleteBankAccount endpoint
 */
class DeleteBankAccountDataSource(
    private val bankAccountApi: BankAccountApi
) {
    /**
     * Passes the id through unchanged and returns the API's stream as is.
     */
    fun deleteBankAccount(bankAccountId: String): Observable<DeleteBankAccountResponse> {
        return bankAccountApi.deleteBankAccount(bankAccountId)
    }
}
