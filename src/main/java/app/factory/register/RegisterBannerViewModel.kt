/*
 * Backs a registration banner whose visibility lives in a LiveData supplied by the caller, with
 * the campaign flag choosing its icon.
 */
package app.factory.register

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.elrino.R
import datasource.ContentTrigger

class RegisterBannerViewModel(
    val visible: MutableLiveData<Boolean>,
    private val campaign: Boolean,
    val text: String?
) : BaseViewModel() {

    val eventQueue = ContentTrigger()

    val isCampaign: Boolean
        get() = campaign

    val icon: Int
        get() {
            return if (isCampaign) {
                R.drawable.ic_payment_success_guest_register_campaign
            } else {
                R.drawable.ic_payment_success_guest_register
            }
        }

    /**
     * Writes to the shared LiveData, so every observer of that instance sees the banner hidden.
     */
    fun hideBanner() {
        visible.setValue(false)
    }

    fun clearEvents() {
        eventQueue.trigger()
    }
}
