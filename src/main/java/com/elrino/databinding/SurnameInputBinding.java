/*
 * Binds a surname input made of a TextInputLayout and its TextInputEditText. It takes a
 * SurnameField holder through setHolder for a subclass to bind against.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.state.SurnameField;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SurnameInputBinding extends ViewDataBinding {
    public final TextInputEditText editTextSurname;
    public final TextInputLayout textInputLayoutSurname;
    /**
     * Named mHolder to match setHolder; nothing in this class assigns it, so it is null until a
     * subclass does.
     */
    protected SurnameField mHolder;

    protected SurnameInputBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText editTextSurname, TextInputLayout textInputLayoutSurname) {
        super(bindingComponent, root, localFieldCount);
        this.editTextSurname = editTextSurname;
        this.textInputLayoutSurname = textInputLayoutSurname;
    }

    public abstract void setHolder(SurnameField holder);
}
