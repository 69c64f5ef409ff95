package app.cart.di

import app.bankinfo.BankAccountRepository
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse
import io.reactivex.Observable

/**
 * Use case for deleting a bank account and refreshing the bank accounts list
 *
 * This use case:
 * 1. Calls the delete API
 * 2. When the delete succeeds, refreshes the bank accounts list
 * 3. Maps the API responses to the domain model
 * 4. Puts the result of the delete API into the success response
 */
class DeleteBankAccountUseCase(
    private val deleteBankAccountRepository: DeleteBankAccountDataSource,
    private val getBankAccountsRepository: BankAccountRepository
) : BaseApiRequest<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>() {
    /**
     * Runs the delete first. The list fetch is chained onto its result, so the fetch never starts
     * before the delete answers.
     */
    override fun createRequest(request: DeleteBankAccountRequest?): Observable<DeleteBankAccountUseCaseResponse> {
        // A null request throws IllegalArgumentException before any network call is made.
        require(request != null)
        // The Int id is sent as text, for example 42 becomes "42".
        return deleteBankAccountRepository
            .deleteBankAccount(request.bankAccountId.toString())
            .flatMap { networkDeleteBankAccount ->
                mapDeleteNetworkResponse(networkDeleteBankAccount)
            }
    }

    /**
     * Maps the delete API response to domain model with refreshed accounts list
     */
    private fun mapDeleteNetworkResponse(
        result: ClsResponseBaseWithResult
    ): Observable<DeleteBankAccountUseCaseResponse> {
        val errorBlock: (BaseResponse) -> DeleteBankAccountUseCaseResponse
        val successBlock: (String?, GetBankAccountsResponse) -> DeleteBankAccountUseCaseResponse

        // Copies the error code, message and elapsed time so callers see the delete failure with
        // no account list.
        errorBlock = { baseResponse ->
            DeleteBankAccountUseCaseResponse(null).apply {
                err = baseResponse.err
                msg = baseResponse.msg
                timeElapsed = baseResponse.timeElapsed
            }
        }

        // message is the delete call's result, and getBankAccountsResponse is the refresh that
        // followed it.
        successBlock = { message, getBankAccountsResponse ->
            if (getBankAccountsResponse.err != 0) {
                // If getting bank accounts failed after delete, return error response
                DeleteBankAccountUseCaseResponse(null).apply {
                    err = getBankAccountsResponse.err
                    msg = getBankAccountsResponse.msg
                    timeElapsed = getBankAccountsResponse.timeElapsed
                }
            } else {
                // Create success response with the delete result and updated accounts
                val response = DeleteBankAccountUseCaseResponse(getBankAccountsResponse.getUseCases())
                response.result = message // Use the result from delete API response
                response
            }
        }

        return if (result.err != 0) {
            // Delete failed - return error without fetching accounts
            Observable.just(errorBlock(result))
        } else {
            // Delete succeeded - fetch updated accounts list
            val deleteResult = result.result
            // Reached only when err is 0. Any non-zero code skips the refresh.
            getBankAccountsRepository.fetchBankAccounts().map { getBankAccountsResponse ->
                successBlock(deleteResult, getBankAccountsResponse)
            }
        }
    }
}
