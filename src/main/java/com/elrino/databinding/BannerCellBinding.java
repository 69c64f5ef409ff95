/*
 * Binds one InlineCellModel to a banner layout whose root ConstraintLayout holds a FrameLayout,
 * which is passed up to the parent binding as scratchCardHomeInlineBanner. setCellModel sets dirty
 * bit 0x1 and asks for a rebind. executeBindings then takes and clears the dirty bits under the
 * lock, reads the model's tracking key and passes it to ViewBindings.setDimensionRatio on the
 * frame. invalidateAll, which the constructor calls, sets bit 0x2, so the first pass runs even
 * before a model is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import teldavo.InlineCellModel;

public class BannerCellBinding extends ScratchCardHomeInlineBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    public BannerCellBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of two views: index 0 is the root and index 1 is the frame
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.scratchCardHomeInlineBanner.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending model bit is dropped; that does no harm
            // because either bit leads to the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((InlineCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(InlineCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InlineCellModel cellModel = mCellModel;
        java.lang.String cellModelTrackingKey = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. With no model the key stays
        // null, and null is passed on to the frame.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cellModel != null) {
                    // read cellModel.trackingKey
                    cellModelTrackingKey = cellModel.getTrackingKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setDimensionRatio(this.scratchCardHomeInlineBanner, cellModelTrackingKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
