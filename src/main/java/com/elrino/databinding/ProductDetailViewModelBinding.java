/*
 * Base for a binding with no view fields that only holds a ProductDetailViewModel. The model is
 * set through the abstract setViewModel, which accepts null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.productdetail2.ProductDetailViewModel;

public abstract class ProductDetailViewModelBinding extends ViewDataBinding {
    protected ProductDetailViewModel mViewModel;

    protected ProductDetailViewModelBinding(Object bindingComponent, View root,
                                            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

}
