/*
 * Binds a MakeReviewViewModel's review summary and send action to the layout's views.
 * setViewModel, invalidateAll and changes of the observed ui-state LiveData each set a bit in
 * mDirtyFlags and lead to executeBindings, which reads and clears the bits under the lock. When
 * any bit is set, it re-registers on getUiState at local slot 0, reads the current
 * ReviewScreenState and fills the star view, image and three texts. Only bits 2 and 4 rebuild the
 * click handler, a cached SendReviewFunction that calls emitRefresh. Views that are mapped by id
 * only receive no values.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import app.orders.di.MakeReviewViewModel;
import app.orders.di.ReviewScreenState;
import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.productdetail.reviewsview.EditableStarView;
import com.v2.ui.productdetail.reviewsview.StarView;

public class MakeReviewBinding extends SubviewSendReviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Kept across passes so the same function object is reused; withViewModel repoints it to the
     * current view model.
     */
    @Nullable
    private MakeReviewBinding.SendReviewFunction mViewModelClickSendReviewKotlinJvmFunctionsFunction0;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 7 to 23 hold views reached by id only; slots 0 to 6 are the tagged views whose
        // tags the constructor clears.
        sparseIntArray.put(R.id.sv_make_review, 7);
        sViewsWithIds.put(R.id.cl_make_review_layout, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.br_comment_title, 10);
        sViewsWithIds.put(R.id.starView, 11);
        sViewsWithIds.put(R.id.star_hint, 12);
        sViewsWithIds.put(R.id.tv_specify_product, 13);
        sViewsWithIds.put(R.id.tv_review_filter_title, 14);
        sViewsWithIds.put(R.id.tv_review_title_hint, 15);
        sViewsWithIds.put(R.id.tv_review_title_hint_counter, 16);
        sViewsWithIds.put(R.id.review_title_box, 17);
        sViewsWithIds.put(R.id.tv_positive_hint, 18);
        sViewsWithIds.put(R.id.tv_positive_hint_counter, 19);
        sViewsWithIds.put(R.id.positive_review_box, 20);
        sViewsWithIds.put(R.id.tv_negative_hint, 21);
        sViewsWithIds.put(R.id.tv_negative_hint_counter, 22);
        sViewsWithIds.put(R.id.negative_review_box, 23);
    }

    public MakeReviewBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the total slot count: seven tagged views plus the seventeen id-only views listed
        // in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both the mask 7 and the mask 6 tests, so a full invalidation
            // refreshes the views and the click handler.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the ui-state LiveData registered in executeBindings;
        // any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onReviewDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 81 is handled, matching the id passed to notifyPropertyChanged in setViewModel.
        if (81 == variableId) {
            setViewModel((MakeReviewViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MakeReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is inside mask 6, so a new view model also rebuilds the click handler, which a
            // ui-state change alone does not.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        LiveData<ReviewScreenState> uiLiveData;
        ReviewScreenState reviewScreenState;
        String str;
        double averagePercentage;
        String str2;
        String str3;
        MakeReviewBinding.SendReviewFunction sendReviewFunction;
        String str4;
        Double d;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = null;
        str2 = null;
        averagePercentage = 0.0;
        MakeReviewViewModel makeReviewViewModel = this.mViewModel;
        sendReviewFunction = null;
        // flag 1: ui state changed, flag 2: view model changed, flag 4: full rebind
        if ((j & 7) != 0) {
            // Registering on every pass moves the observer to the current view model's LiveData;
            // registering null drops the old observation.
            if (makeReviewViewModel != null) {
                uiLiveData = makeReviewViewModel.getUiState();
                updateLiveDataRegistration(0, uiLiveData);
            } else {
                uiLiveData = null;
                updateLiveDataRegistration(0, null);
            }
            if (uiLiveData != null) {
                reviewScreenState = uiLiveData.getValue();
            } else {
                reviewScreenState = null;
            }
            Integer totalCount;
            String averageText;
            if (reviewScreenState != null) {
                str2 = reviewScreenState.getTitle();
                d = reviewScreenState.getAveragePercentage();
                totalCount = reviewScreenState.getTotalCount();
                str3 = reviewScreenState.getSummaryDescription();
                averageText = reviewScreenState.getAverageText();
            } else {
                averageText = null;
                d = null;
                totalCount = null;
                str3 = null;
            }
            str = averageText;
            // safeUnbox maps a null percentage to 0.0, so a missing state gives the star view 0.0.
            averagePercentage = ViewDataBinding.safeUnbox(d);
            // The count is formatted from the make_review_count string resource even when
            // totalCount is null because no state exists.
            str4 = String.format(this.tvTotalReviews.getResources().getString(R.string.make_review_count), totalCount);
        } else {
            str4 = null;
            str3 = null;
        }
        // Mask 6 leaves out bit 1, so a ui-state update alone keeps the existing click handler;
        // with a null view model, sendReviewFunction stays null.
        if ((j & 6) != 0 && makeReviewViewModel != null) {
            MakeReviewBinding.SendReviewFunction sendReviewFunction2 = this.mViewModelClickSendReviewKotlinJvmFunctionsFunction0;
            if (sendReviewFunction2 == null) {
                sendReviewFunction2 = new MakeReviewBinding.SendReviewFunction();
                this.mViewModelClickSendReviewKotlinJvmFunctionsFunction0 = sendReviewFunction2;
            }
            sendReviewFunction = sendReviewFunction2.withViewModel(makeReviewViewModel);
        }
        if ((j & 7) != 0) {
            this.averageStarView.setStarPercentage(averagePercentage);
            // ivProduct is loaded from str3, the value read from getSummaryDescription.
            ImageViewBindingsKt.loadImage(this.ivProduct, str3, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvaragePoint, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalReviews, str4);
        }
        if ((j & 6) != 0) {
            // When there is no view model, the null function is passed through as the click
            // handler.
            ViewBindings.setOnDebouncedClick(this.btnMakeReview, sendReviewFunction, null);
        }
    }

    private boolean onReviewDataChanged(androidx.lifecycle.MutableLiveData<ReviewScreenState> livedata, int fieldId) {
        // Only field id 0 marks the data dirty; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private MakeReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 to give the ui-state LiveData its single observation slot. The cast
        // indices have to agree with the slot numbers in the static block.
        super(bindingComponent, root, 1, (StarView) bindings[4], (Barrier) bindings[10], (GGButton) bindings[6], (ConstraintLayout) bindings[8], (ImageView) bindings[1], (GGEditText) bindings[23], (GGEditText) bindings[20], (GGEditText) bindings[17], (GGTextView) bindings[12], (EditableStarView) bindings[11], (ScrollView) bindings[7], (GGTextView) bindings[3], (GGTextView) bindings[21], (GGTextView) bindings[22], (GGTextView) bindings[18], (GGTextView) bindings[19], (GGTextView) bindings[2], (GGTextView) bindings[14], (GGTextView) bindings[15], (GGTextView) bindings[16], (GGTextView) bindings[13], (GGTextView) bindings[9], (GGTextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.averageStarView.setTag(null);
        this.btnMakeReview.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvaragePoint.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvTotalReviews.setTag(null);
        setRootTag(root);
        // Overwrites the starting -1 with 4, so the first pass runs both the view branch and the
        // click-handler branch.
        invalidateAll();
    }

    /**
     * Adapts the view model's emitRefresh to a Kotlin Function0 so it can serve as the debounced
     * click handler.
     */
    public static class SendReviewFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        private MakeReviewViewModel value;

        @Override
        public kotlin.Unit invoke() {
            this.value.emitRefresh();
            return null;
        }

        public MakeReviewBinding.SendReviewFunction withViewModel(MakeReviewViewModel value) {
            this.value = value;
            // Returning null for a null view model means a caller never gets a handler that would
            // call emitRefresh on null.
            return value == null ? null : this;
        }
    }
}
