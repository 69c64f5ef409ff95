/*
 * An abstract binding for the delivery-options selection fragment that exposes its RecyclerView
 * and a ProductListViewModel slot. inflate inflates R.layout.fragment_delivery_options_selection
 * through inflateWithBindingComponent with the default component from DataBindingUtil. The
 * concrete subclass implements setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;

import app.di.delivery.ProductListViewModel;

public abstract class DeliveryOptionsSelectionBinding extends ViewDataBinding {
    public final RecyclerView fragmentDeliveryOptionsSelectionRecyclerview;
    /**
     * Holds null until the subclass's setViewModel assigns a model.
     */
    protected ProductListViewModel mViewModel;

    @Deprecated
    public static DeliveryOptionsSelectionBinding inflateWithBindingComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The result of inflateInternal is cast to this type, so a layout that maps to another
        // binding class throws ClassCastException here.
        return (DeliveryOptionsSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_delivery_options_selection, viewGroup, attachToParent, bindingComponent);
    }

    protected DeliveryOptionsSelectionBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView fragmentDeliveryOptionsSelectionRecyclerview) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentDeliveryOptionsSelectionRecyclerview = fragmentDeliveryOptionsSelectionRecyclerview;
    }

    public abstract void setViewModel(ProductListViewModel productListViewModel);

    /**
     * When attachToParent is true, the root is added to viewGroup, as with LayoutInflater.
     * Otherwise viewGroup only supplies layout parameters.
     */
    public static DeliveryOptionsSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithBindingComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
