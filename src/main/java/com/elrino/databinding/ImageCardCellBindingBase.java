package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import feed.cells.TitledImageCell;

/**
 * Base of the mini banner card (cell_minibanner): a titled image cell.
 */
public abstract class ImageCardCellBindingBase extends ViewDataBinding {
    protected TitledImageCell mCellModel;

    public abstract void setCellModel(TitledImageCell cellModel);

    protected ImageCardCellBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
