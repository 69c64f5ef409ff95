/*
 * Binding adapters for TextInputLayout: a throttled end-icon click handler, and an error message
 * shown only while a checked flag is true.
 */
@file:JvmName("TextInputLayoutKt")

package app.binding.views

import androidx.databinding.BindingAdapter

import app.ThrottledClickListener

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("endIconOnClick")
fun TextInputLayout.setEndIconClickListener(onClick: (() -> Unit)?) {
    if (onClick != null) {
        ThrottledClickListener.applyToTextInputLayout(this) {
            onClick.invoke()
        }
    } else {
        // Null removes any end-icon click handler.
        setEndIconOnClickListener(null)
    }
}

@BindingAdapter(value = ["errorIfChecked", "errorTextRes"])
fun TextInputLayout.setErrorIfChecked(checked: Boolean?, errorTextRes: String?) {
    error = if (checked == true) {
        errorTextRes
    } else {
        null
    }
}
