/*
 * Holds a WinnerClubData given through id 25 and schedules a rebind when it changes. A pass clears
 * the pending flags and writes no view, leaving the root, the only mapped view, as inflated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loyalty.view.WinnerClubData;

/**
 * Binding of the loyalty screen's winner club part (layout_loyalty_winner_club_info).
 */
public class LayoutLoyaltyWinnerClubInfoBinding extends ContentDataBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoyaltyWinnerClubInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutLoyaltyWinnerClubInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 25 is accepted and routed to setData; other ids return false.
        if (25 == variableId) {
            setData((WinnerClubData) variable);
            return true;
        }
        return false;
    }

    public void setData(WinnerClubData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding that id 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing here is what stops hasPendingBindings from reporting true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
