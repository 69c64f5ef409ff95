/*
 * Abstract binding with no view fields, holding only a protected GridCellModel for subclasses to
 * bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.gridcell.GridCellModel;

public abstract class CellViewBinding extends ViewDataBinding {

    protected GridCellModel mCellModel;

    protected CellViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
