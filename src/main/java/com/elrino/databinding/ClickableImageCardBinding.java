/*
 * Binds an image cell to a MaterialCardView holding an image view: the cell's image string is
 * loaded with a placeholder and FIT_XY scaling, and a debounced click on the card calls the cell's
 * onClicked. The click goes through one cached CardClickFunction that is re-pointed at the current
 * cell on each bind. Setting the cell or invalidating raises dirty bits; executeBindings takes and
 * clears them under the lock and applies both views together.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ClickableImageCardBinding extends ProductCellBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Target of loadImage; index 1 in the bindings array.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // cached click handler for cellModel.onClicked
    private CardClickFunction mCellModelOnClickItemKotlinJvmFunctionsFunction0;
    // Dirty flags: 0x1 cellModel, 0x2 invalidate all
    private  long mDirtyFlags = -1L;

    public ClickableImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 2 holds the card at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ClickableImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass run the bind branch, so the card starts with no click handler and
        // the image view gets a null image and the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so one full pass rebinds both views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false, and a value of the wrong type fails
        // at the cast.
        if (17 == variableId) {
            setCellModel((feed.cells.ImageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(feed.cells.ImageCell CellModel) {
        // Stored before the dirty bit so the next pass reads the new cell.
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change, then schedules executeBindings through the
        // base class.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered here, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps changes made during this pass for a
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // cellModel.onClicked
        CardClickFunction cellModelOnClickedKotlinxCoroutinesJobs_1 = null;
        // cellModel
        feed.cells.ImageCell cellModel = mCellModel;
        // cellModel.image
        java.lang.String cellModelImage_1 = null;

        // Values are read only with a dirty bit set and a non-null cell; a null cell leaves image
        // and click null, so the card loses its click handler.
        if ((dirtyFlags & 0x3L) != 0 && cellModel != null) {
                // read cellModel.image
                cellModelImage_1 = cellModel.getImage();

                // One adapter instance is kept across binds and created lazily the first time a
                // non-null cell is bound.
                CardClickFunction cellModelOnClickedKotlinxCoroutinesJobs = this.mCellModelOnClickItemKotlinJvmFunctionsFunction0;
                if (cellModelOnClickedKotlinxCoroutinesJobs == null) {
                    cellModelOnClickedKotlinxCoroutinesJobs = new CardClickFunction();
                    this.mCellModelOnClickItemKotlinJvmFunctionsFunction0 = cellModelOnClickedKotlinxCoroutinesJobs;
                }
                // setValue returns the adapter itself for a non-null cell, so the view always gets
                // the same object now pointing at the current cell.
                cellModelOnClickedKotlinxCoroutinesJobs_1 = cellModelOnClickedKotlinxCoroutinesJobs.setValue(cellModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler here comes from a null cell.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.mboundView0, cellModelOnClickedKotlinxCoroutinesJobs_1, null);
            // The placeholder drawable and FIT_XY are fixed; only the image string varies with the
            // cell.
            app.binding.views.ImageViewBindingsKt.loadImage(this.mboundView1, cellModelImage_1, null, com.elrino.R.drawable.ic_placeholder_new, null, android.widget.ImageView.ScaleType.FIT_XY);
        }
    }
    /**
     * Adapts a cell to a Kotlin Function0 so it can be passed as a click handler; invoke returns
     * null in place of a Unit value.
     */
    public static class CardClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private feed.cells.ImageCell value;
        @Override
        public kotlin.Unit invoke() {
            // Relies on a stored non-null cell; executeBindings only hands this adapter out after
            // setValue with a non-null cell, because setValue returns null otherwise.
            this.value.onClicked();
            return null;
        }
        public CardClickFunction setValue(feed.cells.ImageCell value) {
            this.value = value;
            // Returning null for a null cell means the view receives no handler instead of one
            // that would dereference null.
            return value == null ? null : this;
        }
    }
}
