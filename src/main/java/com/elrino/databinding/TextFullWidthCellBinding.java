package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cells.TextFullWidthCellModel;

/**
 * Base for the full-width text cell's binding (TextFullWidthBinding); the concrete binding
 * implements setTextFullWidthCellModel.
 */
public abstract class TextFullWidthCellBinding extends ViewDataBinding {
    protected TextFullWidthCellModel mTextFullWidthCellModel;

    protected TextFullWidthCellBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setTextFullWidthCellModel(TextFullWidthCellModel textFullWidthCellModel);
}
