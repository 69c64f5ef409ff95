package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.tordatra.TordatraItemCellModel;

/**
 * Base for a layout bound to a TordatraItemCellModel. The concrete binding sets mCellModel.
 */
public abstract class ShipmentCellBinding extends ViewDataBinding {

    protected TordatraItemCellModel mCellModel;

    protected ShipmentCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
