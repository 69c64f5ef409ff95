/*
 * Holds the save card visibility event passed in by its creator, plus a pending-state trigger that
 * clearState fires.
 */
package app.payment.success

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import datasource.ContentTrigger

class SaveCardViewModel(
    val saveCardVisibilityEvent: MutableLiveData<Boolean>
) : BaseViewModel() {

    val pendingState = ContentTrigger()

    fun clearState() {
        pendingState.trigger()
    }
}
