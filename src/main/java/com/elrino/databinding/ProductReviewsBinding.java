/*
 * Gives typed access to the views of the product reviews layout with a nested scroll. These
 * include the product image and title, a star view with average point text, and a progress bar
 * plus two text views for each star level from one to five. Also included are total reviews,
 * featured and filter titles, the reviews RecyclerView and a make-review button. A
 * ProductReviewsViewModel is passed in through the abstract setViewModel and read back through
 * getViewModel. Instances are created by inflate, whose three-argument form passes the default
 * binding component to the four-argument form.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel;
import com.v2.ui.productdetail.reviewsview.StarView;

public abstract class ProductReviewsBinding extends ViewDataBinding {
    public final GGButton btnMakeReview;
    public final ConstraintLayout clFilter;
    public final ConstraintLayout constraintLayout;
    public final ImageView ivProduct;
    public final NestedScrollView nsReviews;
    /**
     * There is one ProgressBar per star level. The five-star one is named pbFiveStar while the
     * others start with pg, so a search by prefix must cover both.
     */
    public final ProgressBar pbFiveStar;
    public final ProgressBar pgFourStar;
    public final ProgressBar pgOneStar;
    public final ProgressBar pgThreeStar;
    public final ProgressBar pgTwoStar;
    public final View reviewInfoSeparator;
    public final RecyclerView rvReviews;
    public final StarView starView;
    /**
     * The three-star count view is spelled tVThreeStarCount, unlike the other count fields, so
     * references must use exactly that name.
     */
    public final GGTextView tVThreeStarCount;
    public final GGTextView tvAvaragePoint;
    public final GGTextView tvFeaturedReviewsTitle;
    public final GGTextView tvFeaturedSeeAllReviews;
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
    /**
     * Protected and null until assigned; getViewModel returns it as is.
     */
    protected ProductReviewsViewModel mViewModel;

    public abstract void setViewModel(ProductReviewsViewModel productReviewsViewModel);

    /**
     * Thirty view arguments are assigned by position, and many share a type: seventeen GGTextView
     * and five ProgressBar. A reorder in the caller compiles yet binds counts, labels or bars to
     * the wrong fields.
     */
    protected ProductReviewsBinding(Object bindingComponent, View root, int localFieldCount, GGButton btnMakeReview, ConstraintLayout clFilter, ConstraintLayout constraintLayout, ImageView ivProduct, NestedScrollView nsReviews, ProgressBar pbFiveStar, ProgressBar pgFourStar, ProgressBar pgOneStar, ProgressBar pgThreeStar, ProgressBar pgTwoStar, View reviewInfoSeparator, RecyclerView rvReviews, StarView starView, GGTextView tVThreeStarCount, GGTextView tvAvaragePoint, GGTextView tvFeaturedReviewsTitle, GGTextView tvFeaturedSeeAllReviews, GGTextView tvFiveStar, GGTextView tvFiveStarCount, GGTextView tvFourStar, GGTextView tvFourStarCount, GGTextView tvOneStar, GGTextView tvOneStarCount, GGTextView tvProductTitle, GGTextView tvReviewFilterTitle, GGTextView tvThreeStar, GGTextView tvTitle, GGTextView tvTotalReviews, GGTextView tvTwoStar, GGTextView tvTwoStarCount) {
        super(bindingComponent, root, localFieldCount);
        this.btnMakeReview = btnMakeReview;
        this.clFilter = clFilter;
        this.constraintLayout = constraintLayout;
        this.ivProduct = ivProduct;
        this.nsReviews = nsReviews;
        this.pbFiveStar = pbFiveStar;
        this.pgFourStar = pgFourStar;
        this.pgOneStar = pgOneStar;
        this.pgThreeStar = pgThreeStar;
        this.pgTwoStar = pgTwoStar;
        this.reviewInfoSeparator = reviewInfoSeparator;
        this.rvReviews = rvReviews;
        this.starView = starView;
        this.tVThreeStarCount = tVThreeStarCount;
        this.tvAvaragePoint = tvAvaragePoint;
        this.tvFeaturedReviewsTitle = tvFeaturedReviewsTitle;
        this.tvFeaturedSeeAllReviews = tvFeaturedSeeAllReviews;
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

    /**
     * The short form most callers use. DataBindingUtil.getDefaultComponent supplies the component,
     * which is null when none has been set.
     */
    public static ProductReviewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductReviewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates customview_product_reviews_with_nested_scroll and adds the view to root when
        // attachToRoot is true. The cast throws ClassCastException if that layout binds to another
        // class.
        return (ProductReviewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.customview_product_reviews_with_nested_scroll, root, attachToRoot, component);
    }

    /**
     * Returns the view model field directly; it is null until something assigns it.
     */
    public ProductReviewsViewModel getViewModel() {
        return this.mViewModel;
    }
}
