/*
 * Mutable holder for a string LiveData and its validator, both null until set.
 */
package account.state

import androidx.lifecycle.MutableLiveData
import app.config.FieldState

class FormFieldHolder {
    var liveData: MutableLiveData<String>? = null

    var validator: FieldState<String>? = null
}
