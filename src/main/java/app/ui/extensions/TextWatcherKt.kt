/*
 * Registers an EditText watcher that passes the text, as a String, after each change; the other
 * two callbacks do nothing.
 */
@file:JvmName("TextWatcherKt")

package app.ui.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

inline fun EditText.addAfterTextChangedListener(
    crossinline afterTextChanged:
        (String) -> Unit
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke("$editable")
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    addTextChangedListener(watcher)

    // The watcher is returned so the caller can later remove it with removeTextChangedListener.
    return watcher
}
