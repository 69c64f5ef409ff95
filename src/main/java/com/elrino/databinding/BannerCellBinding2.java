/*
 * An abstract cell binding with no view references of its own, only a protected
 * SeparatorShadowCellModel slot for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cell.separator.SeparatorShadowCellModel;

public abstract class BannerCellBinding2 extends ViewDataBinding {
    protected SeparatorShadowCellModel mCellModel;

    protected BannerCellBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
