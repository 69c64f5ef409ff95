/*
 * Binds a BannerSliderViewCellModel to a layout whose root view is a BannerSliderView.
 * setCellModel and invalidateAll set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits, reads the slider data from the model
 * and passes it to the root view's setData. Nothing inside the model is observed, so a change
 * within the model shows only after the model is set again or the binding is invalidated.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.v2.ui.commoncells.slider.BannerSliderView;
import com.v2.ui.commoncells.slider.BannerSliderViewCellModel;
import com.v2.ui.commoncells.slider.BannerSliderViewData;

public class BannerSliderCellBinding extends SliderCellBinding {

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final BannerSliderView mboundView0;

    public BannerSliderCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the views under root into an array with one slot, then hands it to the private
        // constructor, which takes slot 0 as the root BannerSliderView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            // Bit 0x2 means "rebind everything"; executeBindings tests mask 0x3, so this bit alone
            // (2 & 3 = 2) is enough to push the data again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted and is taken as the cell model; any other id leaves the
        // binding unchanged and returns false so the caller knows it was not set.
        if (17 == variableId) {
            setCellModel((BannerSliderViewCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The binding registers no observable fields (local field count 0), so there is never a
        // field change to react to.
        return false;
    }

    public void setCellModel(@Nullable BannerSliderViewCellModel cellModel) {
        this.mCellModel = cellModel;
        // Bit 0x1 marks the model as changed; it is set under the same lock that executeBindings
        // uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a model set while this pass runs
        // leaves fresh bits behind and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerSliderViewData androidXV2UiCommoncellsSliderBannerSliderViewDataCellModelBannerSliderViewData = null;
        BannerSliderViewCellModel cellModel = this.mCellModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the data stays null and setData(null) is still called, so the view
            // is cleared rather than left showing old data.
            if (cellModel != null) {
                // read cellModel.bannerSliderViewData
                androidXV2UiCommoncellsSliderBannerSliderViewDataCellModelBannerSliderViewData = cellModel.getBannerSliderViewData();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setData(androidXV2UiCommoncellsSliderBannerSliderViewDataCellModelBannerSliderViewData);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private BannerSliderCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (BannerSliderView) bindings[0];
        // Clears the layout tag left on the root view so it is not read again as a binding marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the view receives data even if setCellModel is never
        // called.
        invalidateAll();
    }
}
