/*
 * Declares the view fields of the failed-review-send layout, a constraint layout, an image view
 * and an error text view. It also holds the MakeReviewViewModel variable, which subclasses store
 * through setViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.orders.di.MakeReviewViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class ReviewSentFailedBinding extends ViewDataBinding {
    public final ConstraintLayout clReviewSentFailedLayout;
    public final ImageView imageView4;
    /**
     * Protected and not final so that the concrete setViewModel can store the model it binds from.
     */
    protected MakeReviewViewModel mViewModel;
    public final GGTextView tvMakeReviewError;

    protected ReviewSentFailedBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout clReviewSentFailedLayout, ImageView imageView4, GGTextView tvMakeReviewError) {
        super(bindingComponent, view, localFieldCount);
        this.clReviewSentFailedLayout = clReviewSentFailedLayout;
        this.imageView4 = imageView4;
        this.tvMakeReviewError = tvMakeReviewError;
    }

    public abstract void setViewModel(MakeReviewViewModel viewModel);
}
