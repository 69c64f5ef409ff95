package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cells.CombinedStatusTextCell;

/**
 * Base for a layout bound to a CombinedStatusTextCell. The concrete binding sets mCellModel.
 */
public abstract class InfoCellBinding4 extends ViewDataBinding {

    protected CombinedStatusTextCell mCellModel;

    protected InfoCellBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
