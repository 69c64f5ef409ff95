/*
 * Keeps twelve view references and a nullable CategoryMostSoldCellModel in mViewModel. It exposes
 * the views for direct use and declares neither setters nor inflate helpers, so filling them from
 * the model is left to subclass code. The two Group fields are ConstraintLayout groups, which show
 * or hide the views they reference together, so each discount block can be toggled as one unit.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.recommendation.category.CategoryMostSoldCellModel;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.StarView;

public abstract class ProductCardBinding extends ViewDataBinding {

    @NonNull
    public final GGTextView bestPrice;
    @NonNull
    public final GGTextView firstDiscount;
    @NonNull
    public final Group firstDiscountGroup;
    @NonNull
    public final GGTextView firstDiscountPrice;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final GGTextView productTitle;
    @NonNull
    public final GGTextView rankTextView;
    @NonNull
    public final GGTextView rateCount;
    @NonNull
    public final StarView rateStarView;
    @NonNull
    public final GGTextView secondDiscount;
    @NonNull
    public final Group secondDiscountGroup;
    @NonNull
    public final GGTextView secondDiscountPrice;
    @Nullable
    protected CategoryMostSoldCellModel mViewModel;

    /**
     * Parameters arrive in alphabetical order of field name and are stored as given. Many share
     * the GGTextView type, so a misordered call would still compile and wire the wrong views.
     */
    protected ProductCardBinding(Object bindingComponent, View root, int localFieldCount, GGTextView bestPrice, GGTextView firstDiscount, Group firstDiscountGroup, GGTextView firstDiscountPrice, AppCompatImageView productImage, GGTextView productTitle, GGTextView rankTextView, GGTextView rateCount, StarView rateStarView, GGTextView secondDiscount, Group secondDiscountGroup, GGTextView secondDiscountPrice) {
        super(bindingComponent, root, localFieldCount);
        this.bestPrice = bestPrice;
        this.firstDiscount = firstDiscount;
        this.firstDiscountGroup = firstDiscountGroup;
        this.firstDiscountPrice = firstDiscountPrice;
        this.productImage = productImage;
        this.productTitle = productTitle;
        this.rankTextView = rankTextView;
        this.rateCount = rateCount;
        this.rateStarView = rateStarView;
        this.secondDiscount = secondDiscount;
        this.secondDiscountGroup = secondDiscountGroup;
        this.secondDiscountPrice = secondDiscountPrice;
    }
}
