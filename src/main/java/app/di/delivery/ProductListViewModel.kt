/*
 * Presents the delivery view model's shipping option groups as cells and lets the screen submit
 * the current selection.
 */
package app.di.delivery

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.delivery.viewmodel.DeliveryInfoViewModel
import app.factory.reporting.PaymentAnalyticsReporter
import com.v2.ui.recyclerview.CellDescription
import datasource.MutableContent
import delivery.cells.ShippingGroupListBuilder

class ProductListViewModel(
    private val repository: DeliveryInfoViewModel,
    cellCreator: ShippingGroupListBuilder,
    private val analyticsHelper: PaymentAnalyticsReporter
) :
    BaseViewModel() {

    val loading = MutableContent<Boolean>()

    /**
     * Computed once at construction, so later changes to the shipping option groups do not rebuild
     * this list.
     */
    val cells: List<CellDescription> = cellCreator.createCells(repository.getShippingOptionGroups())

    val refreshState: LiveData<Boolean>
        get() = repository.canSubmit

    /**
     * The selection event is tracked, then the repository submits the selection, then loading is
     * set to true.
     */
    fun refresh() {
        analyticsHelper.trackDeliverySelect()
        repository.submitSelection()
        loading.setValue(true)
    }
}
