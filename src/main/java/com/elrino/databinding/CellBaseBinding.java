/*
 * Abstract data-binding base with no view fields. It holds only a protected SliderCellModel for
 * subclasses, which is null until assigned.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.slider.SliderCellModel;

public abstract class CellBaseBinding extends ViewDataBinding {
    protected SliderCellModel mCellModel;

    protected CellBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
