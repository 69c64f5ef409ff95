/*
 * Supplies one bank account's display text and actions to a list cell. Text properties read the
 * BankAccount on every access and turn null values into empty strings, and the has flags test
 * those strings. Actions go to the DeleteModeController or load requests into the two use case
 * controllers. Decoration calls are delegated to the cellDecoration given at construction, and
 * deleteModeActive is a snapshot the creator takes from the controller.
 */
package app.bankinfo.viewmodel

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ContextResources
import app.bankinfo.BankAccount
import app.cart.di.DeleteBankAccountRequest
import app.factory.session.ChangePrimaryBankAccountRequest
import app.factory.session.ChangePrimaryBankAccountRuleHandler
import com.elrino.R
import com.v2.ui.profile.bankinfo.list.model.delete.DeleteBankAccountUseCaseResponse
import com.v2.ui.profile.bankinfo.list.model.usagepriority.ChangePrimaryBankAccountUseCaseResponse
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import datasource.UseCaseController
import datasource.UseCaseRequest

/**
 * As a data class, equality covers every constructor value including deleteModeActive, so models
 * for the same account differ once delete mode for it changes.
 */
data class BankAccountCellModel(
    private val resourceHelper: ContextResources,
    private val account: BankAccount,
    private val deleteAccountDataSource: UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>,
    private val changePrimaryAccountDS: UseCaseController<ChangePrimaryBankAccountRequest,
            ChangePrimaryBankAccountUseCaseResponse>,
    private val deleteModeController: DeleteModeController,
    private val deleteModeActive: Boolean,
    private val cellDecoration: CellDecoration,
    private val changePrimaryBankAccountRule: ChangePrimaryBankAccountRuleHandler
) : CellModel,CellDecoration by cellDecoration{


    val branchCode: String
        get() = account.getAccountOwner() ?: ""


    val iban: String
        get() = account.getAccountNumber() ?: ""

    /**
     * Puts a space between every character: an iban of 1234 becomes 1 2 3 4, and an empty iban
     * stays empty.
     */
    val formattedIban: String
        get() = iban.toCharArray().joinToString(" ")

    override val id: Any get() {
        return account.getBankAccountId()
    }

    /**
     * Default accounts never enter delete mode. For others the controller swaps its single active
     * id to this account, or clears it if this account is already active; this model's
     * deleteModeActive stays as it was.
     */
    fun toggleDeleteMode() {
        if (account.isDefault()) return
        deleteModeController.toggleActivatedAccount(account.getBankAccountId())
    }

    fun requestDelete() {
        deleteAccountDataSource.load(UseCaseRequest(DeleteBankAccountRequest(account.getBankAccountId())))
    }

    /**
     * Unlike requestDelete, the request also carries the rule handler's resultRelay.
     */
    fun requestChangePrimary() {
        changePrimaryAccountDS.load(
            UseCaseRequest(
                ChangePrimaryBankAccountRequest(account.getBankAccountId()),
                changePrimaryBankAccountRule.resultRelay
            )
        )
    }

    fun getisNotPrimaryAccount(): Boolean{
        return !isPrimaryAccount
    }

    /**
     * Fixed when the creator built this model, so later toggles show only in a newly created
     * model.
     */
    val isDeleteModeActive: Boolean get() = deleteModeActive

    val isPrimaryAccount: Boolean get() = account.isDefault()

    /**
     * Concatenated form of bank name and bank number.
     */
    val holderName: String
        get() = resourceHelper.getFormattedString(
            R.string.bank_account_name_format, account.getBankName(), account.getBankNumber()
        )

    /**
     * Concatenated form of branch name and branch number.
     */
    val branchLabel: String
        get() = resourceHelper.getFormattedString(
            R.string.bank_account_branch_name_format,
            account.getBankOfficeName(), account.getBankOfficeNumber()
        )

    /**
     * The account's iban, or an empty string if there is none.
     */
    val branchName: String
        get() = account.getIban() ?: ""

    /**
     * @return true if [iban] is not empty, otherwise false
     */
    val hasIban: Boolean
        get() = iban.isNotEmpty()

    val hasBranchCode: Boolean
        get() = branchCode.isNotEmpty()

    /**
     * branchName comes from getIban, while iban and hasIban use getAccountNumber.
     */
    val hasBranchName: Boolean
        get() = branchName.isNotEmpty()


    class BankAccountCellModelCreator {
        fun create(
            resourceHelper: ContextResources,
            account: BankAccount,
            deleteAccountDataSource: UseCaseController<DeleteBankAccountRequest, DeleteBankAccountUseCaseResponse>,
            changePrimaryAccountDS: UseCaseController<ChangePrimaryBankAccountRequest, ChangePrimaryBankAccountUseCaseResponse>,
            deleteModeController: DeleteModeController,
            cellDecoration: CellDecoration = EmptyCellDecoration,
            changePrimaryBankAccountRule: ChangePrimaryBankAccountRuleHandler

        ): BankAccountCellModel {
            // deleteModeActive is true only when the controller's current id equals this account
            // id; a null id gives false.
            return BankAccountCellModel(
                resourceHelper = resourceHelper,
                account = account,
                deleteAccountDataSource = deleteAccountDataSource,
                changePrimaryAccountDS = changePrimaryAccountDS,
                deleteModeController = deleteModeController,
                deleteModeActive = deleteModeController.isActivatedAccount(account.getBankAccountId()),
                cellDecoration = cellDecoration,
                changePrimaryBankAccountRule = changePrimaryBankAccountRule
            )
        }
    }


}
