/*
 * Exposes the threeDSecure enabled flag and loading state as read-only LiveData, and the save-card
 * state as mutable LiveData.
 */
package app.checkout.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface ThreeDSecureRepository {
    val threeDSecureEnabled: LiveData<Boolean>
    fun getLoadingState(): LiveData<Boolean>
    fun getSaveCardState(): MutableLiveData<Boolean>
}
