/*
 * Binds the sent-message row layout by finding the root ConstraintLayout and four id-mapped views
 * (date-and-time text, username letter, message text, guideline) and handing them to the
 * superclass. With no variables or observed LiveData, each bind pass only clears the dirty flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class ConversationSentItemBinding2 extends ConversationSentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sent_date_and_time, 1);
        sViewsWithIds.put(R.id.sent_username_letter, 2);
        sViewsWithIds.put(R.id.sent_message, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }

    // views
    private final ConstraintLayout contentLayout;

    public ConversationSentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root and 1-4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConversationSentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no LiveData slot ever reaches onFieldChange.
        super(bindingComponent, root, 0
                , (Guideline) bindings[4]
                , (GGTextView) bindings[1]
                , (GGTextView) bindings[3]
                , (GGTextView) bindings[2]
        );
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set while storing none of them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push into views; clearing the flags makes hasPendingBindings return false
        // after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
