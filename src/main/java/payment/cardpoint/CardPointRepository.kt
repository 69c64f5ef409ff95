/*
 * Keeps a card point checkbox in step with the observed card point info and the payment request.
 * Display values are mapped straight from the info LiveData. checked is a MediatorLiveData fed by
 * two sources, so it only updates while it has an active observer. Arriving info sets both checked
 * and the request's card point from its selected flag, and vanished info clears both. User toggles
 * go through setChecked, which reports to the payment step navigator.
 */
package payment.cardpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.checkout.di2.PaymentRequest
import app.payment.dto.CardPointInfo
import app.payment.inject2.PaymentStepNavigator
import com.v2.payment.submit.model.CardPoint
import extensions.distinctUntilChanged
import extensions.mapLiveData

class CardPointRepository(private val cardPointInfo: LiveData<CardPointInfo?>,
                          private val paymentRequest: PaymentRequest,
                          private val paymentService: PaymentStepNavigator) {

    val cardPoint: CardPoint? get() = cardPointInfo.value?.cardPoint
    private val checkedState = MediatorLiveData<Boolean>()

    val hasCardPoint = cardPointInfo.mapLiveData { it != null }.distinctUntilChanged()
    val title = cardPointInfo.mapLiveData { it?.title }
    val subtitle = cardPointInfo.mapLiveData { it?.subtitle }
    val items = cardPointInfo.mapLiveData { it?.subtitleBoldValues }
    val checked = checkedState as LiveData<Boolean>

    init {
        checkedState.addSource(hasCardPoint, ::onHasCardPointChanged)
        checkedState.addSource(cardPointInfo, ::onCardPointInfoChanged)
    }

    private fun onHasCardPointChanged(hasCardPoint: Boolean) {
        if (hasCardPoint) return
        checkedState.setValue(false)
        paymentRequest.cardPoint = null
    }

    /**
     * Null info counts as not selected, which leaves the request's card point null.
     */
    private fun onCardPointInfoChanged(info: CardPointInfo?) {
        val selected = cardPointInfo.value?.selected ?: false
        val point = pointFor(selected)
        paymentRequest.cardPoint = point
        checkedState.setValue(selected)
    }

    private fun pointFor(isChecked: Boolean) = if (isChecked) cardPoint else null

    fun setChecked(value: Boolean) {
        // Returns early when the value equals checkedState, so re-applying the state that info
        // already set sends nothing to the navigator.
        if (value == checkedState.value) return
        checkedState.setValue(value)
        paymentService.selectCardPoint(pointFor(value), cardPointInfo.value)
    }
}
