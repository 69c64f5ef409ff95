/*
 * Binds a promotion layout that is inflated with several root views. It has no binding variables
 * or observed data. It only gathers the views into the fields of its parent class. Invalidation
 * still schedules a pass, but that pass only clears the pending flag, so the views keep whatever
 * the layout or other code sets.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class LayoutPromotionBinding2 extends LayoutPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title and image views have ids but no expressions, so they take slots 3 and 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.layout_promotion_title, 3);
        sViewsWithIds.put(R.id.layout_promotion_image_info, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * This takes an array of roots instead of a single view. mapBindings scans all of them into 5
     * slots.
     */
    public LayoutPromotionBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private LayoutPromotionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, @NonNull Object[] bindings) {
        // The first root becomes the binding root for the superclass, and the 0 means no
        // observable fields.
        super(bindingComponent, roots[0], 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.obvevex.customcomponents.GGTextView) bindings[2]
                , (com.obvevex.customcomponents.GGTextView) bindings[3]
        );
        this.layoutPromotionRecyclerview.setTag(null);
        this.layoutPromotionShowMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Every root is tagged, not only the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists. It makes hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as consumed and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated. The pass only clears the pending flag.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
}
