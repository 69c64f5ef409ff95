/*
 * Holds the city chosen for a bank and loads the city list through the use case controller.
 * loadCities remembers the bank id and starts the request. The response feeds the name list, and
 * choosing a position picks the matching city from that same response. When a city is selected,
 * the office holder is cleared and asked to load offices for the remembered bank and the city's
 * code.
 */
package app.bankaccount.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import bank.ClsBankCity
import com.elrino.R
import com.v2.ui.profile.bankaccount.model.ClsGetBankCitiesResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData
import extensions.orFalse
import profile.bankaccount.GetBankCitiesData

class BankCitySelectionViewModel(
    private val dataImp: UseCaseController<GetBankCitiesData, ClsGetBankCitiesResponse>,
    private val branchController: BankOfficeSelectionViewModel,
    private val resourceHelper: ContextResources
) : SelectionHolder<ClsBankCity>() {

    /**
     * Set by loadCities and reused when a city is picked, so offices are requested for the same
     * bank.
     */
    private var bankId: Int? = null

    private val error = dataImp.result.getErrors()

    private val loading = dataImp.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

    private val citiesResponse = dataImp.result.getData()

    // Selecting a city resets the office selection and loads the offices for it
    private val cityNameText = getSelected().mapLiveData {
        if (it != null) {
            branchController.clearSelection()
            branchController.loadOffices(bankId, it.code)
        }
        // Shows the chosen city's name, or the pleaseSelect text when nothing is chosen.
        it?.name ?: resourceHelper.getString(R.string.pleaseSelect)
    }

    private val cityNames = citiesResponse.mapLiveData {
        // No response gives an empty list, while a response whose cities are null gives null.
        if (it == null) emptyList<String>() else it.cities?.map { it.name }
    } as MutableLiveData<List<String>?>

    override fun clearSelection() {
        super.clearSelection()
        // Empties the names as well, so hasCities maps to false until new cities arrive.
        cityNames.setValue(emptyList())
    }

    fun loadCities(bankId: Int?) {
        // A null bank id leaves the stored id and the current list unchanged.
        if (bankId == null) return
        this.bankId = bankId
        dataImp.load(UseCaseRequest(GetBankCitiesData(bankId)))
    }

    fun hasCities(): LiveData<Boolean> = cityNames.mapLiveData { it?.isNotEmpty().orFalse() }

    fun getCityNames() = cityNames

    fun getError() = error

    fun getLoading() = loading

    fun getCityNameText() = cityNameText

    fun selectCity(position: Int) {
        // position indexes the response's cities in the same order as cityNames. An index past the
        // end throws, and a missing response or list selects null.
        val city = citiesResponse.value?.cities?.get(position)
        setSelection(city)
    }
}
