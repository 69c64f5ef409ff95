package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import renvilin.BundleVariantCellModel;

/**
 * Base for the bundle variant text cell's binding (TextItemBinding); the concrete binding implements setCellModel.
 */
public abstract class TextItemBindingBase extends ViewDataBinding {
    protected BundleVariantCellModel mCellModel;

    protected TextItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setCellModel(BundleVariantCellModel cellModel);
}
