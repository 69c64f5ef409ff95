/*
 * Shows the error message of a review screen state on one text view. setViewModel stores a
 * MakeReviewViewModel, and executeBindings reads its getUiState LiveData, observes it as local
 * field 0 and writes getMessage into tvMakeReviewError. Three dirty bits decide when this runs:
 * 0x1 for LiveData changes, 0x2 for a new view model and 0x4 for invalidateAll.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.orders.di.MakeReviewViewModel;
import app.orders.di.ReviewScreenState;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class ReviewSentFailedBinding2 extends ReviewSentFailedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Only imageView4 is found by ID; the root in slot 0 and the error text in slot 1 are
        // found by their binding tags, which gives three slots.
        sViewsWithIds.put(R.id.imageView4, 2);
    }

    @SuppressWarnings("UnusedDeclaration")
    public ReviewSentFailedBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewSentFailedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the LiveData registered at id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (GGTextView) bindings[1]
        );
        this.clReviewSentFailedLayout.setTag(null);
        this.tvMakeReviewError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<ReviewScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<ReviewScreenState> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's whole-object change id. Marking 0x1 and returning true
            // makes the framework schedule a rebind, while any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 is the id this binding treats as the view model; any other id returns false.
        if (81 == variableId) {
            setViewModel((MakeReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel( MakeReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy, then zero, under the lock, so a change that arrives during the view update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MakeReviewViewModel viewModel = mViewModel;
        LiveData<ReviewScreenState> viewModelData = null;
        ReviewScreenState viewModelDataGetValue = null;
        String viewModelDataGetValueB = null;

        // Any of the three bits leads here. After construction (0x4) and setViewModel (0x2) the
        // flags are 0x6, and 0x6 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.getUiState();
            }
            // Registering even a null LiveData keeps slot 0 in step with the current view model,
            // so a replaced model's LiveData stops reporting here.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                viewModelDataGetValue = viewModelData.getValue();
            }

            // A missing view model, LiveData value or state leaves the message null, and that null
            // is still written to the text view.
            if (viewModelDataGetValue != null) {
                viewModelDataGetValueB = viewModelDataGetValue.getMessage();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeReviewError, viewModelDataGetValueB);
        }
    }
}
