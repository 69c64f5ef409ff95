/*
 * Abstract binding for a roller cell layout with no named views; it keeps only the RollerCellModel
 * slot that a subclass reads.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import roller.RollerCellModel;

public abstract class RollerCellBinding extends ViewDataBinding {
    protected RollerCellModel mCellModel;

    protected RollerCellBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
