/*
 * Has no view fields and only keeps a nullable ShowMoreCell for subclasses; its constructor just
 * forwards to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import productdetail.ShowMoreCell;

public abstract class ReviewCellBinding extends ViewDataBinding {

    @Nullable
    protected ShowMoreCell mCellModel;

    protected ReviewCellBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
