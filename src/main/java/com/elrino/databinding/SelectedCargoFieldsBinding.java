/*
 * Binding for a layout driven by a list of CellDescription entries for selected cargo fields.
 * setSelectedCargoFields is left to a subclass, and mSelectedCargoFields is the protected slot for
 * that list.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public abstract class SelectedCargoFieldsBinding extends ViewDataBinding {

    protected List<CellDescription> mSelectedCargoFields;

    protected SelectedCargoFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelectedCargoFields(List<CellDescription> selectedCargoFields);
}
