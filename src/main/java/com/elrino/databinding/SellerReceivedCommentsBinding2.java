/*
 * Abstract binding for the seller received comments row; it holds the row container, its
 * right-arrow image and a view model that subclasses receive through setViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.di.seller.SellerProfileViewModel;

public abstract class SellerReceivedCommentsBinding2 extends ViewDataBinding {
    public final RelativeLayout rlSellerReceivedComments;
    public final ImageView sellerReceivedCommentsRightArrow;
    protected SellerProfileViewModel mViewModel;

    protected SellerReceivedCommentsBinding2(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView) {
        super(obj, view, i);
        this.rlSellerReceivedComments = relativeLayout;
        this.sellerReceivedCommentsRightArrow = imageView;
    }

    /**
     * Abstract, so each concrete binding decides how the view model reaches the views.
     */
    public abstract void setViewModel(SellerProfileViewModel viewModel);
}
