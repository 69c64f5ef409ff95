/*
 * Exposes the reviews view and the frame that holds the make-review action, with no bound
 * variables. The two inflate methods load the fragment_product_comments layout, the short one
 * supplying the default binding component before delegating to the long one.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.productdetail.reviewsview.ReviewsView;

public abstract class AbstractReviewsViewBinding extends ViewDataBinding {

    public final FrameLayout flMakeReview;

    /**
     * Custom reviews view that the layout places beside flMakeReview; callers configure it
     * directly, as this binding pushes no data into it.
     */
    public final ReviewsView reviewsView;

    protected AbstractReviewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMakeReview, ReviewsView reviewsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMakeReview = flMakeReview;
        this.reviewsView = reviewsView;
    }

    public static AbstractReviewsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractReviewsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflation goes through the runtime rather than LayoutInflater alone so the returned
        // object already holds the mapped view references.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_comments,
                root, attachToRoot, component);
    }
}
