/*
 * Binds the two views of the success action layout, a GGButton and a GGTextView, and hands them to
 * the parent. It takes no variables and observes nothing, so binding only clears the invalidate
 * bit set at construction.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binding of the payment success screen's actions (layout_payment_success_action); the screen sets their clicks.
 */
public class LayoutPaymentSuccessActionBinding extends NavigateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These take slots 1 and 2 in the 3-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.navigate_home, 1);
        sViewsWithIds.put(R.id.navigate_profile, 2);
    }
    private long mDirtyFlags = -1L;

    public LayoutPaymentSuccessActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentSuccessActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (GGButton) bindings[1]
                , (GGTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it stays pending from construction until the
            // first executeBindings.
            mDirtyFlags = 0x1L;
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
        // Every variable id is refused, so a generic caller is told the variable is not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bit is the whole pass; hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
}
