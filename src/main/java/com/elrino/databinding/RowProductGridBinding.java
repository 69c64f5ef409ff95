/*
 * Holds the views of a grid product cell as public final fields and inflates the row_product_grid
 * layout into a binding of this type. The fields range from price and discount texts to a badge
 * view, a bundle view, an image RecyclerView and a buy-now button. inflate takes the default
 * binding component and goes through inflateWithComponent, whose cast relies on that layout being
 * bound to a subclass of this class. Subclasses fill the cell model in mProduct through
 * setProduct.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProductBadgeView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.BundleView;
import com.v2.ui.productdetail.reviewsview.StarView;

import app.productcell.GridProductCell;

public abstract class RowProductGridBinding extends ViewDataBinding {
    public final Space bannerSpace;
    public final GGButton btnBuynow;
    public final ConstraintLayout clCampaign;
    public final AppCompatImageView ivInfo;

    /**
     * Protected and without a getter, so outside code sees the cell only through the views.
     */
    protected GridProductCell mProduct;
    /**
     * A Barrier, placed from the views it references rather than drawn.
     */
    public final Barrier priceBarrier;
    public final GGProductBadgeView productBadges;
    /**
     * A Group, so one visibility change shows or hides all the views it references together.
     */
    public final Group reviewArea;
    public final BundleView rowProductBundleView;
    public final RecyclerView rvProductImages;
    public final StarView starView;
    public final GGTextView tvCargo;
    public final GGTextView tvFirstDiscount;
    public final GGTextView tvFirstPrice;
    public final GGTextView tvPrice;
    public final GGTextView tvProductDesc;
    public final GGTextView tvProductTitle;
    public final GGTextView tvPromotion;
    public final GGTextView tvReviewCount;
    public final GGTextView tvSecondDiscount;
    public final GGTextView tvSecondPrice;
    public final GGTextView tvWindowOption;

    /**
     * Views are stored in parameter order. With eleven GGTextView parameters in a row, a reordered
     * argument compiles and binds the wrong text view.
     */
    protected RowProductGridBinding(Object bindingComponent, View view, int localFieldCount, Space bannerSpace, GGButton btnBuynow, ConstraintLayout clCampaign, AppCompatImageView ivInfo, Barrier priceBarrier, GGProductBadgeView productBadges, Group reviewArea, BundleView rowProductBundleView, RecyclerView rvProductImages, StarView starView, GGTextView tvCargo, GGTextView tvFirstDiscount, GGTextView tvFirstPrice, GGTextView tvPrice, GGTextView tvProductDesc, GGTextView tvProductTitle, GGTextView tvPromotion, GGTextView tvReviewCount, GGTextView tvSecondDiscount, GGTextView tvSecondPrice, GGTextView tvWindowOption) {
        super(bindingComponent, view, localFieldCount);
        this.bannerSpace = bannerSpace;
        this.btnBuynow = btnBuynow;
        this.clCampaign = clCampaign;
        this.ivInfo = ivInfo;
        this.priceBarrier = priceBarrier;
        this.productBadges = productBadges;
        this.reviewArea = reviewArea;
        this.rowProductBundleView = rowProductBundleView;
        this.rvProductImages = rvProductImages;
        this.starView = starView;
        this.tvCargo = tvCargo;
        this.tvFirstDiscount = tvFirstDiscount;
        this.tvFirstPrice = tvFirstPrice;
        this.tvPrice = tvPrice;
        this.tvProductDesc = tvProductDesc;
        this.tvProductTitle = tvProductTitle;
        this.tvPromotion = tvPromotion;
        this.tvReviewCount = tvReviewCount;
        this.tvSecondDiscount = tvSecondDiscount;
        this.tvSecondPrice = tvSecondPrice;
        this.tvWindowOption = tvWindowOption;
    }

    /**
     * Same as inflateWithComponent, called with the default component from DataBindingUtil.
     */
    public static RowProductGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowProductGridBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // attachToParent decides whether the inflated root is added to viewGroup. The cast throws
        // if row_product_grid is bound to a class that is not a RowProductGridBinding.
        return (RowProductGridBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_product_grid, viewGroup, attachToParent, component);
    }

    public abstract void setProduct(GridProductCell gridProductCell);
}
