/*
 * An abstract cell binding with no views of its own, only a protected LifestyleCellModel slot for
 * subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lifestyle.LifestyleCellModel;

public abstract class InfoCellBinding2 extends ViewDataBinding {
    protected LifestyleCellModel mCellModel;

    protected InfoCellBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
