package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.di.seller.SellerProfileViewModel;

/**
 * Exposes the other-products row of a seller profile, a clickable layout with a right arrow, and
 * holds a SellerProfileViewModel set through the abstract setViewModel.
 */
public abstract class OtherProductsBinding extends ViewDataBinding {

    public final ImageView otherProductsRightArrow;

    /**
     * The name ends in LL although the view is a RelativeLayout; the field type is what callers
     * get.
     */
    public final RelativeLayout profileGeneralOtherProductsLL;

    protected SellerProfileViewModel mViewModel;

    protected OtherProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView otherProductsRightArrow, RelativeLayout profileGeneralOtherProductsLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otherProductsRightArrow = otherProductsRightArrow;
        this.profileGeneralOtherProductsLL = profileGeneralOtherProductsLL;
    }

    public abstract void setViewModel(SellerProfileViewModel viewModel);
}
