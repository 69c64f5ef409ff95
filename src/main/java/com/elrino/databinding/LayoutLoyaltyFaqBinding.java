/*
 * Holds the two views of a loyalty FAQ layout, a LinearLayout container and a GGTextView title,
 * taken from a root given as an array of views. No variables or observable fields exist, so
 * executeBindings only clears the dirty flags and never touches the views. The flags serve just to
 * make hasPendingBindings report work until the first pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLoyaltyFaqBinding extends LoyaltyFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LayoutLoyaltyFaqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutLoyaltyFaqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] root, Object[] bindings) {
        // The first view of the array becomes the binding's root, while setRootTag below receives
        // the whole array.
        super(bindingComponent, root[0], 0,
                (android.widget.LinearLayout) bindings[1],
                (com.obvevex.customcomponents.GGTextView) bindings[0]);

        this.layoutLoyaltyFaqContainer.setTag(null);

        this.layoutLoyaltyFaqTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean dirtyFlagNotZero = mDirtyFlags != 0;
            if (dirtyFlagNotZero) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
