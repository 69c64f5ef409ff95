/*
 * Binds a review result screen to a view model. Setting the view model, a change in its UI state
 * LiveData, or invalidateAll each sets a bit in a dirty mask and requests a rebind.
 * executeBindings then reads the current state into two text views and a grid list. Two reusable
 * click holders forward the two buttons' clicks to the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.orders.di.MakeReviewViewModel;
import app.orders.di.ReviewScreenState;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.recyclerview.CellDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public class ReviewSuccessBinding2 extends ReviewSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // bit 0: view model state changed, bit 1: view model changed
    private long mDirtyFlags;
    /**
     * Created lazily on the first bind with a view model and reused on later passes, re-pointed at
     * the current model each time.
     */
    private ReviewBackToHomeClick backToHomeClick;
    private ReviewGotoBoughtAndWonClick gotoBoughtAndWonClick;
    /**
     * The list bound on the previous pass, handed back to the grid as the old value.
     */
    private List<CellDescription> mOldReviewableProducts;

    public ReviewSuccessBinding2(DataBindingComponent component, View root) {
        // mapBindings fills an array of 11 view slots from binding tags and the id table in the
        // static block.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private ReviewSuccessBinding2(DataBindingComponent component, View root, Object[] list) {
        // The 1 is the number of observed fields; only the UI state LiveData uses it, as local
        // field 0. Slots are cast by position.
        super(component, root, 1, (FrameLayout) list[10], (GGButton) list[4], (GGTextView) list[5], (GGTextView) list[9], (GGImageView) list[7], (GGTextView) list[2], (RecyclerView) list[3], (GGTextView) list[1], (GGTextView) list[8], (FrameLayout) list[6]);
        // All bits are set while the base constructor runs; invalidateAll below replaces the mask
        // with 4 and schedules the first bind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) list[0];
        this.rootLayout.setTag(null);
        this.reviewResultButtonGoToHomePage.setTag(null);
        this.reviewResultButtonGotoBoughtAndWon.setTag(null);
        this.reviewSuccessRateableItemsDescTv.setTag(null);
        this.reviewSuccessRateableItemsRcview.setTag(null);
        this.reviewSuccessRateableItemsTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onReviewInfoChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) means a full refresh: both masks in executeBindings, 7 and 6,
            // include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // 81 is the id that setViewModel notifies; any other id returns false so the caller knows
        // it is not handled here.
        if (81 != variableId) {
            return false;
        }
        setViewModel((MakeReviewViewModel) object);
        return true;
    }

    @Override
    public void setViewModel(MakeReviewViewModel makeReviewViewModel) {
        mViewModel = makeReviewViewModel;
        synchronized (this) {
            // Bit 1 (value 2) refreshes both the click handlers and the data.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ReviewScreenState reviewScreenState;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing the mask together under the lock means a change arriving
            // mid-pass sets fresh bits and gets its own pass.
            this.mDirtyFlags = 0L;
        }
        MakeReviewViewModel makeReviewViewModel = mViewModel;
        ReviewBackToHomeClick reviewBackToHomeClick = null;
        // Example: a state update alone gives j = 1, so dataFlag is 1 but j & 6 is 0 and the
        // listeners are left as they are; after setViewModel, j = 2 and both parts run.
        long dataFlag = j & 7L;
        ReviewGotoBoughtAndWonClick reviewGotoBoughtAndWonClick = null;
        String str = null;
        List<CellDescription> buildReviewCells = null;
        String str2 = null;
        if (dataFlag != 0) {
            // With no view model both handlers stay null, and null is passed to the click binding.
            if ((j & 6L) != 0 && makeReviewViewModel != null) {
                ReviewBackToHomeClick reviewBackToHomeClick2 = this.backToHomeClick;
                if (reviewBackToHomeClick2 == null) {
                    reviewBackToHomeClick2 = new ReviewBackToHomeClick();
                    this.backToHomeClick = reviewBackToHomeClick2;
                }
                reviewBackToHomeClick = reviewBackToHomeClick2.bindViewModel(makeReviewViewModel);
                ReviewGotoBoughtAndWonClick reviewGotoBoughtAndWonClick2 = this.gotoBoughtAndWonClick;
                if (reviewGotoBoughtAndWonClick2 == null) {
                    reviewGotoBoughtAndWonClick2 = new ReviewGotoBoughtAndWonClick();
                    this.gotoBoughtAndWonClick = reviewGotoBoughtAndWonClick2;
                }
                reviewGotoBoughtAndWonClick = reviewGotoBoughtAndWonClick2.bindViewModel(makeReviewViewModel);
            }
            LiveData<ReviewScreenState> uiState = makeReviewViewModel != null ? makeReviewViewModel.getUiState() : null;
            // Re-points observed field 0 at the current LiveData and drops the previous observer;
            // a null value only unregisters. The LiveData is observed only while a lifecycle owner
            // is set on the binding.
            updateLiveDataRegistration(0, uiState);
            if (uiState != null) {
                reviewScreenState = uiState.getValue();
            } else {
                reviewScreenState = null;
            }
            // With no state yet, the cell list and both strings are bound as null.
            if (reviewScreenState != null) {
                buildReviewCells = reviewScreenState.buildReviewCells();
                str2 = reviewScreenState.getProductName();
                str = reviewScreenState.getProductImageUrl();
            }
        } else {
            str2 = null;
        }
        if ((j & 6L) != 0) {
            ViewBindings.setOnDebouncedClick(this.reviewResultButtonGoToHomePage, reviewBackToHomeClick, null);
            ViewBindings.setOnDebouncedClick(this.reviewResultButtonGotoBoughtAndWon, reviewGotoBoughtAndWonClick, null);
        }
        if (dataFlag != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewSuccessRateableItemsDescTv, str2);
            // The grid receives the previous pass's list together with the new one; the other
            // arguments are fixed at null, false or 0.
            RecyclerViewBindings.setupGridList(this.reviewSuccessRateableItemsRcview, null, mOldReviewableProducts, null, null, false, 0, null, null, buildReviewCells, null, null, false, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewSuccessRateableItemsTitleTv, str);
        }
        if (dataFlag != 0) {
            // Saved only after the grid call, so the next pass sees this list as the old one.
            mOldReviewableProducts = buildReviewCells;
        }
    }

    private boolean onReviewInfoChanged(androidx.lifecycle.MutableLiveData<ReviewScreenState> liveData, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 refreshes only the data; returning true lets the base class schedule the
            // rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    static {
        // No included layouts. The id table places views without binding expressions in slots 6 to
        // 10, which the constructor casts by index.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_container_fr, 6);
        sparseIntArray.put(R.id.review_success_icon, 7);
        sparseIntArray.put(R.id.review_success_title, 8);
        sparseIntArray.put(R.id.review_success_desc, 9);
        sparseIntArray.put(R.id.bottom_container_fr, 10);
    }

    public static class ReviewBackToHomeClick implements Function0<Unit> {
        private MakeReviewViewModel value;

        @Override
        public Unit invoke() {
            value.emitRetry();
            return null;
        }

        /**
         * Stores the model and returns this holder, or null for a null model, so the result can go
         * straight to the click binding.
         */
        public ReviewBackToHomeClick bindViewModel(MakeReviewViewModel value) {
            this.value = value;
            if ((value == null)) {
                return null;
            }
            return this;
        }
    }

    public static class ReviewGotoBoughtAndWonClick implements Function0<Unit> {
        private MakeReviewViewModel value;

        @Override
        public Unit invoke() {
            // Forwards the second button's click to emitClose on the model stored by
            // bindViewModel.
            value.emitClose();
            return null;
        }

        public ReviewGotoBoughtAndWonClick bindViewModel(MakeReviewViewModel value) {
            this.value = value;
            if ((value == null)) {
                return null;
            }
            return this;
        }
    }
}
