package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cells.TextCellModel;

/**
 * Abstract binding that carries only a TextCellModel and declares no views.
 */
public abstract class TextCellBinding extends ViewDataBinding {

    protected TextCellModel mTextCellViewModel;

    protected TextCellBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
