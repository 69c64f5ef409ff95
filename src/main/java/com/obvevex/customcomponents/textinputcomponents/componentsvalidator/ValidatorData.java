/*
 * Pairs an AppCompatEditText with a validity flag that is set once in the constructor and only
 * read through getters, so each instance records one validation outcome.
 */
package com.obvevex.customcomponents.textinputcomponents.componentsvalidator;

import androidx.appcompat.widget.AppCompatEditText;

public class ValidatorData {

    // region Members

    private AppCompatEditText editText;
    private boolean isValid;

    // endregion

    // region Methods

    public ValidatorData(boolean isValid, AppCompatEditText editText) {
        this.isValid = isValid;
        this.editText = editText;
    }

    // endregion

    // region Getters

    public AppCompatEditText getEditText() {
        return editText;
    }

    public boolean isValid() {
        return isValid;
    }

    // endregion
}
