/*
 * Holds the seller comments screen's views (app bar, toolbar, a RecyclerView of comments and a
 * RetryRequestView) plus the CommentsViewModel bound to them. inflate builds
 * fragment_seller_received_comments with the default binding component and casts it to this type.
 * setViewModel and getViewModel work on the protected mViewModel field.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile2.CommentsViewModel;

import com.elrino.R;
import com.elrino.view.widget.RetryRequestView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SellerReceivedCommentsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final RecyclerView fragmentSellerReceivedRecyclerViewComments;
    /**
     * Held next to the comments list. Nothing in this class toggles either view, so whoever owns
     * the binding decides what each one shows.
     */
    public final RetryRequestView fragmentSellerReceivedRetryRequestView;
    public final Toolbar fragmentSellerReceivedToolbar;
    protected CommentsViewModel mViewModel;

    protected SellerReceivedCommentsBinding(Object obj, View view, int i, AppBarLayout appBarLayout, RecyclerView fragmentSellerReceivedRecyclerViewComments, RetryRequestView fragmentSellerReceivedRetryRequestView, Toolbar fragmentSellerReceivedToolbar) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.fragmentSellerReceivedRecyclerViewComments = fragmentSellerReceivedRecyclerViewComments;
        this.fragmentSellerReceivedRetryRequestView = fragmentSellerReceivedRetryRequestView;
        this.fragmentSellerReceivedToolbar = fragmentSellerReceivedToolbar;
    }

    public static SellerReceivedCommentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component obj. inflate makes the same call with the default
     * component.
     */
    @Deprecated
    public static SellerReceivedCommentsBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (SellerReceivedCommentsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_seller_received_comments, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(CommentsViewModel commentsViewModel);

    /**
     * Returns the protected field directly, which is null if nothing has assigned it.
     */
    public CommentsViewModel getViewModel() {
        return mViewModel;
    }
}
