/*
 * Abstract binding base for a layout whose only variable is a BundleVariantCellModel, kept in
 * mCellModel for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import renvilin.BundleVariantCellModel;

public abstract class PlainCellBinding2 extends ViewDataBinding {

    protected BundleVariantCellModel mCellModel;

    protected PlainCellBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
