/*
 * Builds the new bank account screen's parts by calling their constructors directly. The form
 * takes the bank, city and branch selection view models along with the IBAN and owner validators.
 * The presenter takes that form, the same three selection view models and the add-account
 * controller, so one set of selection instances can serve both. createPresenterProvider only wraps
 * a Provider of that presenter.
 */
package bankaccount2

import app.ContextResources
import app.SingleVMViewModelFactory
import app.bankaccount.selection.BankAccountFormViewModel
import app.bankaccount.selection.BankCitySelectionViewModel
import app.bankaccount.selection.BankOfficeSelectionViewModel
import app.bankaccount.selection.BankSelectionViewModel
import app.validation.account.AccountOwnerValidator
import app.validation.account.IbanValidator
import bank.ClsAddBankAccountRequest
import bankaccount.AddBankAccountViewModel
import com.v2.ui.profile.bankaccount.NewBankAccountFragment
import com.v2.ui.profile.bankaccount.model.ClsAddBankAccountResponse
import datasource.UseCaseController
import javax.inject.Provider

/** The new bank account screen: its form, its view model and the screen it was opened from. */
object BankAccountFactory {

    /**
     * Returns the fragment's openedFrom value unchanged, with no default or mapping.
     */
    fun getFragmentMode(fragment: NewBankAccountFragment): Int = fragment.openedFrom

    /**
     * The owner validator is passed before the IBAN validator, the reverse of this function's
     * parameter order.
     */
    fun createFormValidator(
        bankController: BankSelectionViewModel,
        bankCityController: BankCitySelectionViewModel,
        bankBranchController: BankOfficeSelectionViewModel,
        ibanValidator: IbanValidator,
        accountOwnerValidator: AccountOwnerValidator,
        resourceHelper: ContextResources
    ) = BankAccountFormViewModel(bankController, bankCityController, bankBranchController, accountOwnerValidator, ibanValidator, resourceHelper)

    /**
     * addNewAccount is passed before resourceHelper, the reverse of this function's parameter
     * order.
     */
    fun createBankAccountPresenter(
        formValidator: BankAccountFormViewModel,
        bankController: BankSelectionViewModel,
        bankCityController: BankCitySelectionViewModel,
        bankBranchController: BankOfficeSelectionViewModel,
        resourceHelper: ContextResources,
        addNewAccount: UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse>
    ) = AddBankAccountViewModel(formValidator, bankController, bankCityController, bankBranchController, addNewAccount, resourceHelper)

    /**
     * Passes the Provider itself, so this call creates no view model.
     */
    fun createPresenterProvider(vmProvider: Provider<AddBankAccountViewModel>) = SingleVMViewModelFactory(vmProvider)
}
