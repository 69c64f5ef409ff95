/*
 * Publishes the reason cells as live data and rebuilds them whenever the reason list or the shared
 * selection changes. Both inputs feed one mediator, which only listens while its own output has
 * active observers. A click selects a reason through the manager, whose live data is the same
 * object held here, so the rebuild follows.
 */
package di.factories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.order.reason.OrderReason
import com.v2.ui.recyclerview.CellDescription

class OrderReasonViewModel(private val orderReasonsLiveData: MutableLiveData<List<OrderReason>>,
                           orderReasonSelectionManager: OrderReasonSelectionManager,
                           private val orderReasonCellFactory: OrderReasonCellFactory) {

    private val cellsLiveData = MediatorLiveData<List<CellDescription>>()

    private val selectedReasonLiveData = orderReasonSelectionManager.selectedReasonLiveData


    init {
        cellsLiveData.addSource(orderReasonsLiveData, this::onReasonsChanged)
        cellsLiveData.addSource(selectedReasonLiveData, this::onSelectedChanged)
    }

    // A new list of reasons clears the previous selection.
    private fun onReasonsChanged(reasons: List<OrderReason>?) {
        // Cleared before building so every new cell starts unchecked; when observed, the null this
        // emits is dropped by onSelectedChanged, avoiding a second rebuild.
        selectedReasonLiveData.value = null
        cellsLiveData.value = orderReasonCellFactory.createCells(reasons.orEmpty())
    }

    private fun onSelectedChanged(orderReason: OrderReason?) {
        orderReason ?: return
        cellsLiveData.value = orderReasonCellFactory.createCells(orderReasonsLiveData.value.orEmpty())
    }

    val cells: LiveData<List<CellDescription>>
        get() = cellsLiveData

    val selectedReason: OrderReason?
        get() = selectedReasonLiveData.value

    val selectedReasonChanges: LiveData<OrderReason?>
        get() = selectedReasonLiveData

    fun setReasons(reasons: List<OrderReason>) {
        orderReasonsLiveData.value = reasons
    }
}
