/*
 * Builds the three linked selection view models. The branch one needs only its data source, the
 * city one also takes the branch view model, and the bank one takes both. Callers therefore create
 * the branch view model first, then the city one, then the bank one.
 */
package bankaccount2

import app.ContextResources
import app.bankaccount.selection.BankCitySelectionViewModel
import app.bankaccount.selection.BankOfficeSelectionViewModel
import app.bankaccount.selection.BankSelectionViewModel
import com.v2.ui.profile.bankaccount.model.ClsGetBankCitiesResponse
import com.v2.ui.profile.bankaccount.model.ClsGetBankOfficesByCityResponse
import com.v2.ui.profile.bankaccount.model.ClsGetBanksResponse
import datasource.UseCaseController
import profile.bankaccount.GetBankBranchesData
import profile.bankaccount.GetBankCitiesData

/** The bank, city and branch selections of the new bank account screen. */
object BankControllerFactory {

    /**
     * Its data source takes Unit as input, the controller that
     * BankUseCaseFactory.createBanksDataSource returns.
     */
    fun createBankController(
        dataSource: UseCaseController<Unit, ClsGetBanksResponse>,
        cityController: BankCitySelectionViewModel,
        branchController: BankOfficeSelectionViewModel,
        resourceHelper: ContextResources
    ) = BankSelectionViewModel(dataSource, cityController, branchController, resourceHelper)

    /**
     * Its input is GetBankCitiesData, the type createCitiesDataSource produces.
     */
    fun createCityController(
        dataSource: UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse>,
        branchController: BankOfficeSelectionViewModel,
        resourceHelper: ContextResources
    ) = BankCitySelectionViewModel(dataSource, branchController, resourceHelper)

    /**
     * It depends on no other selection view model, so it can be built first.
     */
    fun createBranchController(
        dataSource: UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse>,
        resourceHelper: ContextResources
    ) = BankOfficeSelectionViewModel(dataSource, resourceHelper)
}
