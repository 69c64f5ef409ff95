/*
 * Helpers that turn Saripaar validation errors into UI feedback. They write error messages onto
 * TextInputLayout fields, either all of them or only those matching a given view, scroll a
 * container back to the top, and focus the first erroneous field. Each message is taken from the
 * error's failed rules, with a missingInfo string as the fallback.
 */
package com.obvevex.customcomponents.textinputcomponents

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.elrino.R
import com.mobsandgeeks.saripaar.ValidationError
import app.ui.extensions.containsView

object GGDefaultValidationFailureHandler {
    @JvmStatic
    fun handle(errors: List<ValidationError>, context: Context) {
        errors.forEach {
            val view = it.view
            if (view is TextInputLayout) {
                // Errors attached to views other than TextInputLayout are skipped without any
                // feedback.
                view.error = getFirstRuleErrorMessage(it, context)
            }
        }
    }

    @JvmStatic
    fun handleOneView(errors: List<ValidationError>, view: View) {
        errors.forEach {
            val errorView = it.view
            // Matches the error view itself, or, when the error view is a group, any view that
            // containsView reports inside it.
            if (view == errorView ||
                (errorView is ViewGroup && errorView.containsView(view))
            ) {
                if (errorView is TextInputLayout) {
                    errorView.error = getFirstRuleErrorMessage(it, errorView.context)
                }
            }
        }
    }

    private fun getFirstRuleErrorMessage(
        firstError: ValidationError,
        context: Context
    ): String {
        // The last failed rule with a non-blank message wins. For example, messages "Required", "
        // " and "Too short" yield "Too short"; if every message is blank, missingInfo is kept.
        var errorMsg = context.getString(R.string.missingInfo)
        firstError
            .failedRules
            .map {
                it.getMessage(context)
            }
            .forEach {
                // Strips spaces and control characters from both ends
                val msg = it.trim { char -> char <= ' ' }
                if (msg.isNotEmpty()) {
                    errorMsg = msg
                }
            }
        return errorMsg
    }

    @JvmStatic
    fun scrollToTopIfNeeded(
        scrollView: View,
        errors: List<ValidationError>,
        vararg bottomViews: View
    ) {

        errors.forEach {
            // Each error outside bottomViews posts its own scroll to the top of the view's message
            // queue, so several such errors post several identical scrolls.
            if (!bottomViews.contains(it.view)) {
                scrollView.apply {
                    post { scrollTo(0, 0) }
                }
            }
        }
    }

    @JvmStatic
    fun focusOnFirstFocusable(errors: List<ValidationError>) {
        errors.forEach {
            val view = it.view
            // Only the first error in list order gets focus. A focusable view takes focus itself,
            // otherwise a TextInputLayout passes focus to its edit text, and views that are
            // neither are passed over.
            if (view.isFocusable) {
                view.requestFocus()
                return
            } else if (view is TextInputLayout) {
                view.editText?.requestFocus()
                return
            }
        }
    }

}
