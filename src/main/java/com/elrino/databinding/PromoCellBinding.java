/*
 * Abstract binding for a promo cell layout with no named views. It keeps only the StackCellModel
 * slot that a subclass binds from.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.stackcell.StackCellModel;

public abstract class PromoCellBinding extends ViewDataBinding {
    protected StackCellModel mCellModel;

    protected PromoCellBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
