/*
 * Shows a title and a description string in two text views inside a card, and rewrites only the
 * view whose string changed. Each setter stores its string, sets its own dirty bit and schedules a
 * rebind. executeBindings later snapshots the bits and pushes the marked strings to the views. Bit
 * 0x1 stands for the title, 0x2 for the description and 0x4 for a full refresh.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class LayoutOrderRefundCargoSuccessStatusBinding extends TitleDescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no includes and no id map, mapBindings finds all three views by their layout tags
        // alone.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    private final MaterialCardView mboundView0;
    private final com.obvevex.customcomponents.GGTextView mboundView1;
    private final com.obvevex.customcomponents.GGTextView mboundView2;

    public LayoutOrderRefundCargoSuccessStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutOrderRefundCargoSuccessStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (com.obvevex.customcomponents.GGTextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (com.obvevex.customcomponents.GGTextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; both masks in executeBindings contain it, so both
            // text views are written.
            mDirtyFlags = 0x4L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;
        java.lang.String mDescription = this.mDescription;

        // 0x5 is title or full refresh. For example, after only setTitle the flags are 0x1, so 0x1
        // & 0x5 updates the title while 0x1 & 0x6 is zero and the description is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // mTitle
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mDescription
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids 79 and 28 must stay equal to the ids the setters pass to notifyPropertyChanged().
        if (79 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (28 == variableId) {
            setDescription((java.lang.String) variable);
        } else {
            // Unknown ids report false so the caller knows this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setDescription(java.lang.String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

}
