/*
 * Keeps a single LinearLayout view and the SellerProfileViewModel for it. Subclasses take the
 * model through setViewModel, which accepts null.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.seller.SellerProfileViewModel;

public abstract class SellerProfileNoDsrBinding extends ViewDataBinding {
    /**
     * The only view reference. It is final, so it is fixed at construction.
     */
    public final LinearLayout sellerProfileNoDsr;
    protected SellerProfileViewModel mViewModel;

    protected SellerProfileNoDsrBinding(Object bindingComponent, View root,
                                        int localFieldCount, LinearLayout sellerProfileNoDsr) {
        super(bindingComponent, root, localFieldCount);
        this.sellerProfileNoDsr = sellerProfileNoDsr;
    }

    public abstract void setViewModel(@Nullable SellerProfileViewModel vm);
}
