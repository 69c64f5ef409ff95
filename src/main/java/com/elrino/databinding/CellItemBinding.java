/*
 * Abstract binding with no view fields, holding only a protected TextInputCellModel for subclasses
 * to bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import textinput.TextInputCellModel;

public abstract class CellItemBinding extends ViewDataBinding {

    protected TextInputCellModel mCellModel;

    protected CellItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
