/*
 * Observable flag starting false, set true by activate and cleared by reset.
 */
package productlist

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class FlagLiveData {

    private val flag = MutableLiveData(false)

    fun reset() {
        // Off the main thread postValue is used, so the false arrives later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) flag.setValue(false) else flag.postValue(false)
    }

    val isEnabled: LiveData<Boolean>
        get() = flag

    fun activate() {
        flag.setValue(true)
    }
}
