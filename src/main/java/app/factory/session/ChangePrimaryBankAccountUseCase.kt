/*
 * Makes a bank account the primary one and, on success, reloads the account list so the caller
 * gets the new list together with the change's result string. A nonzero err from the change call
 * or from the list fetch is copied into a response with no accounts rather than thrown, so both
 * failure points share one shape.
 */
package app.factory.session

import app.bankinfo.BankAccountRepository
import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.ui.profile.bankinfo.list.model.get.GetBankAccountsResponse
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse
import io.reactivex.Observable

class ChangePrimaryBankAccountUseCase(
    private val repository: ChangePrimaryBankAccountRepository,
    private val getBankAccountsRepository: BankAccountRepository
) : BaseApiRequest<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>() {

    override fun createRequest(
        request: ChangePrimaryBankAccountRequest?
    ): Observable<ChangePrimaryBankAccountUseCaseResponse> {
        require(request != null)

        // The int id is sent as text, so accountId 42 becomes "42".
        return repository.changePrimaryAccount(request.accountId.toString()).flatMap { result ->
            if (result.err != 0) {
                Observable.just(copyBaseError(result))
            } else {
                // On success the bank account list is reloaded and returned with the result
                getBankAccountsRepository.fetchBankAccounts().map {
                    buildChangeResponse(result = result.result, response = it)
                }
            }
        }
    }

    private fun buildChangeResponse(result: String, response: GetBankAccountsResponse): ChangePrimaryBankAccountUseCaseResponse {
        return if (response.err != 0) {
            copyBaseError(response)
        } else {
            ChangePrimaryBankAccountUseCaseResponse(
                accounts = response.getUseCases()
            ).apply {
                // The result string comes from the change call, not from the list fetch.
                this.result = result
            }
        }
    }

    /**
     * Only err, msg and timeElapsed are copied, and accounts stays null on every error path.
     */
    private fun copyBaseError(
        response: BaseResponse
    ): ChangePrimaryBankAccountUseCaseResponse {
        return ChangePrimaryBankAccountUseCaseResponse(accounts = null).apply {
            err = response.err
            msg = response.msg
            timeElapsed = response.timeElapsed
        }
    }
}
