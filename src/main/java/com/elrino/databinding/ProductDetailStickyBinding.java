/*
 * Binds the sticky product detail layout R.layout.layout_product_detail_sticky. It declares no
 * view fields, so its views are reached through getRoot() or through data binding against a
 * ProductDetailViewModel. setViewModel is implemented by a subclass, and getViewModel returns the
 * stored field.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productdetail2.ProductDetailViewModel;

import com.elrino.R;

public abstract class ProductDetailStickyBinding extends ViewDataBinding {
    protected ProductDetailViewModel mViewModel;

    protected ProductDetailStickyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ProductDetailStickyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailStickyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ProductDetailStickyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_detail_sticky, root, attachToRoot, component);
    }

    /**
     * Returns mViewModel as stored, which is null if no model has been assigned.
     */
    public ProductDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModel);
}
