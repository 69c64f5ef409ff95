/*
 * An abstract binding for a cell with a text view and an icon that keeps a TextWithIconCellModel
 * in a protected field for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cells.TextWithIconCellModel;

public abstract class TextWithIconCellBinding extends ViewDataBinding {
    public final AppCompatTextView appCompatTextView;
    public final AppCompatImageView icon;
    protected TextWithIconCellModel mTextWithIconCellModel;

    /**
     * The two views are stored as final fields, fixed for the binding's lifetime. Only the model
     * field can change.
     */
    protected TextWithIconCellBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView icon) {
        super(bindingComponent, view, localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.icon = icon;
    }
}
