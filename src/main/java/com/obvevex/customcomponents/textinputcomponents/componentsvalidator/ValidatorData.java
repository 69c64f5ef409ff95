package com.obvevex.customcomponents.textinputcomponents.componentsvalidator;

import androidx.appcompat.widget.h_2;

/**
 * Pairs a validation result with the input field it was computed for, so callers can act on that
 * field.
 */
public class ValidatorData {

    // region Members

    private h_2 editText;
    private boolean isValid;

    // endregion

    // region Methods

    public ValidatorData(boolean isValid, h_2 editText) {
        this.isValid = isValid;
        this.editText = editText;
    }

    // endregion

    // region Getters

    public h_2 getEditText() {
        return editText;
    }

    public boolean isValid() {
        return isValid;
    }

    // endregion
}
