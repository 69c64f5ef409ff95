/*
 * Abstract binding for a product card that exposes its title, description, prices, discounts,
 * cargo, promotion, review, badge, image list and buy button views as public final fields. Two
 * variables feed it: a CollectionProductItem through setProduct and a LiveData<Boolean> through
 * setSelectionActive. Both setters are abstract, so a concrete subclass applies them. The class
 * declares no inflate method, so a subclass instance is built through the protected constructor,
 * which stores each of the twenty views once.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProductBadgeView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.StarView;
import collection.detail.CollectionProductItem;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public final Space bannerSpace;
    public final GGButton btnBuynow;
    public final ConstraintLayout clCampaign;
    public final View disableView;
    public final AppCompatImageView ivInfo;
    /**
     * A ConstraintLayout Barrier is a virtual helper placed at the edge of the views it
     * references, so it draws nothing of its own.
     */
    public final Barrier priceBarrier;
    public final GGProductBadgeView productBadges;
    /**
     * A ConstraintLayout Group sets the visibility of all its referenced views together, so hiding
     * reviewArea hides every view it references.
     */
    public final Group reviewArea;
    public final RecyclerView rvProductImages;
    protected CollectionProductItem mProduct;
    /**
     * Because this is a LiveData, the value can change after binding. Data binding observes
     * LiveData only once a lifecycle owner is set on the binding.
     */
    protected LiveData<Boolean> mSelectionActive;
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

    public abstract void setProduct(CollectionProductItem collectionProductItem);

    public abstract void setSelectionActive(LiveData<Boolean> liveData);

    protected ProductDetailBinding(Object obj, View view, int i, Space bannerSpace, GGButton btnBuynow, ConstraintLayout clCampaign, View disableView, AppCompatImageView ivInfo, Barrier priceBarrier, GGProductBadgeView productBadges, Group reviewArea, RecyclerView rvProductImages, StarView starView, GGTextView tvCargo, GGTextView tvFirstDiscount, GGTextView tvFirstPrice, GGTextView tvPrice, GGTextView tvProductDesc, GGTextView tvProductTitle, GGTextView tvPromotion, GGTextView tvReviewCount, GGTextView tvSecondDiscount, GGTextView tvSecondPrice) {
        super(obj, view, i);
        this.bannerSpace = bannerSpace;
        this.btnBuynow = btnBuynow;
        this.clCampaign = clCampaign;
        this.disableView = disableView;
        this.ivInfo = ivInfo;
        this.priceBarrier = priceBarrier;
        this.productBadges = productBadges;
        this.reviewArea = reviewArea;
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
    }
}
