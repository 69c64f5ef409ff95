/*
 * Holds the seller profile screen's eight view references, among them the included header layout's
 * own binding, and the SellerProfileViewModel that getViewModel returns. The static inflate
 * creates the binding for seller_profile with the default binding component. The view model is
 * supplied afterwards through the abstract setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;

import app.di.seller.SellerProfileViewModel;

/**
 * Base for the seller profile screen's binding (layout seller_profile): the app bar, the header
 * include, the progress and shimmer views and the scroll view; the concrete binding implements
 * setViewModel.
 */
public abstract class SellerProfileBinding extends ViewDataBinding {

    protected SellerProfileViewModel mViewModel;
    public final AppBarLayout appbarLayout;
    /**
     * This is the nested binding of an included layout rather than a plain view, so the header's
     * own views are reached through it.
     */
    public final ProfileGeneralBinding includeHeaderView;
    public final GGProgressView progress;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final RelativeLayout shimmerRootView;
    public final MaterialToolbar toolbar;
    public final GGTextView tvDetailedSellerReview;

    protected SellerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, ProfileGeneralBinding includeHeaderView, GGProgressView progress, NestedScrollView scrollView, ShimmerFrameLayout shimmerFrameLayout, RelativeLayout shimmerRootView, MaterialToolbar toolbar, GGTextView tvDetailedSellerReview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.includeHeaderView = includeHeaderView;
        this.progress = progress;
        this.scrollView = scrollView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerRootView = shimmerRootView;
        this.toolbar = toolbar;
        this.tvDetailedSellerReview = tvDetailedSellerReview;
    }

    public abstract void setViewModel(SellerProfileViewModel viewModel);

    public SellerProfileViewModel getViewModel() {
        // Returns whatever is stored in mViewModel, which is null until one is stored.
        return mViewModel;
    }

    public static SellerProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its return type is inferred from this method's signature
        // and no explicit cast is written.
        return ViewDataBinding.inflateInternal(inflater, R.layout.seller_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
