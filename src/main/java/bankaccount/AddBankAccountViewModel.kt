/*
 * Combines the bank account form's selection controllers and the add-account use case into one
 * screen state. The init block derives loading, result and error LiveData from the use case. It
 * ORs the four loading sources into isAnyLoading and routes the four error sources into
 * errorMessage. submit sends a request only after the form validates, and the select methods
 * forward list positions to their controllers.
 */
package bankaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.bankaccount.selection.BankAccountFormViewModel
import app.bankaccount.selection.BankCitySelectionViewModel
import app.bankaccount.selection.BankOfficeSelectionViewModel
import app.bankaccount.selection.BankSelectionViewModel
import bank.ClsAddBankAccountRequest
import com.elrino.R
import com.v2.ui.profile.bankaccount.model.ClsAddBankAccountResponse
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mergeSources

class AddBankAccountViewModel(val formValidator: BankAccountFormViewModel,
                              val banksControllerImp: BankSelectionViewModel,
                              val bankCitiesController: BankCitySelectionViewModel,
                              val bankBranchController: BankOfficeSelectionViewModel,
                              private val addNewAccountImp: UseCaseController<ClsAddBankAccountRequest, ClsAddBankAccountResponse>,
                              private val resourceHelper: ContextResources) : BaseViewModel() {

    private val isLoading: LiveData<Boolean>
    val addAccountResponse: LiveData<ClsAddBankAccountResponse?>
    private val addAccountError: LiveData<Throwable?>
    val isAnyLoading: MediatorLiveData<Boolean>
    val errorMessage: MutableContent<String?> = MutableContent()

    init {
        // True only while the use case is in LOADING; every other state maps to false.
        isLoading = addNewAccountImp.loadState.mapLiveData(transform = { it == UseCaseController.LoadState.LOADING })
        addAccountResponse = addNewAccountImp.result.getData()
        addAccountError = addNewAccountImp.result.getErrors()
        // The result is true if any source is true. For example, only the branch list loading
        // still gives true.
        isAnyLoading = mergeSources({ t, u -> t || u }, mutableListOf(banksControllerImp.getLoading(),
                bankCitiesController.getLoading(),
                bankBranchController.isLoading(),
                isLoading))
        with(errorMessage) {
            // A null error maps to null. An error with no message falls back to the
            // errorUnexpected string.
            val mapping = { exception: Throwable? -> exception?.let { it.message ?: resourceHelper.getString(R.string.errorUnexpected) } }
            addSource(banksControllerImp.getError(), mapping)
            addSource(bankCitiesController.getError(), mapping)
            addSource(bankBranchController.getError(), mapping)
            addSource(addAccountError, mapping)
        }
    }

    fun submit() {
        if (formValidator.validate()) {
            // Both selections must be non-null once validate passes, because the !! calls throw
            // otherwise. The selected city is not part of the request.
            val bankAccountRequest = ClsAddBankAccountRequest(
                    formValidator.selectedBank!!.bankNumber,
                    formValidator.selectedBranch!!.bankOfficeNumber,
                    formValidator.accountOwner,
                    formValidator.iban
            )
            addNewAccountImp.load(UseCaseRequest(bankAccountRequest))
        }
    }

    fun selectBank(position: Int) {
        banksControllerImp.selectBank(position)
    }

    fun selectBranch(position: Int) {
        bankBranchController.selectOffice(position)
    }

    fun selectCity(position: Int) {
        bankCitiesController.selectCity(position)
    }

}
