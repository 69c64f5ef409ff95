/*
 * Builds the list cells for the cargo companies and rebuilds them when the shared WelmeVanManager
 * reports a non-null selection. Because of this, the cells can reflect the current choice. The
 * cell list is exposed only as read-only LiveData. Company details are loaded for the current
 * selection's id. Progress and error come straight from the constructor.
 */
package welmevan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base.BaseViewModel
import app.cancelsuccess.di.WelmeVanListCreator
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompanyDetailResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.UseCaseController
import datasource.UseCaseRequest

class WelmeVanViewModel(
    private val cargoCompanies: MutableList<CargoCompany>,
    private val selectionManager: WelmeVanManager,
    private val welmeVanCellFactory: WelmeVanListCreator,
    private val cargoCompanyDetail: UseCaseController<Int, CargoCompanyDetailResponse>,
    val progress: LiveData<Boolean?>,
    val error: LiveData<Throwable?>
) : BaseViewModel() {
    val selectedCompany = selectionManager.selectedCompany

    private val cells = MediatorLiveData<MutableList<CellDescription?>>()
    /**
     * Gives observers a read-only view of the cells.
     */
    private val cellsLiveData: LiveData<MutableList<CellDescription?>?> = cells

    init {
        // Cells are built at once, so observers get a list before any company is chosen.
        cells.value = welmeVanCellFactory.createWelmeVanCells(cargoCompanies)
        cells.addSource(selectedCompany) { company ->
            if (company == null) return@addSource
            cells.value = welmeVanCellFactory.createWelmeVanCells(cargoCompanies)
        }
    }

    fun getCells(): LiveData<MutableList<CellDescription?>?> {
        return cellsLiveData
    }

    fun requestCompanyDetail() {
        // A company must already be selected, or the !! throws a NullPointerException.
        val companyId = selectedCompany.value!!.getId()
        cargoCompanyDetail.load(UseCaseRequest(companyId))
    }

}
