/*
 * Adds only a seller profile view model field and its abstract setter on top of ViewDataBinding,
 * with no view fields, so this binding exposes no views of its own.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.seller.SellerProfileViewModel;

public abstract class SellerProfileBaseBinding extends ViewDataBinding {

    protected SellerProfileViewModel mViewModel;

    protected SellerProfileBaseBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(SellerProfileViewModel sellerProfileViewModel);
}
