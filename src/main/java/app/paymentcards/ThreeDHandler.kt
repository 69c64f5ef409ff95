package app.paymentcards

import androidx.lifecycle.MutableLiveData
import app.checkout.di.ThreeDSecureRepository

// Each access hands out a fresh LiveData holding false.
class ThreeDHandler : ThreeDSecureRepository {
    /**
     * Each read returns a new instance, so a value set on one is never seen by later reads.
     */
    override val threeDSecureEnabled get() = MutableLiveData(false)
    override fun getLoadingState() = MutableLiveData(false)
    override fun getSaveCardState() = MutableLiveData(false)
}
