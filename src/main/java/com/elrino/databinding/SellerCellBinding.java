/*
 * An abstract cell binding with no views of its own, only a protected HeaderCellModel slot for
 * subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.header.HeaderCellModel;

public abstract class SellerCellBinding extends ViewDataBinding {
    protected HeaderCellModel mCellModel;

    protected SellerCellBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
