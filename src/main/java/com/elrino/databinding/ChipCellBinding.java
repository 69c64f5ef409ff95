/*
 * Abstract binding with no view fields, holding only a protected ChipCellModel for subclasses to
 * bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import searchfilter.ChipCellModel;

public abstract class ChipCellBinding extends ViewDataBinding {

    protected ChipCellModel mChipCellViewModel;

    protected ChipCellBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
