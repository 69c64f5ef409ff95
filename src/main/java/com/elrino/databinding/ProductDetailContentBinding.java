/*
 * Exposes the views of the product_detail_content screen layout and holds the
 * ProductDetailViewModel the layout binds to. The views include the app bar, the toolbar and the
 * nested scroll view with its overview, short description, specs, campaign, seller, other-seller,
 * reviews and recommendation sections, plus two inline banner frames, a sticky view and a
 * scroll-to-top button. inflate creates the concrete subclass through the data-binding mapper.
 * That subclass passes the located views to the protected constructor and implements setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.inject.productdetail.ProductDetailViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.v2.ui.commonviews.GGNestedScrollView;
import com.v2.ui.productdetail.campaignview.CampaignView;
import com.v2.ui.productdetail.otherseller.OtherSellerView;
import com.v2.ui.productdetail.productOverview.ProductOverviewView;
import com.v2.ui.productdetail.recommendation.RecommendationView;
import com.v2.ui.productdetail.reviewsview.ReviewsViewWithNestedScroll;
import com.v2.ui.productdetail.sellerinfoview.SellerInfoView;
import com.v2.ui.productdetail.shortDescriptionView.ShortDescriptionView;
import com.v2.ui.productdetail.specs_view.SpecsView;
import com.v2.ui.productdetail.sticky.ProductDetailStickyView;

public abstract class ProductDetailContentBinding extends ViewDataBinding {
    public final FrameLayout adProductInlineBanner;
    public final AppBarLayout appBarLayout;
    public final CampaignView campaignView;
    public final FloatingActionButton fabScrollToTop;
    public final FrameLayout inlineBanner;
    public final OtherSellerView otherSellers;
    public final GGNestedScrollView productDetailNestedScroll;
    public final Toolbar productDetailToolbar;
    public final ProductOverviewView productOverview;
    public final ShortDescriptionView productShortDescription;
    public final SpecsView productSpecs;
    public final RecommendationView recommendationView;
    public final ReviewsViewWithNestedScroll reviewsView;
    public final CoordinatorLayout rootCoordinator;
    public final SellerInfoView sellerInfoView;
    public final ProductDetailStickyView stickyView;
    /**
     * Nothing in this class assigns this field. It is protected so that the subclass implementing
     * setViewModel can store the model and read it while binding.
     */
    protected ProductDetailViewModel mViewModel;

    /**
     * Called only by subclasses, with views already found in the inflated tree. Every public view
     * field is final and is set exactly once here.
     */
    protected ProductDetailContentBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout adProductInlineBanner, AppBarLayout appBarLayout, CampaignView campaignView, FloatingActionButton fabScrollToTop, FrameLayout inlineBanner, OtherSellerView otherSellers, GGNestedScrollView productDetailNestedScroll, Toolbar productDetailToolbar, ProductOverviewView productOverview, ShortDescriptionView productShortDescription, SpecsView productSpecs, RecommendationView recommendationView, ReviewsViewWithNestedScroll reviewsView, CoordinatorLayout rootCoordinator, SellerInfoView sellerInfoView, ProductDetailStickyView stickyView) {
        super(bindingComponent, view, localFieldCount);
        this.adProductInlineBanner = adProductInlineBanner;
        this.appBarLayout = appBarLayout;
        this.campaignView = campaignView;
        this.fabScrollToTop = fabScrollToTop;
        this.inlineBanner = inlineBanner;
        this.otherSellers = otherSellers;
        this.productDetailNestedScroll = productDetailNestedScroll;
        this.productDetailToolbar = productDetailToolbar;
        this.productOverview = productOverview;
        this.productShortDescription = productShortDescription;
        this.productSpecs = productSpecs;
        this.recommendationView = recommendationView;
        this.reviewsView = reviewsView;
        this.rootCoordinator = rootCoordinator;
        this.sellerInfoView = sellerInfoView;
        this.stickyView = stickyView;
    }

    public static ProductDetailContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default DataBindingComponent registered through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Inflates R.layout.product_detail_content and returns the binding the mapper creates for
        // it, which is why the cast holds. When attachToParent is true, the inflated root is added
        // to viewGroup.
        return (ProductDetailContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_detail_content, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Implemented by the concrete subclass, which holds the binding logic that reads the model.
     */
    public abstract void setViewModel(ProductDetailViewModel productDetailViewModel);
}
