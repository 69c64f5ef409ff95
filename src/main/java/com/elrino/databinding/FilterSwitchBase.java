/*
 * Base binding for a filter row that pairs a Material switch with a title text view. The row's
 * ToggleCellModel lives in mCellModel, and the constructor stores both views after handing the
 * common arguments to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cell.toggle.ToggleCellModel;

public abstract class FilterSwitchBase extends ViewDataBinding {

    protected ToggleCellModel mCellModel;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial filterSwitch;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView filterTitle;

    protected FilterSwitchBase(Object _bindingComponent, View _root, int _localFieldCount
, com.google.android.material.switchmaterial.SwitchMaterial filterSwitch, com.obvevex.customcomponents.GGTextView filterTitle) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.filterSwitch = filterSwitch;
        this.filterTitle = filterTitle;
    }
}
