/*
 * Works out a 3D Secure selection flag from the order's card info and from whether the payment
 * service requires 3D Secure. The two inputs are merged into one flag, and whenever that merged
 * flag becomes false the selection is forced on. Every change to the selection is pushed to the
 * payment service.
 */
package app.factory.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.checkout.di.ThreeDSecureRepository
import app.payment.dto.OrderInfoRequest
import com.v2.payment.submit.model.OrderInfoResponse
import datasource.UseCaseController
import extensions.mapWithDefault
import extensions.mergeSources
import payment.PaymentService

class ThreeDSecureViewModel(
    orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    private val paymentService: PaymentService
) : ThreeDSecureRepository {

    // Ignores repeated values and keeps the payment service's 3D selection in sync
    private val loadingState = object : MediatorLiveData<Boolean>() {
        override fun setValue(t: Boolean?) {
            if (t == value) return
            super.setValue(t)
            // t == true turns null into false, so clearing the value deselects 3D in the payment
            // service.
            paymentService.setThreeDSelected(t == true)
        }
    }

    /**
     * Maps the order-info result to the card's debit flag, with false as the default.
     */
    private val orderInfoAvailable = orderInfoResource.result.mapWithDefault(false) { (it as? ResultState.Success<OrderInfoResponse>)?.data?.cardInfo?.debit }
    private val paymentAvailable = MutableLiveData(paymentService.isMandatory3dRequired())

    /**
     * Example: debit true and mandatory false give !(true || false) = false, and only both false
     * give true.
     */
    private val isBlocked =
        mergeSources(
            { first: Boolean, second: Boolean -> !(first || second) },
            listOf(
                orderInfoAvailable,
                paymentAvailable
            )
        )

    init {
        // MediatorLiveData observes its sources only while it has active observers of its own, so
        // isBlocked drives the selection only while the selection is being observed.
        loadingState.addSource(isBlocked, this::onCanContinueChanged)
    }

    override fun getLoadingState(): LiveData<Boolean> = isBlocked
    override fun getSaveCardState(): MutableLiveData<Boolean> = loadingState
    /**
     * Each access returns a new LiveData holding true, so a write to one instance is never seen
     * through another.
     */
    override val threeDSecureEnabled: MutableLiveData<Boolean> get() = MutableLiveData(true)

    fun hideLoading() {
        loadingState.value = false
    }

    fun isLoading(): Boolean = loadingState.value ?: false

    /**
     * A true merged value is ignored, so this never forces the selection off; only an explicit
     * write such as hideLoading clears it.
     */
    private fun onCanContinueChanged(canContinue: Boolean) {
        if (!canContinue) {
            loadingState.value = true
        }
    }

    fun setPaymentAvailable(available: Boolean) {
        paymentAvailable.value = available
    }
}
