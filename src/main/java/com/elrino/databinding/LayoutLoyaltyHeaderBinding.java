/*
 * Fills the loyalty header from a LoyaltyHeaderData. The header's title and description go into
 * two text views, and the status goes into a LoyaltyStatusView together with its join click
 * listener. The three views have no ids, so mapBindings finds them by binding tag and they are
 * held in fields. Setting the data or invalidating schedules a rebind, after which executeBindings
 * rewrites all three views from the current data.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.LoyaltyBindingsKt;
import app.loyalty.view.LoyaltyHeaderData;
import app.loyalty.view.LoyaltyStatusData;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.loyalty.LoyaltyStatusView;

/**
 * Binding of the loyalty screen's header part (layout_loyalty_header): the header's title and description, and the
 * member's status with its join action.
 */
public class LayoutLoyaltyHeaderBinding extends DataHolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Title, description and status views, in binding slots 1 to 3.
     */
    private final GGTextView mboundView1;
    private final GGTextView mboundView2;
    private final LoyaltyStatusView mboundView3;

    public LayoutLoyaltyHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoyaltyHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        // Clears the tag mapBindings used to find the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LoyaltyStatusView) bindings[3];
        this.mboundView3.setTag(null);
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
        if (25 == variableId) {
            setData((LoyaltyHeaderData) variable);
            return true;
        }
        return false;
    }

    public void setData(LoyaltyHeaderData data) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyHeaderData data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // The status is read once, so the visibility, the status and the join listener all
            // come from the same object.
            LoyaltyStatusData status = data != null ? data.getStatus() : null;
            // Missing data or a missing header gives null text instead of an exception; the same
            // guard covers the description.
            TextViewBindingAdapter.setText(this.mboundView1, data != null && data.getHeader() != null ? data.getHeader().getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null && data.getHeader() != null ? data.getHeader().getDescription() : null);
            // With no status the view is hidden, and both the status and the join listener are
            // still set, to null.
            this.mboundView3.setVisibility(status != null ? View.VISIBLE : View.GONE);
            LoyaltyBindingsKt.setStatus(this.mboundView3, status);
            LoyaltyBindingsKt.setJoinClickListener(this.mboundView3, status != null ? status.getClickListener() : null);
        }
    }
}
