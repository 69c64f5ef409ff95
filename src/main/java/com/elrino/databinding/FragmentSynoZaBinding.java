/*
 * Binding for the fragment_rate_seller layout, which this class inflates. It exposes the app bar,
 * toolbar, scroll view, progress view, shimmer placeholder and its root, three custom rating
 * views, and two nested bindings for included layouts, alongside a SynoZaViewModel. inflate
 * forwards to inflateWithComponent with the default binding component, which inflates the layout
 * through the data binding library and casts the result. The view model goes in through the
 * abstract setter and comes back out through getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sellerio.SynoZaViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGProgressView;
import com.v2.synoza.view.ratesellerdetailsview.BraleLiaView;
import com.v2.synoza.view.rateselleremojiview.SynoZaEmojiView;
import com.v2.synoza.view.recommendscoreview.RecommendSellerScoreView;

public abstract class FragmentSynoZaBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    /**
     * Included layouts are exposed as their own binding objects rather than as plain views, so
     * their child views and variables are reached through these fields.
     */
    public final ProductDescriptionBinding includeCommentView;
    public final ProductInfoBinding includeProductView;
    public final GGProgressView progress;
    public final BraleLiaView braleLiaView;
    public final SynoZaEmojiView synoZaEmojiView;
    public final RecommendSellerScoreView recommendSellerScoreView;
    public final NestedScrollView scrollView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final RelativeLayout shimmerRootView;
    public final MaterialToolbar toolbar;
    protected SynoZaViewModel mViewModel;

    protected FragmentSynoZaBinding(Object obj, View view, int i, AppBarLayout appbarLayout, ProductDescriptionBinding includeCommentView, ProductInfoBinding includeProductView, GGProgressView progress, BraleLiaView braleLiaView, SynoZaEmojiView synoZaEmojiView, RecommendSellerScoreView recommendSellerScoreView, NestedScrollView scrollView, ShimmerFrameLayout shimmerFrameLayout, RelativeLayout shimmerRootView, MaterialToolbar toolbar) {
        super(obj, view, i);
        this.appbarLayout = appbarLayout;
        this.includeCommentView = includeCommentView;
        this.includeProductView = includeProductView;
        this.progress = progress;
        this.braleLiaView = braleLiaView;
        this.synoZaEmojiView = synoZaEmojiView;
        this.recommendSellerScoreView = recommendSellerScoreView;
        this.scrollView = scrollView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerRootView = shimmerRootView;
        this.toolbar = toolbar;
    }

    public static FragmentSynoZaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSynoZaBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The layout id here must match the layout this binding class was built for; otherwise the
        // cast throws a ClassCastException at runtime.
        return (FragmentSynoZaBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_rate_seller, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(SynoZaViewModel synoZaViewModel);

    /**
     * Returns mViewModel as it currently stands, which is null until something assigns it.
     */
    public SynoZaViewModel getViewModel() {
        return mViewModel;
    }
}
