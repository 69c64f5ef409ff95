/*
 * Binds a layout whose root constraint layout and single subject text view are handed to the
 * parent class, with nothing bound to them afterward. The constructor finds the views, tags the
 * root with this binding and calls invalidateAll. The pass it requests only resets the dirty
 * flags.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class ConversationDetailSubjectBinding extends ConversationSubjectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The subject view is the only one found by id, at slot 1. Slot 0 is the root, which is
        // why mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.subject, 1);
    }


    private long mDirtyFlags = -1;

    public ConversationDetailSubjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
     private ConversationDetailSubjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (GGTextView) bindings[1]
            );
        // The root view reaches this class through the parent's field, so its tag is cleared there
        // instead of through a local field.
        this.constraintLayoutConversationDetailSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
