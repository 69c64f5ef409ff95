/*
 * Typed view holder for the make-review screen. Besides the app bar and toolbar, it holds three
 * nested bindings: one for the review form, one for the success state and one for the failure
 * state. Each nested binding brings its own views. The MakeReviewViewModel stored in mViewModel
 * can be read back through getViewModel, while setting it is left to the abstract setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.orders.di.MakeReviewViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MakeReviewFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    protected MakeReviewViewModel mViewModel;
    public final Toolbar reviewsToolbar;
    /**
     * The fail, success and send fields are bindings of included layouts rather than plain views,
     * so their children are reached through them, for example sendReviewView's own fields.
     */
    public final ReviewSentFailedBinding sendReviewFailView;
    public final ReviewSuccessBinding sendReviewSuccessView;
    public final SubviewSendReviewLayoutBinding sendReviewView;

    protected MakeReviewFragmentBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, Toolbar reviewsToolbar, ReviewSentFailedBinding sendReviewFailView, ReviewSuccessBinding sendReviewSuccessView, SubviewSendReviewLayoutBinding sendReviewView) {
        super(obj, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.reviewsToolbar = reviewsToolbar;
        this.sendReviewFailView = sendReviewFailView;
        this.sendReviewSuccessView = sendReviewSuccessView;
        this.sendReviewView = sendReviewView;
    }

    public static MakeReviewFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MakeReviewFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (MakeReviewFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_make_review, viewGroup, attachToParent, obj);
    }

    public MakeReviewViewModel getViewModel() {
        // Returns the field directly. Before any assignment this is null, so callers must handle a
        // missing model.
        return this.mViewModel;
    }

    public abstract void setViewModel(MakeReviewViewModel makeReviewViewModel);
}
