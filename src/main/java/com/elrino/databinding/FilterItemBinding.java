/*
 * Concrete binding for a filter item: a ConstraintLayout root holding a radio button and a title
 * text. It has no variables or bound expressions, so its dirty flags only record whether a pass is
 * pending. executeBindings clears those flags and does not touch any view.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elrino.R;

public class FilterItemBinding extends MessagingFilterItemBinding 
{
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two child view IDs to slots 1 and 2 of the bindings array; slot 0 is the root
     * itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rb_filter_item, 1);
        sViewsWithIds.put(R.id.tv_filter_item_title, 2);
    }

    // general purpose member variables
    private long mDirtyFlags = -1L;

    public FilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy and fills a three-slot array, which the private
        // constructor casts to the view types the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
,(ConstraintLayout) bindings[0]
,(com.obvevex.customcomponents.GGRadioButton) bindings[1]
,(com.obvevex.customcomponents.GGTextView) bindings[2]
);
        this.clFilterItem.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No variables are declared here, so the argument is ignored and true is returned for every
     * ID.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
