/*
 * Binding base with no view fields of its own; it only carries a ProductDetailViewModel slot,
 * which a concrete subclass fills by implementing setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.productdetail2.ProductDetailViewModel;

public abstract class ContentViewModelBinding extends ViewDataBinding {

    protected ProductDetailViewModel mViewModel;

    protected ContentViewModelBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);

    }

    public abstract void setViewModel(ProductDetailViewModel productDetailViewModel);
}
