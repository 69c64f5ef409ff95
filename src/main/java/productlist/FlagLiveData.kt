package productlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class FlagLiveData {

    /**
     * Starts false and is never replaced, so observers stay attached.
     */
    private val flag = MutableLiveData(false)

    fun reset() {
        flag.postValue(false)
    }

    val isEnabled: LiveData<Boolean>
        get() = flag

    fun activate() {
        flag.setValue(true)
    }
}
