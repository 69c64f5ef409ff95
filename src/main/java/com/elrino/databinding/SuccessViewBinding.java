/*
 * Binds a LoyaltyStatusViewModel to a success layout: the model's eligibility LiveData shows or
 * hides the root ConstraintLayout and its message LiveData fills successDescTv. A change to either
 * LiveData, a new model and invalidateAll each set a bit in mDirtyFlags, and executeBindings
 * clears the flags and updates only the views whose masks match.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;

import com.elrino.R;

import payment.success2.LoyaltyStatusViewModel;

public class SuccessViewBinding extends SuccessStateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array indexes 2 to 4 so mapBindings stores those views by id; indexes 0
     * and 1, the root and successDescTv, are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.success_iv, 2);
        sViewsWithIds.put(R.id.success_title_tv, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public SuccessViewBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four views passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SuccessViewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 2 is the number of observable slots; the array entries reach the superclass in the order
        // separator, description, image, title.
        super(bindingComponent, view, 2, (View) objArr[4], (AppCompatTextView) objArr[1], (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.successDescTv.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, since both masks in executeBindings include it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the message LiveData and slot 1 the eligibility LiveData, as registered in
        // executeBindings.
        if (i == 0) {
            return onTitleChanged((LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onVisibilityChanged((LiveData) obj, i2);
    }

    private boolean onTitleChanged(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onVisibilityChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // com.elrino.databinding.SuccessStateBinding
    public void setViewModel(LoyaltyStatusViewModel loyaltyStatusViewModel) {
        this.mViewModel = loyaltyStatusViewModel;
        synchronized (this) {
            // Bit 4 re-reads both LiveData from the new model; 81 is the only variable id
            // setVariable accepts.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (81 != i) {
            return false;
        }
        setViewModel((LoyaltyStatusViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoyaltyStatusViewModel viewModel = this.mViewModel;
        boolean visible = false;
        String description = null;
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is 8, 4 and the message bit 1; 0xe is 8, 4 and the eligibility bit 2. Example:
            // eligibility emits, flags become 2; 2 & 0xd is zero so the text is left alone, while
            // 2 & 0xe is non-zero so visibility is reapplied.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(0, data);
                description = data != null ? data.getValue() : null;
            } else {
                description = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getEligible() : null;
                updateLiveDataRegistration(1, data);
                // A null model or unset value unboxes to false, which hides the whole root.
                visible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Runs only under the same 0xe mask that computed visible, so its default false is
            // never written by mistake.
            ViewBindings.setVisible(this.mboundView0, visible);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // description may be null when there is no model or no message yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successDescTv, description);
        }
    }
}
