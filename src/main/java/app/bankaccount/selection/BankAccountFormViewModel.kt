/*
 * Holds the bank account form's state. Owner and IBAN text live in their validators, while the
 * bank, city and office choices live in the three selection holders passed in. Each listener
 * clears its field's error, and the two text listeners also store the new input, so an error
 * disappears as soon as the user edits. The revalidate methods check one text field on demand.
 * validate checks all five fields, posts an error or null to every error LiveData, and returns
 * true only when each one passes.
 */
package app.bankaccount.selection

import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.validation.account.AccountOwnerValidator
import app.validation.account.IbanValidator
import com.elrino.R
import validation.ValidationResult
import app.config.errorOrNull

class BankAccountFormViewModel(
    private val bankController: BankSelectionViewModel,
    private val bankCityController: BankCitySelectionViewModel,
    private val bankBranchController: BankOfficeSelectionViewModel,
    private val accountOwnerValidator: AccountOwnerValidator,
    private val ibanValidator: IbanValidator,
    private val resourceHelper: ContextResources
) {

    val accountOwner get() = accountOwnerValidator.value
    val accountOwnerError = MutableLiveData<String?>(null)
    /**
     * Posting null hides an earlier owner error, which only returns through revalidateAccountOwner
     * or validate.
     */
    val accountOwnerListener: (String) -> Unit = {
        accountOwnerValidator.value = it
        accountOwnerError.postValue(null)
    }

    val iban get() = ibanValidator.value
    val ibanError = MutableLiveData<String?>(null)
    val ibanListener: (String) -> Unit = {
        ibanValidator.value = it
        ibanError.postValue(null)
    }

    val bankError = MutableLiveData<String?>(null)
    /**
     * The bank, city and office listeners don't store the text, because those values come from the
     * matching selection holder.
     */
    val bankListener: (String) -> Unit = {
        bankError.postValue(null)
    }

    val cityError = MutableLiveData<String?>(null)
    val cityListener: (String) -> Unit = {
        cityError.postValue(null)
    }

    val branchError = MutableLiveData<String?>(null)
    val branchListener: (String) -> Unit = {
        branchError.postValue(null)
    }

    /**
     * This is read from the holder on each access, so it reflects the latest selectBank call.
     */
    val selectedBank get() = bankController.currentSelection()

    val selectedBranch get() = bankBranchController.currentSelection()

    /**
     * force is passed to errorOrNull unchanged, and the resulting message or null is posted.
     */
    fun revalidateAccountOwner(force: Boolean) {
        accountOwnerError.postValue(accountOwnerValidator.errorOrNull(force))
    }

    fun revalidateIban(force: Boolean) {
        ibanError.postValue(ibanValidator.errorOrNull(force))
    }

    /**
     * All five checks run before the results are combined, so every failing field shows its error
     * at once instead of stopping at the first failure.
     */
    fun validate(): Boolean {
        val isBankValid = bankController.hasSelection()
        val isBankCityValid = bankCityController.hasSelection()
        val isBankBranchValid = bankBranchController.hasSelection()

        val accountOwnerResult = accountOwnerValidator.validate()
        val ibanResult = ibanValidator.validate()

        bankError.postValue(isBankValid.errorTextOrNull(R.string.pleaseEnterBankSelection))
        cityError.postValue(isBankCityValid.errorTextOrNull(R.string.pleaseEnterCitySelection))
        branchError.postValue(isBankBranchValid.errorTextOrNull(R.string.pleaseEnterBankOfficeSelection))
        accountOwnerError.postValue(accountOwnerResult.message)
        ibanError.postValue(ibanResult.message)

        // For example, with all three selections made and a valid IBAN but an invalid owner, the
        // owner error is posted and this returns false.
        return isBankValid && isBankCityValid && isBankBranchValid &&
                accountOwnerResult is ValidationResult.Valid && ibanResult is ValidationResult.Valid
    }

    /**
     * Turns a pass flag into null, or into the resource text for message when the check failed.
     */
    private fun Boolean.errorTextOrNull(message: Int) =
        if (this) null else resourceHelper.getString(message)
}
