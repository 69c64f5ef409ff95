/*
 * Abstract binding for one radio-button row. It exposes the GGRadioButton and holds a
 * SingleSelectionCellModel in mCellModel, with no setter declared here.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cell.SingleSelectionCellModel;

import com.obvevex.customcomponents.GGRadioButton;

public abstract class RadioItemBinding extends ViewDataBinding {
    protected SingleSelectionCellModel mCellModel;
    public final GGRadioButton rbItem;

    protected RadioItemBinding(Object obj, View view, int localFieldCount, GGRadioButton rbItem) {
        super(obj, view, localFieldCount);
        this.rbItem = rbItem;
    }
}
