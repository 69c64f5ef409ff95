/*
 * Holds a progress flag as LiveData, false at start, that showProgress and hideProgress set
 * synchronously with setValue, so callers must be on the main thread.
 */
package dependency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NetworkProgressHandler {
    private val progressData = MutableLiveData<Boolean>(false)

    val progress: LiveData<Boolean>
        get() = progressData

    fun showProgress() {
        progressData.setValue(true)
    }

    fun hideProgress() {
        progressData.setValue(false)
    }
}
