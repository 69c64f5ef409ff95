/*
 * Binds two nullable Integer visibility values to a list view and to a LinearLayout inside a
 * FrameLayout root. Each setter stores its value, sets one dirty bit, notifies observers and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose bits are set. Bit 1 belongs to the no-installment visibility, bit 2 to the
 * list visibility, and bit 4 forces both to be reapplied.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.v2.ui.commonviews.BottomSheetListView;

public class FragmentInstallmentInfoTabItemBinding2 extends FragmentInstallmentInfoTabItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView2;

    public FragmentInstallmentInfoTabItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 is the root FrameLayout, 1 the list view and 2 the
        // LinearLayout. Both lookup tables are null, so no view is found by id or from an included
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentInstallmentInfoTabItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BottomSheetListView) bindings[1]);
        // -1 marks every bit dirty, and the invalidateAll call at the end of the constructor then
        // replaces this with the single full-refresh bit 4.
        this.mDirtyFlags = -1L;
        this.installmentInfoTabItemListView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            // Bit 4 is part of both masks tested in executeBindings (5 and 6), so the next pass
            // reapplies both visibilities.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller this layout has no such variable. A
        // value that is not an Integer fails the cast, while null passes through.
        if (45 == variableId) {
            setNoInstallmentViewVisibility((Integer) variable);
        } else if (40 != variableId) {
            return false;
        } else {
            setListViewVisibility((Integer) variable);
        }
        return true;
    }

    @Override // com.elrino.databinding.FragmentInstallmentInfoTabItemBinding
    public void setListViewVisibility(Integer listViewVisibility) {
        this.mListViewVisibility = listViewVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override // com.elrino.databinding.FragmentInstallmentInfoTabItemBinding
    public void setNoInstallmentViewVisibility(Integer noInstallmentViewVisibility) {
        this.mNoInstallmentViewVisibility = noInstallmentViewVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        int noInstallmentViewVisibilityJavaLangObjectNull;
        int listViewVisibilityJavaLangObjectNull;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared inside the lock, so a setter that runs while views are being
            // updated marks a fresh pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        Integer noInstallmentViewVisibility = this.mNoInstallmentViewVisibility;
        Integer listViewVisibility = this.mListViewVisibility;
        // Mask 5 is bit 1 or bit 4, and safeUnbox turns null into 0 (View.VISIBLE). For example,
        // setNoInstallmentViewVisibility(8) leaves flags at 1. Then 1 & 5 is non-zero, so
        // mboundView2 gets 8 (GONE), while 1 & 6 is zero, so the list view is left untouched.
        if ((dirtyFlags & 5) == 0) {
            noInstallmentViewVisibilityJavaLangObjectNull = 0;
        } else {
            noInstallmentViewVisibilityJavaLangObjectNull = ViewDataBinding.safeUnbox(noInstallmentViewVisibility);
        }
        if ((dirtyFlags & 6) == 0) {
            listViewVisibilityJavaLangObjectNull = 0;
        } else {
            listViewVisibilityJavaLangObjectNull = ViewDataBinding.safeUnbox(listViewVisibility);
        }
        if ((dirtyFlags & 6) != 0) {
            int complexProcess = listViewVisibilityJavaLangObjectNull;
            this.installmentInfoTabItemListView.setVisibility(complexProcess);
        }
        if ((dirtyFlags & 5) != 0) {
            this.mboundView2.setVisibility(noInstallmentViewVisibilityJavaLangObjectNull);
        }
    }
}
