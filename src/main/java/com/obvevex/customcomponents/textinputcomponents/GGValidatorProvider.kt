/*
 * Builds a Saripaar Validator for a controller, registering how to read TextInputLayout text and
 * how to clear field errors on success. Results go to the given listener.
 */
package com.obvevex.customcomponents.textinputcomponents

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.Validator

object GGValidatorProvider {
    @JvmStatic
    fun getValidator(controller: Any, validationListener: Validator.ValidationListener): Validator {
        return Validator(controller).also {
            it.registerAdapter(TextInputLayout::class.java, TextInputValidatorAdapter())
            it.setViewValidatedAction(GGViewValidationAction())
            it.setValidationListener(validationListener)
        }
    }
}
