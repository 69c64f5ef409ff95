package extensions

import android.text.InputFilter
import com.google.android.material.textfield.TextInputLayout

/**
 * Adds the filter after the input's current filters.
 */
fun TextInputLayout.applyInputFilter(filter: InputFilter) {
    editText?.addFilters(filter)
}

/**
 * The typed text; empty while the layout holds no input.
 */
fun TextInputLayout.getInputText(): String = editText?.text?.toString().orEmpty()
