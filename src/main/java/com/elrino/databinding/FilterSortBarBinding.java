/*
 * Binds a filter and sort bar layout that has no variables and no observed data, so it only
 * locates its views and never writes to them. The constructor maps the eight id-only views into
 * the base class fields and marks the binding dirty, and executeBindings just clears that mark.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class FilterSortBarBinding extends SimilarProductsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.alertIcon, 1);
        sViewsWithIds.put(R.id.productCountText, 2);
        sViewsWithIds.put(R.id.sortButton, 3);
        sViewsWithIds.put(R.id.filter_sort_separator, 4);
        sViewsWithIds.put(R.id.filterButton, 5);
        sViewsWithIds.put(R.id.similar_separator_1, 6);
        sViewsWithIds.put(R.id.dymSimilarSearchResultText, 7);
        sViewsWithIds.put(R.id.similarPanelGroup, 8);
    }

    public FilterSortBarBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 bindings: the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FilterSortBarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 observable slots, so no LiveData or observable is ever registered.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (GGTextView) bindings[7], (GGTextView) bindings[5], (View) bindings[4], (GGTextView) bindings[2], (Group) bindings[8], (View) bindings[6], (GGTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it; no
            // bit selects a view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and stores nothing, so setting any variable reports success
        // without effect.
        final boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work is clearing the flag, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
