/*
 * Maps the repository's cell DTOs to view items through the CellDispatcher and exposes them, with
 * an emptiness flag, as LiveData.
 */
package app.payment.di4

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import com.v2.ui.recyclerview.CellDescription
import extensions.mapLiveData
import home2.CellDispatcher

class PaymentCellsViewModel(
    paymentGenericViewRepository: PaymentGenericViewRepository,
    commonCellFactory: CellDispatcher
) : BaseViewModel() {

    private val cells =
        paymentGenericViewRepository.cells.mapLiveData { baseCellDtoList ->
            baseCellDtoList?.let { it.filterNotNull() }?.mapNotNull {
                commonCellFactory.createViewItem(it)
            }
        }

    val cellItems: LiveData<List<CellDescription>?>
        get() = cells

    /**
     * A null list counts as empty, giving false.
     */
    val hasCellItems: LiveData<Boolean>
        get() = cellItems.mapLiveData { it.orEmpty().isNotEmpty() }
}
