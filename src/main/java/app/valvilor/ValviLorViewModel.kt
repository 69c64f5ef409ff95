/*
 * Drives a checklist of facets for one spec of a product search and writes the chosen filter back
 * into a shared ProductListViewModel. initialize must run first, since it sets the lateinit fields
 * and builds the cells from the shared view model's current specs. filterFacets narrows the shown
 * list by text, and toggleFacet only flips a cell's checked state. applyFilters reads the checked
 * cells, merges them with the specs of other categories, resets paging and runs the search, with
 * each callback hiding the progress again.
 */
package app.valvilor

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cells.TextCellModel
import app.cells.TextCellType
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsDetailedSearchResponse
import com.obvevex.connection.responseclasses.ClsFacet
import com.obvevex.connection.responseclasses.ClsSpec
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import datasource.MutableContent
import valvilor.ValviLorCellModel
import java.util.Locale
import product.search.ClsDetailedSearchUseCase
import productlist.ProductListViewModel
import searchfilter2.FacetItemMapper
import com.obvevex.connection.requestclasses.ClsSpec as RequestSpec

class ValviLorViewModel(private val getProductsUseCase: ClsDetailedSearchUseCase) :
    BaseViewModel() {

    private lateinit var searchFilterSharedViewModel: ProductListViewModel
    /**
     * The full list of facet cells; filteredCellModels is the subset actually shown.
     */
    private val facetCellModels: MutableLiveData<List<CellDescription>> =
        MutableLiveData()
    val filteredCellModels: MutableLiveData<List<CellDescription>> =
        MutableLiveData()
    /**
     * These lateinit fields are set by initialize; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var hint: String
    lateinit var selectedSpec: ClsSpec
    val searchBoxVisible: MutableContent<Boolean> =
        MutableContent()
    val searchResultsReceived: MutableContent<Boolean> =
        MutableContent()
    val progressVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE)

    private fun hideProgressOnError() {
        progressVisibility.setValue(View.GONE)
    }

    private fun onRuleFail() {
        progressVisibility.setValue(View.GONE)
    }

    private fun applySearchResults(response: ClsDetailedSearchResponse, specs: List<RequestSpec>) {
        // Specs are stored before the response so that observers of searchResponse already see the
        // matching specs.
        searchFilterSharedViewModel.specs.setValue(specs)
        searchFilterSharedViewModel.searchResponse.setValue(response)
        progressVisibility.setValue(View.GONE)
        searchResultsReceived.setValue(true)
    }

    /**
     * Example: selectedSpec "Color" with Red and Blue checked, and stored specs Color=Green and
     * Size=M, gives [Color=Red, Color=Blue, Size=M]. With nothing checked, "Color" drops out of
     * the request entirely.
     */
    private fun buildSpecList(selectedFacets: List<ClsFacet>): ArrayList<RequestSpec> {
        val specList = ArrayList<RequestSpec>()
        for (facet in selectedFacets) {
            val selectedFacetSpec = RequestSpec()
            selectedFacetSpec.name = selectedSpec.name
            selectedFacetSpec.value = facet.value
            specList.add(selectedFacetSpec)
        }
        // Keep the specs of the other facet categories. The previous entry for the spec being
        // edited (selectedSpec.name) is left out because the new selection above replaces it.
        val otherSpecs = searchFilterSharedViewModel.specs.getValue()
            ?.filter { it.name != selectedSpec.name }
        if (otherSpecs != null) specList.addAll(otherSpecs)
        return specList
    }

    private fun getSelectedFacets(): List<ClsFacet> {
        val selectedFacets = ArrayList<ClsFacet>()
        // The result follows the order of selectedSpec.facets, not the cells; facets A, B and C
        // with only B checked give [B].
        for (facet in selectedSpec.facets) {
            // The !! requires the cells built in initialize; a facet is kept when any cell with
            // the same facetName is checked.
            val hasSelectedSpecs = facetCellModels.getValue()!!.any {
                it.cellModel is ValviLorCellModel && it.cellModel.run {
                    facetName == facet.value && (checkedState.getValue() == true)
                }
            }
            if (hasSelectedSpecs) selectedFacets.add(facet)
        }
        return selectedFacets
    }

    private fun updateFacetCells(spec: ClsSpec) {
        // Only ever emits true, for a spec with fewer than five facets; with five or more, nothing
        // is emitted.
        if (spec.facets.size < 5) searchBoxVisible.setValue(true)
        facetCellModels.setValue(
            FacetItemMapper.buildFacetItems(
                searchFilterSharedViewModel.specs.getValue(),
                spec
            )
        )
        // The shown list starts as the full list, so every facet is visible until filterFacets
        // runs.
        filteredCellModels.setValue(facetCellModels.getValue())
    }

    fun initialize(
        searchFilterSharedViewModel: ProductListViewModel,
        selectedSpec: ClsSpec,
        searchTextHint: String
    ) {
        this.selectedSpec = selectedSpec
        this.searchFilterSharedViewModel = searchFilterSharedViewModel
        this.title = selectedSpec.name
        this.hint = searchTextHint
        updateFacetCells(selectedSpec)
    }

    fun toggleFacet(valviLorCellModel: ValviLorCellModel) {
        // Only the cell's own state changes; nothing reaches the search until applyFilters reads
        // the checked states.
        valviLorCellModel.toggleChecked()
    }

    fun applyFilters() {
        val specList = buildSpecList(getSelectedFacets())
        val searchRequest = searchFilterSharedViewModel.currentSearchRequest
        // Paging restarts at the first row with 20 rows, so results for the new filter start from
        // the top.
        searchRequest.start = 0
        searchRequest.rows = 20
        searchRequest.specs = specList
        // Progress is shown before the call and hidden again by the success, error and rule-fail
        // callbacks.
        progressVisibility.setValue(View.VISIBLE)
        getProductsUseCase.execute(
            searchFilterSharedViewModel.fetchProducts { onRuleFail() },
            { response -> applySearchResults(response, specList) },
            { hideProgressOnError() },
            searchRequest
        )
    }

    /**
     * Matching is a case-insensitive substring test in the default locale. The unchecked cast
     * requires every cell to hold a ValviLorCellModel.
     */
    fun filterFacets(searchText: String) {
        // Empty text restores the full list instead of matching every cell by substring.
        if (searchText.isEmpty()) {
            filteredCellModels.setValue(facetCellModels.getValue())
        } else {
            val filteredList = ArrayList<CellDescription>().apply {
                facetCellModels.getValue()
                    ?.filterTo(this) {
                        (it.cellModel as ValviLorCellModel).facetName.lowercase(
                            Locale.getDefault()
                        ).contains(searchText.lowercase(Locale.getDefault()))
                    }
            }
            // When nothing matches, a single text cell naming the spec replaces the list, so the
            // screen shows a not-found message and is not left blank.
            if (filteredList.isEmpty()) {
                val topSellingBrandTitleCellModel = TextCellModel(
                    textRes = R.string.search_filter_facetNotFound,
                    formatArg = selectedSpec.name,
                    textAppearanceRes = R.style.RecomTopSellingTitleStyle,
                    cellDecoration = CellPaddingDecoration(topPadding = R.dimen.margin_20dp, bottomPadding = R.dimen.margin_20dp)
                )
                filteredList.add(CellDescription(TextCellType, topSellingBrandTitleCellModel))
            }
            filteredCellModels.setValue(filteredList)
        }
    }
}
