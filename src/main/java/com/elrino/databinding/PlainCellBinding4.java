/*
 * Binding for an image cell layout with no exposed views; it keeps only a protected ImageCellModel
 * slot, which is unset here.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.cell2.ImageCellModel;

public abstract class PlainCellBinding4 extends ViewDataBinding {
    
    protected ImageCellModel mCellModel;

    protected PlainCellBinding4(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
