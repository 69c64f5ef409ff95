/*
 * Creates the four bank account use cases over the BankAccountApi it is given.
 * UseCaseControllerImpl.create wraps each use case in a UseCaseController. Each create*UseCase
 * result is meant as the input to the matching create*DataSource. The resulting controllers are
 * what BankControllerFactory and BankAccountFactory take.
 */
package bankaccount2

import api.BankAccountApi
import bank.ClsAddBankAccountRequest
import com.v2.ui.profile.bankaccount.model.ClsAddBankAccountResponse
import com.v2.ui.profile.bankaccount.model.ClsGetBankCitiesResponse
import com.v2.ui.profile.bankaccount.model.ClsGetBankOfficesByCityResponse
import com.v2.ui.profile.bankaccount.model.ClsGetBanksResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import profile.bankaccount.AddBankAccountUseCase
import profile.bankaccount.GetBankBranchesData
import profile.bankaccount.GetBankCitiesData
import profile.bankaccount.GetBankCitiesUseCase
import profile.bankaccount.GetBankOfficesByCityUseCase
import profile.bankaccount.GetBanksUseCase

/** The new bank account screen's use cases and their controllers. */
object BankUseCaseFactory {

    fun createAccountUseCase(api: BankAccountApi) = AddBankAccountUseCase(api)

    fun createBanksUseCase(api: BankAccountApi) = GetBanksUseCase(api)

    fun createCitiesUseCase(api: BankAccountApi) = GetBankCitiesUseCase(api)

    fun createOfficesByCityUseCase(api: BankAccountApi) = GetBankOfficesByCityUseCase(api)

    /**
     * Created without a preset request, unlike the bank list.
     */
    fun createAddAccountDataSource(useCase: AddBankAccountUseCase): UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse> =
        UseCaseControllerImpl.create(useCase)

    /** The bank list takes no input, so its request is fixed to Unit and it loads as soon as the form observes it. */
    fun createBanksDataSource(useCase: GetBanksUseCase): UseCaseController<Unit, ClsGetBanksResponse> =
        UseCaseControllerImpl.create(useCase, request = UseCaseRequest(Unit))

    /**
     * Its input type, GetBankCitiesData, matches what BankControllerFactory.createCityController
     * expects.
     */
    fun createCitiesDataSource(useCase: GetBankCitiesUseCase): UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse> =
        UseCaseControllerImpl.create(useCase)

    /**
     * Its input type, GetBankBranchesData, matches what
     * BankControllerFactory.createBranchController expects.
     */
    fun createOfficesByCityDataSource(useCase: GetBankOfficesByCityUseCase): UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse> =
        UseCaseControllerImpl.create(useCase)
}
