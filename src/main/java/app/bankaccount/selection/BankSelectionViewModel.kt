/*
 * Holds the chosen bank from the loaded bank list, at the top of the bank, city and office chain.
 * Choosing a bank clears the city and office selections and has the city holder load cities for
 * the bank's number. Picking a city then leads on to loading offices.
 */
package app.bankaccount.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import bank.ClsBank
import com.elrino.R
import com.v2.ui.profile.bankaccount.model.ClsGetBanksResponse
import datasource.UseCaseController
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.orFalse

class BankSelectionViewModel(
    private val dataImp: UseCaseController<Unit, ClsGetBanksResponse>,
    private val cityController: BankCitySelectionViewModel,
    private val branchController: BankOfficeSelectionViewModel,
    private val resourceHelper: ContextResources
) : SelectionHolder<ClsBank>() {

    private val banksResponse = dataImp.result.getData()

    private val error = dataImp.result.getErrors()

    private val loading = dataImp.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

    // Selecting a bank resets city and office selections and loads the cities for it
    private val bankNameText = getSelected().mapLiveData {
        // The reset and the city load run inside the name mapping, so they happen as the selection
        // is turned into text. A null selection only yields pleaseSelect.
        if (it != null) {
            cityController.clearSelection()
            branchController.clearSelection()
            cityController.loadCities(it.bankNumber)
        }
        it?.bankName ?: resourceHelper.getString(R.string.pleaseSelect)
    }

    private val bankNames = banksResponse.mapLiveData {
        // No response gives an empty list, while a response whose banks are null gives null.
        if (it == null) emptyList<String>() else it.banks?.map { it.bankName }
    } as MutableLiveData<List<String>?>

    fun hasBanks(): LiveData<Boolean> = bankNames.mapLiveData { it?.isNotEmpty().orFalse() }

    fun getBankNames() = bankNames

    fun getError() = error

    fun getLoading() = loading

    fun getBankNameText() = bankNameText

    fun selectBank(position: Int) {
        // position indexes banks in the same order as bankNames. An index past the end throws, and
        // a missing response or list selects null.
        val bank = banksResponse.value?.banks?.get(position)
        setSelection(bank)
    }
}
