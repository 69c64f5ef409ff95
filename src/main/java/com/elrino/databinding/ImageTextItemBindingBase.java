package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cells.CombinedStatusTextCell;

/**
 * Base of the combined status text cell (cell_combined_status_text).
 */
public abstract class ImageTextItemBindingBase extends ViewDataBinding {
    protected CombinedStatusTextCell mCellModel;

    public abstract void setCellModel(CombinedStatusTextCell cellModel);

    protected ImageTextItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
