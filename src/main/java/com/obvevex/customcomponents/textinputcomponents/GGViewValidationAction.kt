/*
 * Saripaar per-view success hook: once a TextInputLayout passes all its rules, its error text is
 * cleared and its error area disabled.
 */
package com.obvevex.customcomponents.textinputcomponents

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.Validator

class GGViewValidationAction : Validator.ViewValidatedAction {
    override fun onAllRulesPassed(view: View) {
        if (view is TextInputLayout) {
            view.error = ""
            view.isErrorEnabled = false
        }
    }
}
