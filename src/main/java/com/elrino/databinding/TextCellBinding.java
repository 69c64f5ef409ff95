package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cells.TextCell;

/**
 * Abstract binding that carries only a TextCell and declares no views.
 */
public abstract class TextCellBinding extends ViewDataBinding {

    protected TextCell mTextCellViewModel;

    protected TextCellBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
