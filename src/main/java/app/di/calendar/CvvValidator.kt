/*
 * Holds CVV validity, starting false; errorMessage fails if isValid is null and is null while
 * valid.
 */
package app.di.calendar

import androidx.lifecycle.MutableLiveData
import app.ContextResources
import com.elrino.R

class CvvValidator(private val resourceHelper: ContextResources) {
    val isValid: MutableLiveData<Boolean> = MutableLiveData(false)

    val errorMessage: String?
        get() = if (isValid.value!!) null else resourceHelper.getString(R.string.cvv_invalid_message)
}
