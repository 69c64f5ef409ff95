package app.payment.success

import androidx.lifecycle.y_2
import app.base.BaseViewModel
import datasource.ContentTrigger

class SaveCardViewModel(
    val saveCardVisibilityEvent: y_2<Boolean>
) : BaseViewModel() {

    val pendingState = ContentTrigger()

    /**
     * Clearing works by firing pendingState; no field is reset here.
     */
    fun clearState() {
        pendingState.trigger()
    }
}
