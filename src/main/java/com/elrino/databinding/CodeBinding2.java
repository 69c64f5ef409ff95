/*
 * Shows one code string in a text view inside a card. setCode stores the string, sets dirty bit 1
 * and asks for a rebind. executeBindings writes the string to the text view whenever bit 1 or the
 * full-invalidate bit 2 is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;

public class CodeBinding2 extends CodeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new code string and bit 2 marks full invalidation. Both are tested with the
     * mask 3.
     */
    private long mDirtyFlags;
    private final MaterialCardView mboundView0;
    private final GGTextView mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        sViewsWithIds = null;
    }

    public CodeBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: index 0 is the card root and index 1 is the text view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private CodeBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set, then invalidateAll in the constructor sets it to 2.
        this.mDirtyFlags = -1;
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        // Clears the binding tag that mapBindings used to find each view.
        materialCardView.setTag(null);
        GGTextView textView = (GGTextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 19 is the id of the code variable. Other ids return false, meaning not handled here.
        if (19 == variableId) {
            setCode((String) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCode(String str) {
        this.mCode = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the code property changed. The rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under the lock keeps a setCode that races with this
            // pass from being lost.
            this.mDirtyFlags = 0L;
        }
        String code = this.mCode;
        // For example, after setCode the flags are 1, and 1 & 3 is non-zero, so the text is
        // written. A null code is passed to the adapter as it is.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, code);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
