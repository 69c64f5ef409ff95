/*
 * Gives typed access to the seller-actions views: two RelativeLayouts, two ImageViews, a follow
 * label and their LinearLayout container. It also holds the SellerProfileViewModel the layout
 * binds to, which is supplied through setViewModel as implemented by the concrete subclass.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.di.seller.SellerProfileViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class SellerActionsBinding extends ViewDataBinding {
    public final ImageView ivAskQuestionToSeller;
    public final ImageView ivFollow;
    public final LinearLayout llSellerActions;
    public final RelativeLayout rlAskQuestionToSeller;
    public final RelativeLayout rlFollowSeller;
    public final GGTextView txtFollow;
    /**
     * Nothing in this class assigns this field. It is protected for the subclass that implements
     * setViewModel.
     */
    protected SellerProfileViewModel mViewModel;

    protected SellerActionsBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivAskQuestionToSeller, ImageView ivFollow, LinearLayout llSellerActions, RelativeLayout rlAskQuestionToSeller, RelativeLayout rlFollowSeller, GGTextView txtFollow) {
        super(bindingComponent, view, localFieldCount);
        this.ivAskQuestionToSeller = ivAskQuestionToSeller;
        this.ivFollow = ivFollow;
        this.llSellerActions = llSellerActions;
        this.rlAskQuestionToSeller = rlAskQuestionToSeller;
        this.rlFollowSeller = rlFollowSeller;
        this.txtFollow = txtFollow;
    }

    public abstract void setViewModel(SellerProfileViewModel sellerProfileViewModel);
}
