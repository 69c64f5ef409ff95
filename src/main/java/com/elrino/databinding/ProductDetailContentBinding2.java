/*
 * Maps the product detail layout's sixteen id views into ProductDetailContentBinding and binds one
 * value: the view model's content-visibility LiveData drives the nested scroll view's visibility.
 * setViewModel sets bit 0x2, a LiveData emission sets bit 0x1 through onFieldChange, and
 * invalidateAll sets bit 0x4. executeBindings re-reads and registers the LiveData again whenever
 * any of the three bits is set. The local field count of 1 reserves the single observer slot this
 * LiveData uses.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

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

/**
 * The product detail screen (layout product_detail_content): its views are found by id and filled
 * by ProductDetailFragment; the view model's content visibility shows or hides the scrolling
 * content. Dirty bits: 0x1 content visibility, 0x2 view model, 0x4 full rebind.
 */
public class ProductDetailContentBinding2 extends ProductDetailContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ad_product_inline_banner, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.campaign_view, 3);
        sViewsWithIds.put(R.id.fab_scroll_to_top, 4);
        sViewsWithIds.put(R.id.inlineBanner, 5);
        sViewsWithIds.put(R.id.other_sellers, 6);
        sViewsWithIds.put(R.id.product_detail_nested_scroll, 7);
        sViewsWithIds.put(R.id.product_detail_toolbar, 8);
        sViewsWithIds.put(R.id.product_overview, 9);
        sViewsWithIds.put(R.id.product_short_description, 10);
        sViewsWithIds.put(R.id.productSpecs, 11);
        sViewsWithIds.put(R.id.recommendation_view, 12);
        sViewsWithIds.put(R.id.reviews_view, 13);
        sViewsWithIds.put(R.id.root_coordinator, 14);
        sViewsWithIds.put(R.id.seller_info_view, 15);
        sViewsWithIds.put(R.id.sticky_view, 16);
    }

    public ProductDetailContentBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: slot 0 is the root LinearLayout and slots 1 to 16 follow the id order
        // above, which the casts in the next constructor rely on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductDetailContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot numbers in sViewsWithIds; if two entries there were
        // swapped, this call would pass the wrong view or throw ClassCastException.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (AppBarLayout) bindings[2], (CampaignView) bindings[3], (FloatingActionButton) bindings[4], (FrameLayout) bindings[5], (OtherSellerView) bindings[6], (GGNestedScrollView) bindings[7], (Toolbar) bindings[8], (ProductOverviewView) bindings[9], (ShortDescriptionView) bindings[10], (SpecsView) bindings[11], (RecommendationView) bindings[12], (ReviewsViewWithNestedScroll) bindings[13], (CoordinatorLayout) bindings[14], (SellerInfoView) bindings[15], (ProductDetailStickyView) bindings[16]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind; any non-zero value keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the content-visibility LiveData and field id 0 is a change of its whole value;
        // any other slot or field is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 81 is the id setViewModel notifies with; other ids are refused.
        if (81 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDetailViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any change re-reads the visibility.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Integer> contentVisibility = viewModel != null ? viewModel.getContentVisibility() : null;
            // Registers slot 0 on the current view model's LiveData, replacing any earlier
            // registration, or clears the slot when the view model is null.
            updateLiveDataRegistration(0, contentVisibility);
            // safeUnbox turns a missing value into 0, which equals View.VISIBLE, so with no view
            // model or no emitted value yet the scroll content is shown; an emitted View.GONE (8)
            // hides it.
            this.productDetailNestedScroll.setVisibility(ViewDataBinding.safeUnbox(contentVisibility != null ? contentVisibility.getValue() : null));
        }
    }
}
