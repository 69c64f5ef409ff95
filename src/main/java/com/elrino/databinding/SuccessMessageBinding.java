/*
 * Shows two HTML text lines from a BasketInfoViewModel, both observed as LiveData:
 * getSecondaryMessage drives successTitleTv and getPrimaryMessage drives successDescTv. Bits 0x1
 * and 0x2 follow the two LiveData slots, 0x4 is set by setViewModel and 0x8 by invalidateAll.
 * executeBindings clears the flags, re-reads and re-registers only the sources whose mask matches,
 * then sets the matching view.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import basket.extra.BasketInfoViewModel;
import app.binding.views.TextViewBindingsKt;

import com.elrino.R;

public class SuccessMessageBinding extends SuccessBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression, so mapBindings finds it by id and stores it at
        // index 3. That is why the constructor clears the tags of the root and the two text views
        // only.
        sViewsWithIds.put(R.id.success_iv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public SuccessMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SuccessMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, one per message LiveData. bindings[2] is the description text and
        // bindings[1] the title text.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.successDescTv.setTag(null);
        this.successTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 on its own is enough because both the 0xd and 0xe masks contain it.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the secondary message and slot 1 the primary message, as registered in
        // executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSuccessTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSuccessDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessTitle(androidx.lifecycle.LiveData<java.lang.String> SuccessTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    private boolean onChangeSuccessDesc(androidx.lifecycle.LiveData<java.lang.String> SuccessDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((BasketInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasketInfoViewModel ViewModel) {
        // A null view model is allowed: both LiveData slots are then unregistered and both texts
        // receive null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketInfoViewModel viewModel = mViewModel;
        java.lang.String successDescGetValue = null;
        java.lang.String successTitleGetValue = null;

        // Worked example: a change to only the primary message gives 0x2, which matches 0xe but
        // not 0xd, so only successDescTv is rebound. setViewModel gives 0x4, which matches both
        // masks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<java.lang.String> successTitle = null;
                if (viewModel != null) {
                    // read viewModel.secondaryMessage
                    successTitle = viewModel.getSecondaryMessage();
                }
                // Runs on every re-read so the observer follows the LiveData of the current view
                // model, and nothing is observed when that LiveData is null.
                updateLiveDataRegistration(0, successTitle);
                if (successTitle != null) {
                    // read successTitle.getValue()
                    successTitleGetValue = successTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.lang.String> successDesc = null;
                if (viewModel != null) {
                    // read viewModel.primaryMessage
                    successDesc = viewModel.getPrimaryMessage();
                }
                updateLiveDataRegistration(1, successDesc);
                if (successDesc != null) {
                    // read successDesc.getValue()
                    successDescGetValue = successDesc.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setHtmlText receives the raw String, which may be null, and the conversion from HTML
            // happens in that adapter.
            TextViewBindingsKt.setHtmlText(this.successDescTv, successDescGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingsKt.setHtmlText(this.successTitleTv, successTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.secondaryMessage
        flag 1 (0x2L): viewModel.primaryMessage
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
    flag mapping end*/
}
