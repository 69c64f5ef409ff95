/*
 * Binding adapters for EditText input. They append character filters and can switch the keyboard
 * to a Done action.
 */
@file:JvmName("EditTextFilterKt")

package app.binding.views

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.BindingAdapter

import extensions.addFilters

import textfilter.AbstractCharFilter
import textfilter.RegexCharFilter

@BindingAdapter("inputFilter")
fun EditText.addInputFilter(inputFilter: AbstractCharFilter) {
    addFilters(inputFilter)
}


@BindingAdapter("doneKeyboard")
fun EditText.setDoneKeyboard (done: Boolean) {
    // false leaves the IME options and input type unchanged.
    if (done) {
        imeOptions = EditorInfo.IME_ACTION_DONE
        setRawInputType(InputType.TYPE_CLASS_TEXT)
    }
}


@BindingAdapter("uniqueInputFilter")
fun EditText.addUniqueInputFilter(inputFilter: RegexCharFilter) {
    val filters = filters
    val previousFilters = filters.filter { it is RegexCharFilter }.map { (it as RegexCharFilter).regex.pattern }
    // Filters are compared by regex pattern text, so a RegexCharFilter whose pattern is already
    // present is not added again; non-regex filters are ignored in this check.
    if (!previousFilters.contains(inputFilter.regex.pattern).not()) return
    addFilters(inputFilter)
}
