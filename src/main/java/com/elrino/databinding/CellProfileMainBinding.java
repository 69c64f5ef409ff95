/*
 * Fills one profile menu row from a ProfileMenuCell. It sets a title text from a string resource,
 * with a start icon and a text appearance, and puts a debounced click on the row. setVariable or
 * setCellModel stores the model, marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then writes the text view and the click handler in one pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.inject.logout.ProfileMenuCell;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a ProfileMenuCell into a profile menu row (cell_profile_main): the title with its style and
 * icon; a tap runs the cell's click action.
 */
public class CellProfileMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @Nullable
    private ProfileMenuCell mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellProfileMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the row root and the title text at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellProfileMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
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
            setCellModel((ProfileMenuCell) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable ProfileMenuCell cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The view writes are deferred to executeBindings; this only announces variable 17 and
        // schedules the pass.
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
        ProfileMenuCell cellModel = mCellModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null resource ids and appearance 0, for example before the first
            // model is set.
            TextViewBindingsKt.setTextResource(this.mboundView1, cellModel != null ? cellModel.getTitleRes() : null);
            // The icon is set as the start drawable of the same text view; the third argument is
            // left null.
            TextViewBindingsKt.setStartDrawableRes(this.mboundView1, cellModel != null ? cellModel.getIconRes() : null, null);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView1, cellModel != null ? cellModel.getStyle() : 0);
            // The click goes on the row root. The lambda holds the model of this pass, and null is
            // passed in place of a handler when there is no model.
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModel == null ? null : () -> {
                cellModel.performClick();
                return null;
            }, null);
        }
    }
}
