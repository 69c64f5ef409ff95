package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cells.CombinedStatusTextCellModel;

/**
 * Base for a layout bound to a CombinedStatusTextCellModel. The concrete binding sets mCellModel.
 */
public abstract class InfoCellBinding4 extends ViewDataBinding {

    protected CombinedStatusTextCellModel mCellModel;

    protected InfoCellBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
