package app.di.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.y_2
import app.checkout.di.ThreeDSecureRepository

/**
 * Each call returns a new holder: 3-D Secure and card saving on, loading off.
 */
class MelsaVikFlags : ThreeDSecureRepository {
    override val threeDSecureEnabled: LiveData<Boolean> get() = y_2(true)
    override fun getLoadingState(): LiveData<Boolean> = y_2(false)
    override fun getSaveCardState(): y_2<Boolean> = y_2(true)
}
