/*
 * Binds a card with one text view to a plain String status title. setStatusTitle stores the title,
 * sets bit 1 and requests a rebind; executeBindings then writes the title only when bit 1 or the
 * full-rebind bit 2 is set. Nothing is observed, so a new title reaches the view only through
 * another call to the setter.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;

public class StatusTitleBinding2 extends StatusTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: status title, 0x2: full rebind
    private long mDirtyFlags = -1;
    private final MaterialCardView mboundView0;

    private final GGTextView mboundView1;

    public StatusTitleBinding2(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped: the root card at index 0 and the title text at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private StatusTitleBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange never handles anything.
        super(bindingComponent, view, 0);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask 3 in executeBindings, so the title is rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only one variable id is accepted; the value must be a String or the cast fails.
        if (64 != variableId) {
            return false;
        }
        setStatusTitle((String) variable);
        return true;
    }

    @Override
    public void setStatusTitle(String statusTitle) {
        this.mStatusTitle = statusTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock so a title set mid-pass schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String statusTitle = this.mStatusTitle;
        if ((dirtyFlags & 3) != 0) {
            // Mask 3 is the title bit or the full-rebind bit; setTextIfDifferent is given the
            // title, which may be null.
            TextViewBindingAdapter.setTextIfDifferent(this.mboundView1, statusTitle);
        }
    }
}
