/*
 * Stores a LoyaltyLoginData given through id 25 and schedules a rebind when it changes.
 * executeBindings only clears the pending flags, so the root view, the only mapped view, keeps
 * what was inflated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyLoginData;

/**
 * Binding of the loyalty screen's login info part (layout_loyalty_login_info).
 */
public class LayoutLoyaltyLoginInfoBinding extends ItemDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public LayoutLoyaltyLoginInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot, so only the root view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutLoyaltyLoginInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; setData sets 0x1.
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
        // Any id other than 25 returns false, telling the caller the variable is not taken here.
        if (25 == variableId) {
            setData((LoyaltyLoginData) variable);
            return true;
        }
        return false;
    }

    public void setData(LoyaltyLoginData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the flags is what makes hasPendingBindings report false after a pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
