/*
 * Keeps the single selected order reason in live data; cells ask it by id whether they are
 * selected and call select on click.
 */
package di.factories

import androidx.lifecycle.MutableLiveData
import app.order.reason.OrderReason

class OrderReasonSelectionManager {
    private val selectedReason = MutableLiveData<OrderReason?>()

    val selectedReasonLiveData: MutableLiveData<OrderReason?>
        get() = selectedReason

    fun isSelected(id: Int): Boolean {
        val liveDataValue = selectedReason.value
        return liveDataValue != null && liveDataValue.id == id
    }

    fun select(selected: OrderReason) {
        selectedReason.value = selected
    }

}
