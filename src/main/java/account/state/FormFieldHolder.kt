package account.state

import androidx.lifecycle.y_2
import app.config.FieldState

/**
 * Both properties stay null until assigned, so readers must handle null.
 */
class FormFieldHolder {
    var liveData: y_2<String>? = null

    var validator: FieldState<String>? = null
}
