/*
 * Turns one BankAccount into a list cell by handing it, with the shared resources, controllers and
 * rule handler, to the cell model creator and pairing the model with BankAccountCellType. Every
 * cell made by one factory shares the same delete-mode controller and use case controllers, so
 * actions from any cell go through them.
 */
package app.bankinfo.viewmodel

import app.ContextResources
import app.bankinfo.BankAccount
import app.cart.di.DeleteBankAccountRequest
import app.factory.session.ChangePrimaryBankAccountRuleHandler
import app.factory.session.ChangePrimaryBankAccountRequest
import bankaccount.inject.BankAccountCellType
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.UseCaseController

class BankAccountCellFactory(
    private val deleteModeController: DeleteModeController,
    private val resourceHelper: ContextResources,
    private val cellModelCreator: BankAccountCellModel.BankAccountCellModelCreator,
    private val deleteAccountDataSource: UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>,
    private val changePrimaryAccountDS: UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>,
    private val changePrimaryBankAccountRule: ChangePrimaryBankAccountRuleHandler
) {



    fun create(bankAccount: BankAccount): CellDescription {
        // No cellDecoration is passed, so the creator's EmptyCellDecoration default applies, and
        // the delete-mode state is read at this moment.
        val cellModel = cellModelCreator.create(
            resourceHelper = resourceHelper,
            account = bankAccount,
            deleteAccountDataSource = deleteAccountDataSource,
            changePrimaryAccountDS = changePrimaryAccountDS,
            deleteModeController =  deleteModeController,
            changePrimaryBankAccountRule = changePrimaryBankAccountRule
        )
        return CellDescription(
            BankAccountCellType,
            cellModel
        )
    }
}
