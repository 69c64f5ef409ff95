/*
 * Declares no view fields, and the constructor only forwards to ViewDataBinding. Storing
 * mCellModel and any rebinding after it changes therefore happen in the subclass's setCellModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.basket.promotion.RalriToCell;

/**
 * Base for a binding that holds a RalriToCell. Subclasses supply setCellModel.
 */
public abstract class CellModelBinding extends ViewDataBinding {

    @Nullable
    protected RalriToCell mCellModel;

    protected CellModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCellModel(@Nullable RalriToCell CellModel);
}
