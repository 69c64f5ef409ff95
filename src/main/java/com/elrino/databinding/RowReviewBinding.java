/*
 * Holds direct references to every view of the review row layout: the star rating, date, user and
 * seller labels, title, subtitle and question, the positive and negative review texts with their
 * see-all links, and the thumbs up and down controls. It also inflates that layout into a binding.
 * No bindable variable is declared at this level. Both inflate overloads end in inflateInternal
 * with R.layout.row_review.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.StarView;

public abstract class RowReviewBinding extends ViewDataBinding {
    public final ConstraintLayout clReview;
    public final ConstraintLayout clReviewProgress;
    /**
     * Each ConstraintLayout Group sets the visibility of all the views it references together, so
     * one call on groupThumbsDown, groupThumbsUp, reviewNegativeGroup or reviewPositiveGroup
     * affects every member.
     */
    public final Group groupThumbsDown;
    public final Group groupThumbsUp;
    public final ImageView ivIconMinus;
    public final ImageView ivIconPlus;
    public final ImageView ivThumbsDown;
    public final ImageView ivThumbsUp;
    public final Group reviewNegativeGroup;
    public final Group reviewPositiveGroup;
    public final StarView reviewStarView;
    public final GGTextView tvDate;
    public final GGTextView tvNegativeReview;
    /**
     * The two see-all links are typed as plain TextView while the other labels are GGTextView, so
     * only TextView members are reachable through these fields.
     */
    public final TextView tvNegativeReviewSeeAll;
    public final GGTextView tvPositiveReview;
    public final TextView tvPositiveReviewSeeAll;
    public final GGTextView tvReviewQuestion;
    public final GGTextView tvReviewSubtitle;
    public final GGTextView tvReviewTitle;
    public final GGTextView tvSellerKey;
    public final GGTextView tvSellerName;
    public final GGTextView tvThumbsDown;
    public final GGTextView tvThumbsUp;
    public final GGTextView tvUserNick;
    public final GGTextView userTotalTransaction;

    /**
     * Takes the views in the same order as the field declarations and assigns each one once.
     */
    protected RowReviewBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clReview, ConstraintLayout clReviewProgress, Group groupThumbsDown, Group groupThumbsUp, ImageView ivIconMinus, ImageView ivIconPlus, ImageView ivThumbsDown, ImageView ivThumbsUp, Group reviewNegativeGroup, Group reviewPositiveGroup, StarView reviewStarView, GGTextView tvDate, GGTextView tvNegativeReview, TextView tvNegativeReviewSeeAll, GGTextView tvPositiveReview, TextView tvPositiveReviewSeeAll, GGTextView tvReviewQuestion, GGTextView tvReviewSubtitle, GGTextView tvReviewTitle, GGTextView tvSellerKey, GGTextView tvSellerName, GGTextView tvThumbsDown, GGTextView tvThumbsUp, GGTextView tvUserNick, GGTextView userTotalTransaction) {
        super(bindingComponent, view, localFieldCount);
        this.clReview = clReview;
        this.clReviewProgress = clReviewProgress;
        this.groupThumbsDown = groupThumbsDown;
        this.groupThumbsUp = groupThumbsUp;
        this.ivIconMinus = ivIconMinus;
        this.ivIconPlus = ivIconPlus;
        this.ivThumbsDown = ivThumbsDown;
        this.ivThumbsUp = ivThumbsUp;
        this.reviewNegativeGroup = reviewNegativeGroup;
        this.reviewPositiveGroup = reviewPositiveGroup;
        this.reviewStarView = reviewStarView;
        this.tvDate = tvDate;
        this.tvNegativeReview = tvNegativeReview;
        this.tvNegativeReviewSeeAll = tvNegativeReviewSeeAll;
        this.tvPositiveReview = tvPositiveReview;
        this.tvPositiveReviewSeeAll = tvPositiveReviewSeeAll;
        this.tvReviewQuestion = tvReviewQuestion;
        this.tvReviewSubtitle = tvReviewSubtitle;
        this.tvReviewTitle = tvReviewTitle;
        this.tvSellerKey = tvSellerKey;
        this.tvSellerName = tvSellerName;
        this.tvThumbsDown = tvThumbsDown;
        this.tvThumbsUp = tvThumbsUp;
        this.tvUserNick = tvUserNick;
        this.userTotalTransaction = userTotalTransaction;
    }

    /**
     * Uses the default binding component and passes attachToParent through unchanged.
     */
    public static RowReviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowReviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (RowReviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_review, viewGroup, attachToParent, bindingComponent);
    }
}
