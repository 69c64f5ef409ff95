/*
 * Exposes a name input's text field and its enclosing input layout, and holds a NameField as its
 * bound variable, set through the abstract setHolder.
 */
package com.elrino.databinding;

import android.view.View;

import account.state.NameField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NameInputBinding extends ViewDataBinding {

    public final TextInputEditText editTextName;

    /**
     * Enclosing layout of editTextName, so error text or hints are set here while the typed text
     * is read from editTextName.
     */
    public final TextInputLayout textInputLayoutName;

    protected NameField mHolder;

    protected NameInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editTextName, TextInputLayout textInputLayoutName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextName = editTextName;
        this.textInputLayoutName = textInputLayoutName;
    }

    public abstract void setHolder(NameField holder);
}
