/*
 * Holds the views of the send-review form as public final fields, each set once by the constructor
 * from the concrete binding, plus a protected slot for the MakeReviewViewModel. Screens reach the
 * views through these fields and the model through getViewModel. Storing the model is left to the
 * abstract setViewModel, so getViewModel sees only what a subclass has put in mViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.orders.di.MakeReviewViewModel;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.EditableStarView;
import com.v2.ui.productdetail.reviewsview.StarView;

/**
 * Exposes the send-review form: the product header, the star rating, the three review boxes with
 * their hints and counters, and the send button. It also holds the review view model.
 */
public abstract class SubviewSendReviewLayoutBinding extends ViewDataBinding {
    /**
     * averageStarView is typed as a plain StarView and starView as an EditableStarView, so only
     * starView offers that subclass's API.
     */
    public final StarView averageStarView;
    public final Barrier brCommentTitle;
    public final GGButton btnMakeReview;
    public final ConstraintLayout clMakeReviewLayout;
    public final ImageView ivProduct;
    /**
     * Going by their names, each review box pairs with a hint and a counter text view:
     * negativeReviewBox with tvNegativeHint and tvNegativeHintCounter, positiveReviewBox with
     * tvPositiveHint and tvPositiveHintCounter, and reviewTitleBox with tvReviewTitleHint and
     * tvReviewTitleHintCounter.
     */
    public final GGEditText negativeReviewBox;
    public final GGEditText positiveReviewBox;
    public final GGEditText reviewTitleBox;
    public final GGTextView starHint;
    public final EditableStarView starView;
    public final ScrollView svMakeReview;
    public final GGTextView tvAvaragePoint;
    public final GGTextView tvNegativeHint;
    public final GGTextView tvNegativeHintCounter;
    public final GGTextView tvPositiveHint;
    public final GGTextView tvPositiveHintCounter;
    public final GGTextView tvProductTitle;
    public final GGTextView tvReviewFilterTitle;
    public final GGTextView tvReviewTitleHint;
    public final GGTextView tvReviewTitleHintCounter;
    public final GGTextView tvSpecifyProduct;
    public final GGTextView tvTitle;
    public final GGTextView tvTotalReviews;
    protected MakeReviewViewModel mViewModel;

    /**
     * The view arguments arrive in the same order as the fields and are stored unchanged.
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it,
     * so a subclass must pass the number of observable slots it registers.
     */
    protected SubviewSendReviewLayoutBinding(Object obj, View view, int localFieldCount, StarView averageStarView, Barrier brCommentTitle, GGButton btnMakeReview, ConstraintLayout clMakeReviewLayout, ImageView ivProduct, GGEditText negativeReviewBox, GGEditText positiveReviewBox, GGEditText reviewTitleBox, GGTextView starHint, EditableStarView starView, ScrollView svMakeReview, GGTextView tvAvaragePoint, GGTextView tvNegativeHint, GGTextView tvNegativeHintCounter, GGTextView tvPositiveHint, GGTextView tvPositiveHintCounter, GGTextView tvProductTitle, GGTextView tvReviewFilterTitle, GGTextView tvReviewTitleHint, GGTextView tvReviewTitleHintCounter, GGTextView tvSpecifyProduct, GGTextView tvTitle, GGTextView tvTotalReviews) {
        super(obj, view, localFieldCount);
        this.averageStarView = averageStarView;
        this.brCommentTitle = brCommentTitle;
        this.btnMakeReview = btnMakeReview;
        this.clMakeReviewLayout = clMakeReviewLayout;
        this.ivProduct = ivProduct;
        this.negativeReviewBox = negativeReviewBox;
        this.positiveReviewBox = positiveReviewBox;
        this.reviewTitleBox = reviewTitleBox;
        this.starHint = starHint;
        this.starView = starView;
        this.svMakeReview = svMakeReview;
        this.tvAvaragePoint = tvAvaragePoint;
        this.tvNegativeHint = tvNegativeHint;
        this.tvNegativeHintCounter = tvNegativeHintCounter;
        this.tvPositiveHint = tvPositiveHint;
        this.tvPositiveHintCounter = tvPositiveHintCounter;
        this.tvProductTitle = tvProductTitle;
        this.tvReviewFilterTitle = tvReviewFilterTitle;
        this.tvReviewTitleHint = tvReviewTitleHint;
        this.tvReviewTitleHintCounter = tvReviewTitleHintCounter;
        this.tvSpecifyProduct = tvSpecifyProduct;
        this.tvTitle = tvTitle;
        this.tvTotalReviews = tvTotalReviews;
    }

    /**
     * Returns mViewModel as it is, which is null until a subclass stores a model.
     */
    public MakeReviewViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and which views rebind;
     * getViewModel returns whatever that binding leaves in mViewModel.
     */
    public abstract void setViewModel(MakeReviewViewModel makeReviewViewModel);
}
