/*
 * Binds a layout with no named views to a product detail view model. No setter or getter is
 * declared here, so only subclasses can assign or read the model.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productdetail2.ProductDetailViewModel;

public abstract class ItemViewModelBinding extends ViewDataBinding {
    protected ProductDetailViewModel mViewModel;

    protected ItemViewModelBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
