/*
 * Attaches a row layout of one checkbox and two text views to its parent binding class and keeps
 * only the dirty-flag bookkeeping, because no variables or expressions are bound. The constructor
 * locates the views and calls invalidateAll. The pass it requests only clears the flags, so
 * hasPendingBindings turns false after that first pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class AgtItemBinding extends AgreementRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so three ids need an array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_agt, 1);
        sViewsWithIds.put(R.id.tv_agt_hint, 2);
        sViewsWithIds.put(R.id.tv_agt_detail, 3);
    }


    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public AgtItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
     private AgtItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in its parameter order, not slot order: the detail text in
        // slot 3 comes before the hint in slot 2.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (GGTextView) bindings[3]
            , (GGTextView) bindings[2]
            );
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
