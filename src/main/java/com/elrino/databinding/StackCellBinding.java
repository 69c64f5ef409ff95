/*
 * Binding for a stack cell layout with no exposed views, only a protected StackCellModel slot that
 * no method here assigns.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.stackcell.StackCellModel;

public abstract class StackCellBinding extends ViewDataBinding {
    
    protected StackCellModel mCellModel;

    protected StackCellBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
