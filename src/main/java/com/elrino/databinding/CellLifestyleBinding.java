/*
 * Fills the lifestyle banner cell from a LifestyleCellModel. It loads an image, shows a title only
 * when the model has one, and puts a debounced click on the whole row. setVariable or setCellModel
 * stores the model, marks bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock and rewrites the image, the title and the click handler together.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import lifestyle.LifestyleCellModel;

/**
 * Binds a LifestyleCellModel into the lifestyle banner cell (cell_lifestyle): the image and the
 * title; a tap runs the model's onItemClick.
 */
public class CellLifestyleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGImageView mboundView1;
    @NonNull
    private final GGTextView mboundView2;
    @Nullable
    private LifestyleCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellLifestyleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 tagged views; slot 1 must be the image view and slot 2 the title
        // for the casts to hold.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellLifestyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id that the cell type gives as its view type.
        if (17 == variableId) {
            setCellModel((LifestyleCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable LifestyleCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind defers the view writes, so setting the model twice before the next pass
        // binds only the latest one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LifestyleCellModel cellModel = mCellModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the image is given; the four trailing nulls leave loadImage's other arguments
            // unset.
            ImageViewBindingsKt.loadImage(this.mboundView1, cellModel != null ? cellModel.getImage() : null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, cellModel != null ? cellModel.getTitle() : null);
            // The title view is hidden both for a null model and for a model whose title is null,
            // for example an image-only banner.
            ViewBindings.setVisible(this.mboundView2, cellModel != null && cellModel.getTitle() != null);
            // The lambda captures this pass's model, so a later model reaches the click only after
            // its own rebind; with no model a null handler is passed. The lambda returns null as
            // the listener's result.
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModel == null ? null : () -> {
                cellModel.onItemClick();
                return null;
            }, null);
        }
    }
}
