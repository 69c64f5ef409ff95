/*
 * Binds a loyalty info cell onto a row of two texts: the title is set as plain text and the
 * description goes through setHtmlText. setCellModel and invalidateAll raise dirty bits and ask
 * for a rebind. executeBindings clears the bits under the object's lock and writes both texts,
 * passing null for both when there is no cell.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.TextViewBindingsKt;
import com.obvevex.customcomponents.GGTextView;
import app.profile.di.LoyaltyInfoCell;

public class TextPairItemBinding extends BannerCellBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new cell and bit 2 a full invalidation; executeBindings tests them together
     * with mask 3.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final GGTextView mboundView1;
    private final GGTextView mboundView2;

    public TextPairItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three views: the root layout at 0, the title text at 1 and the description text at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Locked read, matching the locked clear in executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets exactly 2, so the next pass rewrites both texts.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only id 17 is accepted, as a LoyaltyInfoCell; any other id returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((LoyaltyInfoCell) obj);
        return true;
    }

    public void setCellModel(LoyaltyInfoCell loyaltyInfoCell) {
        this.mCellModel = loyaltyInfoCell;
        synchronized (this) {
            // OR keeps a pending bit 2.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        // Copy and zero under the lock; a cell set during the pass schedules another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoyaltyInfoCell loyaltyInfoCell = this.mCellModel;
        // No pending bit or no cell leaves both strings null; with a pending bit but no cell, both
        // texts are then set to null below.
        if ((j & 3) == 0 || loyaltyInfoCell == null) {
            str2 = null;
            str = null;
        } else {
            str2 = loyaltyInfoCell.getDescription();
            str = loyaltyInfoCell.getTitle();
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str);
            TextViewBindingsKt.setHtmlText(this.mboundView2, str2);
        }
    }

    private TextPairItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // All bits are set, then invalidateAll narrows them to 2, so the first pass writes both
        // texts.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[1];
        this.mboundView1 = gGTextView;
        gGTextView.setTag(null);
        GGTextView gGTextView2 = (GGTextView) objArr[2];
        this.mboundView2 = gGTextView2;
        gGTextView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Always false: the texts change only through setCellModel and invalidateAll.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
