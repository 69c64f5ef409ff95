/*
 * Binding for a load-more row that holds only a ProgressBar and has no data variables. The
 * constructor collects the root FrameLayout and the progress bar, then marks everything dirty. A
 * rebind then runs executeBindings. Because there is nothing to bind, executeBindings only clears
 * the dirty flag. Variable setting and field-change callbacks accept input but change nothing.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class LoadMoreBindingImpl extends RowProgressBarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slot 0 is the root and is not listed
     * here.
     */
    private static final SparseIntArray viewsWithIds;
    private final FrameLayout rootFrame;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The progress bar is found by its id and stored at slot 1. The constructor casts that
        // slot to ProgressBar.
        sparseIntArray.put(R.id.pg_load_more, 1);
    }

    public LoadMoreBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Count 2 sizes the bindings array to hold the root at 0 and the progress bar at 1.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the only flag used; it marks that a binding pass is due.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can make the row
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id and ignores the value, since the layout declares none.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push to views, so the pass only resets the flag. After that,
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private LoadMoreBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ProgressBar) bindings[1]);
        // Set to all bits first. invalidateAll, which runs at the end of the constructor, then
        // replaces the value with 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        // Clearing the tag removes the marker that was used to find the view.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
