/*
 * Holds a boolean in LiveData, starting false, that can be flipped, cleared to false, read
 * directly or observed.
 */
package favorites3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.orFalse

class BooleanToggle {

    private val value = MutableLiveData(false)

    fun reset() {
        value.setValue(false)
    }

    fun getLiveData(): LiveData<Boolean> {
        return value
    }

    val isEnabled: Boolean
        get() = value.value.orFalse()

    fun toggle() {
        // A null value counts as false, so toggling it yields true.
        val currentValue = value.value
        value.setValue(if (currentValue == null) true else !currentValue)
    }
}
