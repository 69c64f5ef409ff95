/*
 * Holds card-number validity, starting false; errorMessage fails if isValid is null and is null
 * while valid.
 */
package app.di.calendar

import androidx.lifecycle.MutableLiveData
import app.ContextResources
import com.elrino.R

class CardNumberValidator(private val resourceHelper: ContextResources) {
    val isValid = MutableLiveData(false)

    val errorMessage: String?
        get() = if (isValid.value!!) null else resourceHelper.getString(R.string.credit_card_invalid_message)
}
