/*
 * Abstract binding base for a layout whose only variable is a ShowCaseItem, kept in mCellModel for
 * subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import showcase.ShowCaseItem;

public abstract class ReviewCellBinding2 extends ViewDataBinding {

    protected ShowCaseItem mCellModel;

    protected ReviewCellBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
