package extensions

import android.text.InputFilter
import app.SimpleTextWatcher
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

/**
 * Calls [onChanged] with the typed text on each change.
 */
fun TextInputLayout.onTextChanged(onChanged: (String) -> Unit) {
    editText?.addTextChangedListener(object : SimpleTextWatcher {
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            onChanged(p0?.toString().orEmpty())
        }
    })
}
