/*
 * Draws a separator from a SeparatorShadowCellModel. It sizes and colours a band from the model
 * and shows a top and a bottom shadow view, each only when the model turns it on. setVariable or
 * setCellModel stores the model, sets bit 0x1 and requests a rebind. executeBindings clears the
 * flags under the lock and applies visibility, size and colour in one pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import cell.separator.SeparatorShadowCellModel;

/**
 * Binds a SeparatorShadowCellModel into a separator (cell_separator_shadow): a band of the model's
 * size and colour between the top and bottom shadows that the model turns on.
 */
public class CellSeparatorShadowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @Nullable
    private SeparatorShadowCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellSeparatorShadowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 tagged views: the root, the top shadow at slot 1, the band at slot 2 and the
        // bottom shadow at slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellSeparatorShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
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
            setCellModel((SeparatorShadowCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable SeparatorShadowCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // This only schedules the pass; the shadows and band change when executeBindings runs.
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
            // Flags are copied and cleared together under the lock, so a model set mid-pass still
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeparatorShadowCellModel cellModel = mCellModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model hides the top shadow, since the && stops before calling the getter.
            ViewBindings.setVisible(this.mboundView1, cellModel != null && cellModel.getEnableTopShadow());
            // Size and colour are written only for a real model. A null model hides both shadows
            // but leaves the band with the size and colour it already had, such as those of the
            // last model bound.
            if (cellModel != null) {
                ViewBindings.setWidth(this.mboundView2, cellModel.getWidth());
                ViewBindings.setHeight(this.mboundView2, cellModel.getHeight());
                // getColorInt is passed straight to setBackgroundColor as a colour int, not as a
                // resource id.
                this.mboundView2.setBackgroundColor(cellModel.getColorInt());
            }
            ViewBindings.setVisible(this.mboundView3, cellModel != null && cellModel.getEnableBottomShadow());
        }
    }
}
