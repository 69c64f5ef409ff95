/*
 * Holds the chosen bank office and loads offices for a bank number and city code. The response is
 * turned into parallel lists of office numbers and names, and the selection into display text for
 * both, with pleaseSelect as the fallback. isReady combines whether both lists are non-empty, and
 * selectOffice picks by position from the same response the lists come from. The city holder
 * drives this class: after each city choice it clears the office selection and calls loadOffices.
 */
package app.bankaccount.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import bank.ClsBankOffice
import com.elrino.R
import com.v2.ui.profile.bankaccount.model.ClsGetBankOfficesByCityResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.mergeSources
import extensions.orFalse
import profile.bankaccount.GetBankBranchesData

class BankOfficeSelectionViewModel(
    private val dataImp: UseCaseController<GetBankBranchesData, ClsGetBankOfficesByCityResponse>,
    private val resourceHelper: ContextResources
) : SelectionHolder<ClsBankOffice>() {

    private val officesResponse = dataImp.result.getData() as MutableLiveData<ClsGetBankOfficesByCityResponse>
    private val error = dataImp.result.getErrors()
    private val loading = dataImp.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

    private val selectedName = getSelected().mapLiveData {
        it?.bankOfficeName ?: resourceHelper.getString(R.string.pleaseSelect)
    }

    private val selectedCode = getSelected().mapLiveData {
        // The number is shown as text, so an office numbered 12 displays "12".
        it?.bankOfficeNumber?.toString() ?: resourceHelper.getString(R.string.pleaseSelect)
    }

    // No response yet gives an empty list; a response without offices gives null
    private val officeCodes = officesResponse.mapLiveData {
        if (it == null) emptyList<String>() else it.bankOffices?.map { it.bankOfficeNumber.toString() }
    } as MutableLiveData<List<String>?>

    private val officeNames = officesResponse.mapLiveData {
        if (it == null) emptyList<String>() else it.bankOffices?.map { it.bankOfficeName }
    } as MutableLiveData<List<String>?>

    /**
     * Both lists are emptied as well, so isReady turns false until a new response fills them.
     */
    override fun clearSelection() {
        super.clearSelection()
        officeCodes.setValue(emptyList())
        officeNames.setValue(emptyList())
    }

    fun loadOffices(bankNumber: Int?, cityCode: Int?) {
        // Both values are required. If either is null, no request is made and the current lists
        // stay as they are.
        if (bankNumber != null && cityCode != null) {
            dataImp.load(UseCaseRequest(GetBankBranchesData(bankNumber, cityCode)))
        }
    }

    private fun hasOfficeCodes(): LiveData<Boolean> = officeCodes.mapLiveData { it?.isNotEmpty().orFalse() }
    private fun hasOfficeNames(): LiveData<Boolean> = officeNames.mapLiveData { it?.isNotEmpty().orFalse() }

    /**
     * Each call builds fresh mapped sources and merges them with Boolean::and. The result is meant
     * to be true only when both the codes and the names are non-empty.
     */
    fun isReady(): LiveData<Boolean> {
        val data = listOf(hasOfficeCodes(), hasOfficeNames())
        return mergeSources(Boolean::and, data)
    }

    fun getOfficeCodes() = officeCodes

    fun getOfficeNames() = officeNames

    fun getSelectedCode() = selectedCode

    fun getSelectedName() = selectedName

    fun getError() = error

    fun isLoading() = loading

    fun selectOffice(position: Int) {
        // position indexes the response's offices in the same order as officeCodes and
        // officeNames. An index past the end throws, and a missing response or list selects null.
        val office = officesResponse.value?.bankOffices?.get(position)
        setSelection(office)
    }
}
