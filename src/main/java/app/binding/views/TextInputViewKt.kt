/*
 * Binding adapters that wire text input views to view-model callbacks and manage the error text of
 * their TextInputLayout. Key presses, card validity, text edits, the Done action and focus changes
 * flow out to lambdas, LiveData or the layout's error. Several adapters write the same error
 * property, so the last writer wins. onKeyPressed, the editor action listener and the focus
 * listener each hold one handler, so two adapters bound to one view replace each other.
 */
@file:JvmName("TextInputViewKt")

package app.binding.views

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

import app.TurkishLocale
import app.config.FieldState
import app.ui.extensions.addAfterTextChangedListener

import cardtek.masterpass.attributes.MasterPassEditText

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.ui.commonviews.GGTextInputEditText

import extensions.focusWithKeyboard

import net.dorraro.StatusProvider

@BindingAdapter("onBackPressed")
fun GGTextInputEditText.setBackPressedListener(backPressed: () -> Unit) {
    // Reacting only to ACTION_UP runs backPressed once per press, not on both key down and key up.
    onKeyPressed = { i, keyEvent ->
        if (i == KeyEvent.KEYCODE_BACK && keyEvent != null && keyEvent.action == KeyEvent.ACTION_UP) {
            backPressed()
        }
    }
}

@BindingAdapter("cardNumberChange")
fun MasterPassEditText.setCardNumberChangeListener(textChange: (Boolean) -> Unit) {
    // The try covers only registering the listener; an exception thrown later inside the callback
    // is not caught here. Registration failures are logged and reported to Crashlytics.
    try {
        setTextChangeListener {
            // Only the card number's validity flag is passed on, never the text.
            textChange(isValidCreditCardNumber)
        }
    } catch (e: Exception) {
        val errorString = "MasterPassEditText:masterPassCCNumberChanged = ${e.message}"
        FirebaseCrashlytics.getInstance().log(errorString)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

@BindingAdapter("cvvChange")
fun MasterPassEditText.setCvvChangeListener(textChange: (Boolean) -> Unit) {
    try {
        setTextChangeListener {
            textChange(validate())
        }
    } catch (e: Exception) {
        val errorString = "MasterPassEditText:cvv = ${e.message}"
        FirebaseCrashlytics.getInstance().log(errorString)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

@BindingAdapter("clearFocusOnBack")
fun GGTextInputEditText.setClearFocusOnBack(clearFocusOnBack: Boolean) {
    onKeyPressed = { i, keyEvent ->
        if (i == KeyEvent.KEYCODE_BACK && keyEvent != null && keyEvent.action == KeyEvent.ACTION_UP) {
            if (clearFocusOnBack) {
                clearFocus()
            }
        }
    }
}


@BindingAdapter("textChange")
fun TextInputEditText.addTextChangeListener(textChange: (String) -> Unit) {
    // Each call adds another watcher, and watchers from earlier bindings stay attached.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // A null Editable would arrive as the string "null", since Kotlin's toString on null
            // yields that.
            textChange(p0.toString())
        }

    })
}

@BindingAdapter("error")
fun TextInputLayout.setErrorText(s: String?) {
    // Blank text such as "  " counts as no error and clears it.
    if (s.isNullOrBlank()) {
        error = null
    } else {
        error = s
    }
}
@BindingAdapter("textChangeFromText")
fun TextInputEditText.addTextChangeListenerFromText(textChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // Reads the view's current text instead of the Editable argument.
            textChange(text.toString())
        }

    })
}

@BindingAdapter("donePressed")
fun TextInputLayout.setDoneActionListener(donePressed: () -> Unit) {
    val editText = editText
    if (editText != null) {
        // Returning true consumes only Done; other actions fall through to default handling.
        editText.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                donePressed.invoke()
                return@setOnEditorActionListener true
            }
            false
        }
    }
}

@BindingAdapter("validateOnDonePressed")
fun TextInputLayout.setValidateOnDone(statusProvider: StatusProvider?) {
    if (statusProvider == null) {
        return
    }
    val editText = editText
    if (editText != null) {
        editText.setOnEditorActionListener { view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                // The text is looked up with its first letter capitalized using
                // TurkishLocale.locale. The pair's first value decides whether the action is
                // consumed, and its second is error text.
                val status = statusProvider.lookupStatus(view.text.toString().capitalize(TurkishLocale.locale))
                if (status.second != null)
                    // A null message leaves any error already shown in place.
                    error = status.second

                return@setOnEditorActionListener status.first
            }
            false
        }
    }
}

@BindingAdapter("clearErrorOnValueChange")
fun TextInputLayout.clearErrorOnTextChange(clear: Boolean) {
    if (!clear)
        return
    val editText = editText
    if (editText != null) {
        // Each change this listener reports clears the layout's error, including errors set by
        // other adapters.
        editText.addAfterTextChangedListener {
            error = null
        }
    }
}

@BindingAdapter("focusOnCreate")
fun GGTextInputEditText.focusIfRequested(shouldFocus: Boolean) {
    if (shouldFocus) {
        focusWithKeyboard()
    }
}

@BindingAdapter(value = ["setValidation", "onErrorListener", "forceError"], requireAll = false)
fun TextInputLayout.bindValidator(
    fieldStateValidator: FieldState<String>,
    errorF: MutableLiveData<Boolean>?,
    forceError: MutableLiveData<Boolean>?,
) {
    val editText = editText ?: return
    // Validating the starting text first keeps the validator in step before any edit.
    fieldStateValidator.setAndValidate(editText.text.toString())
    editText.addAfterTextChangedListener {
        fieldStateValidator.setAndValidate(editText.text.toString())
        // Editing clears the shown error and resets forceError, so errors appear only once focus
        // leaves.
        error = null
        forceError?.setValue(false)
    }

    // errorF gets the focus flag, which is true while the field is focused. On focus loss the
    // validator's first error is shown, and forceError becomes true if that error is non-empty.
    // For example, typing invalid text and then leaving the field shows the error, and coming back
    // clears it.
    editText.setOnFocusChangeListener { view, b ->
        errorF?.setValue(b)
        if (!b) {
            error = fieldStateValidator.getFirstError()
            forceError?.setValue(!error.isNullOrEmpty())
        } else {
            error = null
            forceError?.setValue(false)
        }
    }
}

@BindingAdapter("errorVisible")
fun TextInputLayout.setErrorVisible(errorVisible: Boolean?) {
    // A single space turns on the error state where no message is shown; a message already shown stays. false or null clears it.
    error = if (errorVisible == true) {
        error ?: " "
    } else {
        null
    }
}
