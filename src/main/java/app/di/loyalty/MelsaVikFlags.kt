/*
 * Answers every ThreeDSecureRepository query with a fixed value: 3-D Secure on, not loading, save
 * card on. Each call builds a new LiveData, so a value set on one is never seen by later callers.
 */
package app.di.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.di.ThreeDSecureRepository

class MelsaVikFlags : ThreeDSecureRepository {
    override val threeDSecureEnabled: LiveData<Boolean> get() = MutableLiveData(true)
    override fun getLoadingState(): LiveData<Boolean> = MutableLiveData(false)
    override fun getSaveCardState(): MutableLiveData<Boolean> = MutableLiveData(true)
}
