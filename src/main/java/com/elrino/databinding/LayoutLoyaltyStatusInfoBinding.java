/*
 * Takes the seven views of the loyalty status info part from the inflated layout and hands them to
 * the parent binding as named fields. No variable is accepted, so the dirty flags only track the
 * pass that follows construction.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * The loyalty status view's info part (layout_loyalty_status_info); LoyaltyStatusView fills its
 * views itself, so it binds no variables.
 */
public class LayoutLoyaltyStatusInfoBinding extends LoyaltyStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must match the cast at the same index in the constructor; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loyalty_status_imageview_more, 1);
        sViewsWithIds.put(R.id.layout_loyalty_status_imageview_progress_badge, 2);
        sViewsWithIds.put(R.id.layout_loyalty_status_layout_expand, 3);
        sViewsWithIds.put(R.id.layout_loyalty_status_progress, 4);
        sViewsWithIds.put(R.id.layout_loyalty_status_textview_advantages, 5);
        sViewsWithIds.put(R.id.layout_loyalty_status_textview_more, 6);
        sViewsWithIds.put(R.id.layout_loyalty_status_textview_user_status, 7);
    }
    private long mDirtyFlags = -1L;

    public LayoutLoyaltyStatusInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLoyaltyStatusInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GGImageView) bindings[1]
                , (GGImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (GGTextView) bindings[5]
                , (GGTextView) bindings[6]
                , (GGTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables; here it is 0x1, unlike the
            // 0x2 used where 0x1 marks a set variable.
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
        // Always false, because this binding has no variables to apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags so hasPendingBindings returns false once the pass runs; there is
            // nothing else to bind.
            mDirtyFlags = 0;
        }
    }
}
