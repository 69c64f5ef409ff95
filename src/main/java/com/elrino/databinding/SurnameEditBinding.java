/*
 * Abstract binding for a surname entry field. It keeps the TextInputEditText found in the layout
 * and the CargoFieldCell slot that a subclass binds the field from.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import cargo.form.CargoFieldCell;

public abstract class SurnameEditBinding extends ViewDataBinding {
    public final TextInputEditText editTextSurname;
    protected CargoFieldCell mCellModel;

    protected SurnameEditBinding(Object obj, View view, int localFieldCount, TextInputEditText editTextSurname) {
        super(obj, view, localFieldCount);
        this.editTextSurname = editTextSurname;
    }
}
