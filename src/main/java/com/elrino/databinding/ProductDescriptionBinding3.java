/*
 * Binding for a layout whose only mapped views are a logo image and a web view, both handed to the
 * parent class. It has no variables or observed data, so invalidation just sets one dirty bit and
 * executeBindings clears it.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class ProductDescriptionBinding3 extends ProductDescriptionBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Both views are found by id and placed in slots 1 and 2. mapBindings is asked for 3
        // slots, so slot 0 holds the root layout.
        sViewsWithIds.put(R.id.domesticProductionLogo, 1);
        sViewsWithIds.put(R.id.descWebView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    
    /**
     * Only 0x1 (full invalidation) is used; starting at -1 keeps bindings pending until the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ProductDescriptionBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductDescriptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange has nothing to dispatch
        // and always returns false.
        super(bindingComponent, root, 0
            , (com.v2.ui.commonviews.GGWebview) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id without storing anything, since this class holds no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    
    @Override
    protected void executeBindings() {
        // this layout has no bound expressions, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
