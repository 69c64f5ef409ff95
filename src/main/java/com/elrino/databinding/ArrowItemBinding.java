/*
 * Abstract binding for an arrow row. It keeps the arrow image view found in the layout and a
 * protected slot for the account option cell model that a subclass binds from.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import accountoption.AccountItemOptionCellModel;

import com.v2.ui.commonviews.GGImageView;

public abstract class ArrowItemBinding extends ViewDataBinding {
    protected AccountItemOptionCellModel mCellModel;
    public final GGImageView icArrow;

    protected ArrowItemBinding(Object obj, View view, int localFieldCount, GGImageView icArrow) {
        super(obj, view, localFieldCount);
        this.icArrow = icArrow;
    }
}
