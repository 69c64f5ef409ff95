/*
 * EditText helpers for appending input filters, blocking the selection action menu, and focusing
 * with the cursor at the end and the keyboard requested. @file:JvmName sets the Java class name to
 * EditTextExtensionsKt; otherwise it would be EditTextExtensionsKtKt.
 */
@file:JvmName("EditTextExtensionsKt")

package extensions

import android.content.Context
import android.text.InputFilter
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.addFilters(vararg inputFiltersToAdd: InputFilter) {
    if (inputFiltersToAdd.isEmpty()) return
    // The existing filters stay first and the new ones follow. The array is replaced rather than
    // edited, and passing a filter already present adds it again.
    val mergedInputFilters = filters + inputFiltersToAdd
    filters = mergedInputFilters
}

fun EditText.disableSelectionActionMode() {
    // Returning false from onCreateActionMode aborts the action mode, so no cut/copy/paste menu
    // appears for a selection.
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode) {}
    }
}

fun EditText.focusWithKeyboard() {
    requestFocus()
    // Moves the cursor to the end of the existing text before the keyboard opens.
    text?.let { setSelection(it.length) }
    showKeyboard()
}

fun EditText.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is only a request; the system may decline to show the keyboard.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
