/*
 * Abstract binding for an image cell layout with no named views. It holds only the ImageCell slot
 * that a subclass binds from.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import feed.cells.ImageCell;

public abstract class ProductCellBinding3 extends ViewDataBinding {
    protected ImageCell mCellModel;

    protected ProductCellBinding3(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
