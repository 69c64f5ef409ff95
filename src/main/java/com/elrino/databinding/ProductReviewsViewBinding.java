/*
 * Typed view holder for the product reviews block in R.layout.customview_product_reviews. For each
 * star level from one to five it holds a label text, a count text and a ProgressBar. It also holds
 * the average point, total count, star view, product image and title, a filter area with a sort
 * button and an only-buyers checkbox, and the reviews RecyclerView. The ProductReviewsViewModel is
 * supplied through the abstract setVm and read back through getViewModel. Inflation goes from the
 * three-argument inflate to inflateInternal with the default component.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel;
import com.v2.ui.productdetail.reviewsview.StarView;

public abstract class ProductReviewsViewBinding extends ViewDataBinding {
    public final GGButton btnMakeReview;
    public final GGButton btnSortComment;
    public final GGCheckBox cbCommentSortOnlyBuyers;
    public final ConstraintLayout clFilter;
    public final ConstraintLayout constraintLayout;
    public final ImageView ivProduct;
    /**
     * Star-row fields are not named uniformly: pbFiveStar uses pb while the other bars use pg, and
     * the three-star count is tVThreeStarCount. Code must use these exact names.
     */
    public final ProgressBar pbFiveStar;
    /**
     * The five ProgressBars share one pattern. Whatever sets a bar's progress and max decides how
     * the star counts map onto bar lengths; this binding only holds the references.
     */
    public final ProgressBar pgFourStar;
    public final ProgressBar pgOneStar;
    public final ProgressBar pgThreeStar;
    public final ProgressBar pgTwoStar;
    /**
     * RecyclerView for the review list. Its adapter and layout manager are not set by this
     * binding.
     */
    public final RecyclerView rvReviews;
    public final StarView starView;
    public final GGTextView tVThreeStarCount;
    /**
     * tvAvaragePoint keeps its spelling as a field name, and renaming it means changing the view
     * id it comes from.
     */
    public final GGTextView tvAvaragePoint;
    public final GGTextView tvFeaturedReviewsTitle;
    public final GGTextView tvFiveStar;
    public final GGTextView tvFiveStarCount;
    public final GGTextView tvFourStar;
    public final GGTextView tvFourStarCount;
    public final GGTextView tvOneStar;
    public final GGTextView tvOneStarCount;
    public final GGTextView tvProductTitle;
    public final GGTextView tvReviewFilterTitle;
    public final GGTextView tvThreeStar;
    public final GGTextView tvTitle;
    public final GGTextView tvTotalReviews;
    public final GGTextView tvTwoStar;
    public final GGTextView tvTwoStarCount;
    protected ProductReviewsViewModel mViewModel;

    protected ProductReviewsViewBinding(Object obj, View view, int localFieldCount, GGButton btnMakeReview, GGButton btnSortComment, GGCheckBox cbCommentSortOnlyBuyers, ConstraintLayout clFilter, ConstraintLayout constraintLayout, ImageView ivProduct, ProgressBar pbFiveStar, ProgressBar pgFourStar, ProgressBar pgOneStar, ProgressBar pgThreeStar, ProgressBar pgTwoStar, RecyclerView rvReviews, StarView starView, GGTextView tVThreeStarCount, GGTextView tvAvaragePoint, GGTextView tvFeaturedReviewsTitle, GGTextView tvFiveStar, GGTextView tvFiveStarCount, GGTextView tvFourStar, GGTextView tvFourStarCount, GGTextView tvOneStar, GGTextView tvOneStarCount, GGTextView tvProductTitle, GGTextView tvReviewFilterTitle, GGTextView tvThreeStar, GGTextView tvTitle, GGTextView tvTotalReviews, GGTextView tvTwoStar, GGTextView tvTwoStarCount) {
        super(obj, view, localFieldCount);
        this.btnMakeReview = btnMakeReview;
        this.btnSortComment = btnSortComment;
        this.cbCommentSortOnlyBuyers = cbCommentSortOnlyBuyers;
        this.clFilter = clFilter;
        this.constraintLayout = constraintLayout;
        this.ivProduct = ivProduct;
        this.pbFiveStar = pbFiveStar;
        this.pgFourStar = pgFourStar;
        this.pgOneStar = pgOneStar;
        this.pgThreeStar = pgThreeStar;
        this.pgTwoStar = pgTwoStar;
        this.rvReviews = rvReviews;
        this.starView = starView;
        this.tVThreeStarCount = tVThreeStarCount;
        this.tvAvaragePoint = tvAvaragePoint;
        this.tvFeaturedReviewsTitle = tvFeaturedReviewsTitle;
        this.tvFiveStar = tvFiveStar;
        this.tvFiveStarCount = tvFiveStarCount;
        this.tvFourStar = tvFourStar;
        this.tvFourStarCount = tvFourStarCount;
        this.tvOneStar = tvOneStar;
        this.tvOneStarCount = tvOneStarCount;
        this.tvProductTitle = tvProductTitle;
        this.tvReviewFilterTitle = tvReviewFilterTitle;
        this.tvThreeStar = tvThreeStar;
        this.tvTitle = tvTitle;
        this.tvTotalReviews = tvTotalReviews;
        this.tvTwoStar = tvTwoStar;
        this.tvTwoStarCount = tvTwoStarCount;
    }

    public static ProductReviewsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductReviewsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast holds only if customview_product_reviews maps to this class.
        return (ProductReviewsViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.customview_product_reviews, viewGroup, attachToParent, obj);
    }

    public ProductReviewsViewModel getViewModel() {
        // Returns the stored model without a check. It is null until something assigns mViewModel.
        return this.mViewModel;
    }

    /**
     * Named after the layout's vm variable. The value passed here is what getViewModel later
     * returns once the subclass stores it.
     */
    public abstract void setVm(ProductReviewsViewModel productReviewsViewModel);
}
